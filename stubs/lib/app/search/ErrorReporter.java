// Stand-in for AMap's error reporter (renamed): logs the error.
package app.search;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable error, String className, String method) {
        Log.w("AMap", className + "." + method, error);
    }
}
