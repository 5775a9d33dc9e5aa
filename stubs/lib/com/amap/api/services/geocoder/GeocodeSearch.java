/*
 * Stand-in for the AMap SDK class com.amap.api.services.geocoder.GeocodeSearch, written for this
 * project: reverse geocoding without AMap's servers. The address is that of the nearest place of
 * the shipped place list, posted to the listener on the main thread.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the lookup on the caller's thread, where the SDK queries its servers in the background;
 * only the listener call goes to the main thread.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        List<PoiItem> pois = PlaceList.find(null, null, query.point, Math.max(1, Math.round(query.radius)));
        PoiItem nearest = PlaceList.nearest(query.point);
        if (pois.isEmpty()) {
            pois = new ArrayList<>();
            pois.add(nearest);
        }
        String township = PlaceList.township(nearest);
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(
                nearest.getProvinceName() + nearest.getCityName() + nearest.getAdName() + township + nearest.getSnippet(),
                nearest.getProvinceName(), nearest.getCityName(), nearest.getCityCode(),
                nearest.getAdName(), township, pois));
        final OnGeocodeSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                // The code is always success here.
                target.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int resultCode);

        void onGeocodeSearched(GeocodeResult result, int resultCode);
    }
}
