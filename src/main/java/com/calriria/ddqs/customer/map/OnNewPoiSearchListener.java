package com.calriria.ddqs.customer.map;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.e_2;

import java.util.List;

public class OnNewPoiSearchListener {
    /**
     * address and addressDetailed arrive non-null, as empty strings when unknown; cityName may be
     * null.
     */
    public void onResult(String address, String addressDetailed, PoiItem poiItem, List<? extends PoiItem> poiItems, String cityName) {
        e_2.p(address, "address");
        e_2.p(addressDetailed, "addressDetail");
        e_2.p(poiItem, "poiItem");
        e_2.p(poiItems, "poiItems");
    }

    public void onFailed(int errorCode) {
    }
}
