// Stand-in for the AMap SDK class com.amap.api.services.auto.AutoTSearch, written for this project:
// only its listener type.
package com.amap.api.services.auto;

public class AutoTSearch {
    public interface OnChargeStationListener {
    }
}
