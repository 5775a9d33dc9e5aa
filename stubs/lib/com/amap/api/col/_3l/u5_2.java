// Stand-in for AMap's SDK info (renamed): the SDK's name.
package com.amap.api.col._3l;

public final class u5_2 {
    private final String name;

    public u5_2(String name) {
        this.name = name;
    }

    public String a() {
        return name;
    }
}
