// Stand-in for the AMap SDK class com.amap.api.services.poisearch.PoiResultV2, written for this project:
// places found in the shipped place list.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResultV2 {
    private final ArrayList<PoiItem> pois;

    public PoiResultV2(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
