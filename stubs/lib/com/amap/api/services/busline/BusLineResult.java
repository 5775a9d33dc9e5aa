// Stand-in for the AMap SDK class com.amap.api.services.busline.BusLineResult, written for this project:
// only the type is used.
package com.amap.api.services.busline;

public class BusLineResult {
}
