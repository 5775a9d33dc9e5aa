/*
 * Holds one place as address text, a detailed name, a city code and its coordinates in three
 * forms: LatLng, LatLonPoint and a "longitude,latitude" string. The Companion factory fills all
 * six fields from a PoiItem, and the setters let callers fill or change them one at a time.
 */
package com.calriria.ddqs.customer.map;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import kotlin.jvm.internal.Intrinsics;

import strings.StringConcat;

/**
 * Location 信息
 */
public final class PioItemInfo {
    /**
     * The only Companion instance, because its constructor is private.
     */
    public static final Companion Companion = new Companion();

    private String address;

    private String addressDetailed;

    private String cityCode;

    private LatLng latLng;

    private LatLonPoint latLonPoint;

    /**
     * Longitude comes before latitude in this text, the reverse of LatLng.
     */
    private String latLonPointText;

    public static final class Companion {

        private Companion() {
        }

        /**
         * Builds the address from city name, district name and snippet, in that order, skipping
         * each one that is empty. The POI title becomes addressDetailed rather than part of the
         * address.
         */
        public final PioItemInfo getPioItemInfoFromPioItem(PoiItem poiItem) {
            Intrinsics.checkNotNullParameter(poiItem, "poiItem");
            String title = poiItem.getTitle();
            String cityName = poiItem.getCityName();
            String adName = poiItem.getAdName();
            String snippet = poiItem.getSnippet();
            // addressNew starts as null. When cityName is empty, the first StringConcat.concat
            // call therefore receives null as its first argument, and if all three parts are empty
            // the address stays null.
            String addressNew = null;
            if (!TextUtils.isEmpty(cityName)) {
                addressNew = cityName;
            }
            if (!TextUtils.isEmpty(adName)) {
                addressNew = StringConcat.concat(addressNew, adName);
            }
            if (!TextUtils.isEmpty(snippet)) {
                addressNew = StringConcat.concat(addressNew, snippet);
            }
            PioItemInfo pioItemInfo = new PioItemInfo();

            pioItemInfo.setAddress(addressNew);
            pioItemInfo.setAddressDetailed(title);
            LatLonPoint latLonPoint = poiItem.getLatLonPoint();

            pioItemInfo.setLatLonPoint(latLonPoint);
            pioItemInfo.setCityCode(poiItem.getCityCode());
            // The point is used without a null check, so a PoiItem with no point throws
            // NullPointerException here.
            double latitude = latLonPoint.getLatitude();

            double longitude = latLonPoint.getLongitude();

            // Latitude 39.9 and longitude 116.4 give "116.4,39.9". PoiSearchHelper and
            // routeStartByWeb build their coordinate text in the same order.
            pioItemInfo.setLatLonPointText(longitude + "," + latitude);

            // LatLng takes latitude first, the opposite of the text above.
            pioItemInfo.setLatLng(new LatLng(latitude, longitude));
            return pioItemInfo;
        }
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAddressDetailed() {
        return this.addressDetailed;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final LatLng getLatLng() {
        return this.latLng;
    }

    public final LatLonPoint getLatLonPoint() {
        return this.latLonPoint;
    }

    public final String getLatLonPointText() {
        return this.latLonPointText;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setAddressDetailed(String addressDetailed) {
        this.addressDetailed = addressDetailed;
    }

    public final void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public final void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public final void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public final void setLatLonPointText(String latLonPointText) {
        this.latLonPointText = latLonPointText;
    }
}
