// Stand-in for the SDKs' log and device-id helper (renamed): logcat and ANDROID_ID.
package app.search;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public final class DeviceUtil {
    private static final String TAG = "CrashReport";

    /** level is a logcat priority less two: 1 debug, 2 info, 3 warn, 4 and up error. */
    public static void log(int level, String format, Object... args) {
        Log.println(Math.min(level + 2, Log.ERROR), TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void logException(int level, Throwable e) {
        log(level, "%s", Log.getStackTraceString(e));
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
