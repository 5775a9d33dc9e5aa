/*
 * Converts dp to whole screen pixels for the current display.
 */
package com.calriria.ddqs.customer.utils;

import android.content.Context;

/**
 * Screen measures.
 */
public final class DeviceInfoHelper {
    private DeviceInfoHelper() {
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, so
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
