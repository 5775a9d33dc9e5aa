/*
 * Stand-in for the AMap SDK's internal holder com.amap.api.col._3l.e9, written for this project:
 * d is the application context, set when the stand-in map view starts.
 */
package com.amap.api.col._3l;

import android.content.Context;

public final class e9 {
    public static Context d;

    private e9() {
    }
}
