// Stand-in for the config SDK's preference helper (renamed).
package app.search;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public static void put(Context context, String file, String key, String value) {
        SharedPreferences.Editor editor = prefs(context, file);
        editor.putString(key, value);
        apply(editor);
    }

    public static SharedPreferences.Editor prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).edit();
    }

    public static void apply(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
