package com.calriria.ddqs.customer.map;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.e_2;

/**
 * Callbacks default to no-ops, so subclasses override only what they need.
 */
public class OnNewMapLocationListener {
    public void onLocationChanged(AMapLocation aMapLocation) {
        e_2.p(aMapLocation, "aMapLocation");
    }

    public void onFailed(int errorCode) {
    }
}
