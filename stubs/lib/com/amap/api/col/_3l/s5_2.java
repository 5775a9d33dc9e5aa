// Stand-in for javac's switch table for q5_2 (renamed): ordinal i is case i + 1.
package com.amap.api.col._3l;

public final class s5_2 {
    public static final int[] $SwitchMap$com$amap$api$col$_3l$q5_2 = new int[q5_2.values().length];

    static {
        for (q5_2 status : q5_2.values()) {
            $SwitchMap$com$amap$api$col$_3l$q5_2[status.ordinal()] = status.ordinal() + 1;
        }
    }
}
