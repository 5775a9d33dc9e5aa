/*
 * Stand-in for the AMap SDK class com.amap.api.services.geocoder.RegeocodeAddress, written for
 * this project: the address of the nearest place of the shipped place list, and the places
 * around the point, nearest first.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class RegeocodeAddress {
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String cityCode;
    private final String district;
    private final String township;
    private final List<PoiItem> pois;

    RegeocodeAddress(String formatAddress, String province, String city, String cityCode,
                     String district, String township, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.township = township;
        this.pois = pois;
    }

    /** Province, city, district, town and street address, e.g. "广东省广州市天河区天河南街道天河路208号". */
    public String getFormatAddress() {
        return formatAddress;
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

    public String getTownship() {
        return township;
    }

    /** Places within the query radius, nearest first; the nearest place alone when none is. */
    public List<PoiItem> getPois() {
        return pois;
    }
}
