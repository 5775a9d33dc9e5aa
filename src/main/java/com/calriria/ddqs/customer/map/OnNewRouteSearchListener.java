/*
 * Route callback that RouteSearchHelper forwards results to. It covers the map library's four
 * route callbacks and adds two riding overloads that carry decoded LatLng points, plus a failure
 * hook. Every body is empty apart from the null checks on the point lists.
 */
package com.calriria.ddqs.customer.map;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class OnNewRouteSearchListener implements RouteSearch.OnRouteSearchListener {
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int errorCode) {
    }

    /**
     * Called by RouteSearchHelper after a successful ride search, with the first path's step
     * polylines flattened into one list.
     */
    public void onRideRouteSearched(RideRouteResult result, int errorCode, List<LatLng> latLngList) {
        Intrinsics.checkNotNullParameter(latLngList, "list");
    }

    /**
     * Gets points both from the SDK ride search and from routeStartByWeb, so one override here
     * serves both sources.
     */
    public void onRideRouteSearched(List<LatLng> list) {
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
    }

    /**
     * Called only for a non-success ride search code, after the two-argument onRideRouteSearched
     * has already fired.
     */
    public void onRouteSearchFailed(int errorCode) {
    }
}
