/*
 * Stand-in for the AMap SDK class com.amap.api.maps.AMapUtils, written for this project: the
 * great-circle distance between two points (haversine).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PlaceList;

public final class AMapUtils {
    private AMapUtils() {
    }

    /** Metres. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        return PlaceList.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
