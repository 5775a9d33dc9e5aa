/*
 * Stand-in for the AMap SDK class com.amap.api.location.AMapLocationClient, written for this
 * project: there is no location device, so the location comes from a setting, the JVM system
 * property "amap.location" ("lng,lat"), or the first place of the shipped place list when it is
 * unset. It is read again for each report and posted to the listener on the main thread, once or
 * every interval until stopLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** The privacy consent flags the real SDK checks; nothing to check here. */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started) {
            return;
        }
        if (option.onceLocation) {
            started = false;
        } else {
            handler.postDelayed(report, option.interval);
        }
        if (listener != null) {
            listener.onLocationChanged(locate());
        }
    }

    private AMapLocation locate() {
        LatLonPoint point = PlaceList.deviceLocation();
        AMapLocation location = new AMapLocation(point.getLatitude(), point.getLongitude());
        if (option.needAddress) {
            PoiItem p = PlaceList.nearest(point);
            location.setAddressFields(
                    p.getProvinceName() + p.getCityName() + p.getAdName() + p.getSnippet() + "靠近" + p.getTitle(),
                    p.getProvinceName(), p.getCityName(), p.getCityCode(), p.getAdName(),
                    street(p.getSnippet()), p.getTitle());
        }
        return location;
    }

    /** The street of a street address: "天河路208号" gives "天河路". */
    private static String street(String address) {
        return address.replaceFirst("^(.*?(大道|路|街|巷))(.*)$", "$1");
    }
}
