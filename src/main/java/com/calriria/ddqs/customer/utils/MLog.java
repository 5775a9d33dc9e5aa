package com.calriria.ddqs.customer.utils;

import android.util.Log;

/**
 * Debug log of the app, silent unless {@link #debug} is on.
 */
public final class MLog {
    public static boolean debug = false;
    private static final String TAG = "http_message";

    private MLog() {
    }

    public static void e(String msg) {
        if (debug) Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }
}
