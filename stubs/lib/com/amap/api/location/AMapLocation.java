/*
 * Stand-in for the AMap SDK class com.amap.api.location.AMapLocation, written for this project:
 * a location made by the stand-in AMapLocationClient from the location setting, with the address
 * fields of the nearest place of the shipped place list.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String address = "";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String street = "";
    private String poiName = "";
    private String aoiName = "";

    AMapLocation(double latitude, double longitude) {
        super("lbs");
        setLatitude(latitude);
        setLongitude(longitude);
        setAccuracy(10f);
        setTime(System.currentTimeMillis());
    }

    void setAddressFields(String address, String province, String city, String cityCode,
                          String district, String street, String poiName) {
        this.address = address;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.street = street;
        this.poiName = poiName;
        this.aoiName = poiName;
    }

    /** Always 0 (success). */
    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    /** Province, city, district, street address and nearest place, e.g. "广东省广州市天河区天河路208号靠近天河城". */
    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }
}
