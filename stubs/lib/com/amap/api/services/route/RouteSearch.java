/*
 * Stand-in for the AMap SDK class com.amap.api.services.route.RouteSearch, written for this
 * project: plans a ride route without AMap's servers, as the straight line from start to end
 * with its real great-circle length and a duration at 4 m/s, posted to the listener on the main
 * thread.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the route on the caller's thread with no server call, unlike the SDK; only the listener
 * call is posted to the main thread.
 */
public class RouteSearch {
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        LatLonPoint from = query.fromAndTo.from;
        LatLonPoint to = query.fromAndTo.to;
        float distance = PlaceList.distance(from, to);
        List<LatLonPoint> line = new ArrayList<>();
        line.add(from);
        line.add(to);
        RideStep step = new RideStep(line, distance);
        // The duration is in seconds at 4 m/s, so 1000 m gives 250 s.
        RidePath path = new RidePath(Collections.singletonList(step), distance, Math.round(distance / 4f));
        final RideRouteResult result = new RideRouteResult(Collections.singletonList(path));
        final OnRouteSearchListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }
}
