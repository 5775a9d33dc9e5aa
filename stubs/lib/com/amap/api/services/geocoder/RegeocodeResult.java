/*
 * Stand-in for the AMap SDK class com.amap.api.services.geocoder.RegeocodeResult, written for
 * this project: holds the address the stand-in GeocodeSearch found in the shipped place list.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
