/*
 * Stand-in for the AMap SDK class com.amap.api.services.help.Tip, written for this project: an
 * input tip built by the stand-in Inputtips from a place of the shipped place list. Plain fields
 * and a no-argument constructor, so Gson can store tips in preferences and read them back.
 */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private String poiID;
    private String name;
    private String address;
    private String district;
    private String adcode;
    private LatLonPoint point;

    public Tip() {
    }

    Tip(String poiID, String name, String address, String district, String adcode, LatLonPoint point) {
        this.poiID = poiID;
        this.name = name;
        this.address = address;
        this.district = district;
        this.adcode = adcode;
        this.point = point;
    }

    public String getPoiID() {
        return poiID;
    }

    public String getName() {
        return name;
    }

    /** The street address. */
    public String getAddress() {
        return address;
    }

    /** Province, city and district, e.g. "广东省广州市天河区". */
    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name;
    }
}
