/*
 * Runs map-library POI searches, either around a coordinate or by keyword, and turns the first hit
 * into address text for one listener. The constructor creates a single PoiSearch bound to this
 * object. The searchPOIAsyn overloads limit a nearby query to a circle, and startSearch swaps in a
 * keyword query on the same PoiSearch. Results arrive in onPoiSearched, which either reports
 * failure or composes the address, pushes it to AddressCacheHelper and then calls onResult. The
 * listener is read when the callback fires.
 */
package com.calriria.ddqs.customer.map;

import android.content.Context;
import android.text.TextUtils;


import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import kotlin.jvm.internal.Intrinsics;
import com.calriria.ddqs.customer.utils.MLog;

import strings.StringConcat;

import java.util.ArrayList;


/**
 * 坐标ID搜索 | 关键词搜索 helper
 */
public final class PoiSearchHelper implements PoiSearch.OnPoiSearchListener {
    private Context mContext;
    /**
     * Shared by nearby and keyword searches. Whether it has a keyword decides if searchPOIAsyn
     * rebuilds it.
     */
    private PoiSearch.Query query;
    /**
     * Stays null when the helper is built with a null Context, and then every search call does
     * nothing.
     */
    private PoiSearch poiSearch;

    private OnNewPoiSearchListener onNewPoiSearchListener;

    /**
     * The radius goes straight into the search bound. The overloads without a radius use 1000.
     */
    public final void searchPOIAsyn(double latitude, double longitude, int radius) {
        searchPOIAsyn(new LatLonPoint(latitude, longitude), radius);
    }

    /**
     * A null LatLng is ignored, whereas the LatLonPoint overloads throw on null.
     */
    public final void searchPOIAsyn(LatLng latLng) {
        if (latLng == null) return;
        searchPOIAsyn(latLng.latitude, latLng.longitude, 1000);
    }

    public final void searchPOIAsyn(LatLonPoint latLonPoint) {
        Intrinsics.checkNotNullParameter(latLonPoint, "latLonPoint");
        searchPOIAsyn(latLonPoint, 1000);
    }

    public final void searchPOIAsyn(LatLonPoint latLonPoint, int radius) {
        Intrinsics.checkNotNullParameter(latLonPoint, "latLonPoint");
        // The nearby query (no keyword, page 1, 20 results per page) is built once, and again
        // after startSearch has set a keyword query. Later calls only move the search bound.
        if (query == null || !TextUtils.isEmpty(query.getQueryString())) {
            query = new PoiSearch.Query("", "");
            query.setPageSize(20);
            query.setPageNum(1);
            if (poiSearch != null) {
                poiSearch.setQuery(query);
            }
        }
        if (poiSearch != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, radius));
        }
        if (poiSearch != null) {
            poiSearch.searchPOIAsyn();
        }
    }

    public PoiSearchHelper(Context context) {
        this.mContext = context;
        if (mContext == null) {
            return;
        }
        // this.query is still null at this point, so the PoiSearch starts without a query.
        // searchPOIAsyn or startSearch sets one before searching.
        poiSearch = new PoiSearch(mContext, this.query);
        poiSearch.setOnPoiSearchListener(this);
    }

    public final OnNewPoiSearchListener getOnNewPoiSearchListener() {
        return this.onNewPoiSearchListener;
    }

    /**
     * Left empty; results are handled only in onPoiSearched.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int errorCode) {
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int errCode) {
        // A null result throws before the error code is looked at.
        Intrinsics.checkNotNullParameter(poiResult, "poiResult");
        if (errCode != AMapException.CODE_AMAP_SUCCESS) {
            if (onNewPoiSearchListener != null) {
                onNewPoiSearchListener.onFailed(errCode);
            }
            return;
        }
        ArrayList<PoiItem> pois = poiResult.getPois();
        if (pois == null || pois.isEmpty()) {
            if (onNewPoiSearchListener != null) {
                // A missing or empty POI list is reported through onFailed with code 0 instead of
                // an SDK code.
                onNewPoiSearchListener.onFailed(0);
            }
            return;
        }
        // Only the first POI supplies the address, but the full list still goes to onResult.
        PoiItem poiItem = pois.get(0);
        String title = poiItem.getTitle();
        String cityName = poiItem.getCityName();
        String adName = poiItem.getAdName();
        String snippet = poiItem.getSnippet();

        // Parts are appended in city, district, snippet order, each only when non-empty, and ""
        // stands in for a null address before each concat. If all three parts are empty, address
        // stays null here and onResult receives "".
        String address = null;
        if (!TextUtils.isEmpty(cityName)) {
            address = StringConcat.concat("", cityName);
        }
        if (!TextUtils.isEmpty(adName)) {
            address = StringConcat.concat(address != null ? address : "", adName);
        }
        if (!(snippet == null || snippet.length() == 0)) {
            address = StringConcat.concat(address != null ? address : "", snippet);
        }
        LatLonPoint latLonPoint = poiItem.getLatLonPoint();
        // Longitude-first text, like PioItemInfo. A POI without a point throws
        // NullPointerException here.
        String latLonPointText = latLonPoint.getLongitude() + "," + latLonPoint.getLatitude();

        MLog.e("===位置===00=====Address: " + address + "   AddressDetail:  " + title + "   LatLonPoint:   " + latLonPoint + "   cityName： " + cityName + "   adName: " + adName + "  snippet: " + snippet);

        // The cache is updated before the listener runs, and it receives the address even when
        // that address is null.
        AddressCacheHelper.Companion.onNewAddressFresh(address, title, latLonPointText);
        if (onNewPoiSearchListener != null) {
            onNewPoiSearchListener.onResult(address != null ? address : "", title != null ? title : "", poiItem, pois, cityName);
        }
    }

    public final void setOnNewPoiSearchListener(OnNewPoiSearchListener onNewPoiSearchListener) {
        this.onNewPoiSearchListener = onNewPoiSearchListener;
    }


    /**
     * Replaces the query with a keyword query, sorted by distance, page 1, 20 results per page. A
     * later searchPOIAsyn sees the non-empty keyword and builds a fresh nearby query. Any bound
     * set by an earlier nearby search is left on poiSearch.
     */
    public final void startSearch(String keyWord) {
        Intrinsics.checkNotNullParameter(keyWord, "keyWord");
        query = new PoiSearch.Query(keyWord, "");
        query.setPageSize(20);
        query.setPageNum(1);
        query.setDistanceSort(true);
        if (poiSearch != null) {
            poiSearch.setQuery(query);
        }
        if (poiSearch != null) {
            poiSearch.searchPOIAsyn();
        }
    }
}
