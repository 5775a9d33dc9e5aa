// Stand-in for AMap's app-info helper (renamed): package, version, and the manifest's AMap key (none
// is set, and none is made up).
package com.amap.api.col._3l;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class r5_2 {
    public static String m(Context context) {
        return context.getPackageName();
    }

    public static String o(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String u(Context context) {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? "" : data.getString("com.amap.api.v2.apikey", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
