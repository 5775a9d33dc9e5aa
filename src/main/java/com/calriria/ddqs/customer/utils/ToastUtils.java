/*
 * Shows a toast for the caller's chosen duration, skipping a null context and null or empty
 * messages.
 */
package com.calriria.ddqs.customer.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Plain toast with the caller's duration.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, String msg, int duration) {
        if (context == null || msg == null || msg.isEmpty()) return;
        // The application context is used, so the toast does not keep the caller's activity.
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
