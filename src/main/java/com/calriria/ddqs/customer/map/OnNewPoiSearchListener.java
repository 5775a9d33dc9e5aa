/*
 * Receiver for POI search outcomes, called by PoiSearchHelper. Both methods do nothing, and
 * onResult only throws if address, addressDetailed, poiItem or poiItems is null.
 */
package com.calriria.ddqs.customer.map;

import com.amap.api.services.core.PoiItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class OnNewPoiSearchListener {
    /**
     * cityName may be null, since PoiSearchHelper passes the first POI's city name through
     * unchanged.
     */
    public void onResult(String address, String addressDetailed, PoiItem poiItem, List<? extends PoiItem> poiItems, String cityName) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(addressDetailed, "addressDetail");
        Intrinsics.checkNotNullParameter(poiItem, "poiItem");
        Intrinsics.checkNotNullParameter(poiItems, "poiItems");
    }

    public void onFailed(int errorCode) {
    }
}
