/*
 * Stand-in for the AMap SDK class com.amap.api.services.poisearch.PoiResult, written for this
 * project: holds one page of places found by the stand-in PoiSearch in the shipped place list.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
