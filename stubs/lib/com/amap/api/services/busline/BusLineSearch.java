// Stand-in for the AMap SDK class com.amap.api.services.busline.BusLineSearch, written for this project:
// only its listener type.
package com.amap.api.services.busline;

public class BusLineSearch {
    public interface OnBusLineSearchListener {
    }
}
