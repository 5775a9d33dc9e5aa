/*
 * Location callback whose methods do nothing; onLocationChanged only throws when handed a null
 * location.
 */
package com.calriria.ddqs.customer.map;

import com.amap.api.location.AMapLocation;
import kotlin.jvm.internal.Intrinsics;

public class OnNewMapLocationListener {
    public void onLocationChanged(AMapLocation aMapLocation) {
        Intrinsics.checkNotNullParameter(aMapLocation, "aMapLocation");
    }

    public void onFailed(int errorCode) {
    }
}
