/*
 * Stand-in for the AMap SDK class com.amap.api.services.core.PoiItem, written for this project:
 * one place of the shipped place list (places.json), read by PlaceList instead of coming from
 * AMap's servers.
 */
package com.amap.api.services.core;

public class PoiItem {
    String poiId;
    String title;
    String snippet;
    String provinceName;
    String cityName;
    String cityCode;
    String adName;
    String adCode;
    String township;
    LatLonPoint latLonPoint;
    int distance = -1;

    PoiItem() {
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    /** The district. */
    public String getAdName() {
        return adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** Metres to the centre of the search, or -1 when the search had none. */
    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return title;
    }
}
