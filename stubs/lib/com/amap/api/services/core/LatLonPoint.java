/*
 * Stand-in for the AMap SDK class com.amap.api.services.core.LatLonPoint, written for this
 * project: a plain latitude/longitude pair (plain fields, so Gson can store it).
 */
package com.amap.api.services.core;

public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
