// Stand-in for AMap search's settings (renamed; not Glide): the base URL is the setting "amap.server"
// (a JVM system property), with no default server.
package com.bumptech.glide;

import com.amap.api.col._3l.u5_2;

public final class c_2 {
    public static String k() {
        return System.getProperty("amap.server", "");
    }

    public static u5_2 a(boolean unused) {
        return new u5_2("search");
    }
}
