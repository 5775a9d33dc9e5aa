/*
 * Stand-in for the AMap SDK class com.amap.api.services.geocoder.RegeocodeQuery, written for this
 * project: the point and radius the stand-in GeocodeSearch looks up in the shipped place list.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;
    final float radius;

    /** latLonType (GeocodeSearch.AMAP) is accepted and ignored: all points are taken as AMap's. */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }
}
