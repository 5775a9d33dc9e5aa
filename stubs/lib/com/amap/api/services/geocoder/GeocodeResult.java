/*
 * Stand-in for the AMap SDK class com.amap.api.services.geocoder.GeocodeResult, written for this
 * project: an empty holder, only the type of a callback parameter; the stand-in GeocodeSearch
 * does no forward geocoding.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
