/*
 * Stand-in for the AMap SDK class com.amap.api.maps.MapsInitializer, written for this project:
 * the privacy consent flags the real SDK checks before it draws; the stand-in map needs no
 * consent, so they are no-ops.
 */
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
