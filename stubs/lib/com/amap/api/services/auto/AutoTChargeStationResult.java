// Stand-in for the AMap SDK class com.amap.api.services.auto.AutoTChargeStationResult, written for this project:
// only the type is used.
package com.amap.api.services.auto;

public class AutoTChargeStationResult {
}
