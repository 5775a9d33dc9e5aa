package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Session values of the app (token, ServiceNo, ServiceName) in their own preferences file. Values
 * are strings; a missing key reads as the given default, or "" without one.
 */
public final class SharedPrefsHelper {
    private static SharedPreferences sp;

    private SharedPrefsHelper() {
    }

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public static String getString(String defaultValue, String key) {
        return sp == null ? defaultValue : sp.getString(key, defaultValue);
    }

    public static Object get(String defaultValue, String key) {
        return getString(defaultValue, key);
    }

    public static Object get(String key) {
        return getString("", key);
    }

    public static void put(String key, String value) {
        if (sp != null) sp.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        if (sp != null) sp.edit().remove(key).apply();
    }
}
