/*
 * Plans riding routes in two ways and hands the route points to one OnNewRouteSearchListener.
 * startSearch sends a ride query to the map library's RouteSearch. The listener installed once in
 * init forwards every route callback and flattens the first ride path's step polylines into LatLng
 * points. routeStartByWeb instead asks AppNetHelper for a plan in a given travel mode and parses
 * each step's "lng,lat;lng,lat" polyline text itself. Both ways end in onRideRouteSearched(List),
 * so listeners can draw either source the same way.
 */
package com.calriria.ddqs.customer.map;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RideStep;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import kotlin.jvm.internal.Intrinsics;
import com.calriria.ddqs.customer.bean.RouteBean;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;

import kotlin.collections.CollectionsKt;

import strings.StringConcat;

import kotlin.text.StringsKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 路线规划 helper
 */
public final class RouteSearchHelper {
    private Context context;
    private OnNewRouteSearchListener onNewRouteSearchListener;
    private RouteSearch routeSearch;
    /**
     * num, errorNum and numInput are only stored here and exposed through accessors. This class
     * changes them only when the constructor zeroes num and errorNum.
     */
    private int num;
    private int errorNum;
    private int numInput;

    /**
     * A null endpoint is ignored. Otherwise each LatLng is copied into a LatLonPoint, latitude
     * first.
     */
    public final void startSearch(LatLng startLatLng, LatLng endLatLng) {
        if (startLatLng == null || endLatLng == null) {
            return;
        }
        startSearch(new LatLonPoint(startLatLng.latitude, startLatLng.longitude), new LatLonPoint(endLatLng.latitude, endLatLng.longitude));
    }

    public final void startSearch(LatLonPoint startLatLonPoint, LatLonPoint endLatLonPoint) {
        Intrinsics.checkNotNullParameter(startLatLonPoint, "startLatLonPoint");
        Intrinsics.checkNotNullParameter(endLatLonPoint, "endLatLonPoint");
        startSearch(new RouteSearch.FromAndTo(startLatLonPoint, endLatLonPoint));
    }

    /**
     * Only riding routes are requested, using the query's default options. Results come back
     * through the listener set up in init.
     */
    public final void startSearch(RouteSearch.FromAndTo fromAndTo) {
        if (fromAndTo == null) return;
        RouteSearch.RideRouteQuery rideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo);
        RouteSearch routeSearch = this.routeSearch;
        if (routeSearch != null) {
            routeSearch.calculateRideRouteAsyn(rideRouteQuery);
        }
    }

    /**
     * init runs last, so routeSearch exists before any startSearch call. The listener field can be
     * set later, because each callback reads it again when it fires.
     */
    public RouteSearchHelper(Context context) {
        this.context = context;
        this.num = 0;
        this.errorNum = 0;
        init();
    }

    private final void init() {
        this.routeSearch = new RouteSearch(this.context);
        RouteSearch routeSearch = this.routeSearch;
        if (routeSearch != null) {
            // Each callback fetches the listener through the getter when it fires. Replacing or
            // clearing the listener between searches therefore affects results that are still
            // pending.
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
                    OnNewRouteSearchListener onNewRouteSearchListener = getOnNewRouteSearchListener();
                    if (onNewRouteSearchListener != null) {
                        onNewRouteSearchListener.onBusRouteSearched(busRouteResult, errorCode);
                    }
                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                    OnNewRouteSearchListener onNewRouteSearchListener = getOnNewRouteSearchListener();
                    if (onNewRouteSearchListener != null) {
                        onNewRouteSearchListener.onDriveRouteSearched(driveRouteResult, errorCode);
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
                    OnNewRouteSearchListener onNewRouteSearchListener = getOnNewRouteSearchListener();
                    if (onNewRouteSearchListener != null) {
                        onNewRouteSearchListener.onWalkRouteSearched(walkRouteResult, errorCode);
                    }
                }

                @Override
                public void onRideRouteSearched(RideRouteResult result, int errorCode) {
                    ArrayList<LatLng> latLngList;
                    OnNewRouteSearchListener onNewRouteSearchListener = getOnNewRouteSearchListener();
                    if (onNewRouteSearchListener != null) {
                        // The raw result is forwarded before the error check. Listeners see it
                        // even on failure, and onRouteSearchFailed follows it in that case.
                        onNewRouteSearchListener.onRideRouteSearched(result, errorCode);
                    }
                    if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                        onNewRouteSearchListener = getOnNewRouteSearchListener();
                        if (onNewRouteSearchListener != null) {
                            onNewRouteSearchListener.onRouteSearchFailed(errorCode);
                        }
                        return;
                    }

                    // A null result or an empty path list after a success code ends here without
                    // calling onRouteSearchFailed.
                    if (result == null) {
                        return;
                    }
                    List<RidePath> paths = result.getPaths();
                    if (paths == null || paths.isEmpty()) {
                        return;
                    }
                    // Only the first path is turned into points; any other paths are dropped.
                    RidePath ridePath = paths.get(0);

                    List<RideStep> ridePathSteps = ridePath.getSteps();

                    latLngList = new ArrayList<>();

                    Intrinsics.checkNotNullExpressionValue(ridePathSteps, "ridePathSteps");
                    // Each step's polyline points are appended in step order, giving one list from
                    // start to end. A null step list or a null polyline throws at the Intrinsics
                    // check.
                    for (RideStep rideStep : ridePathSteps) {
                        List<LatLonPoint> polyline = rideStep.getPolyline();
                        Intrinsics.checkNotNullExpressionValue(polyline, "polyline");
                        for (LatLonPoint latLonPoint : polyline) {
                            latLngList.add(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                        }
                    }

                    // The same list goes to both overloads, the three-argument one first.
                    onNewRouteSearchListener = getOnNewRouteSearchListener();
                    if (onNewRouteSearchListener != null) {
                        onNewRouteSearchListener.onRideRouteSearched(result, errorCode, latLngList);
                    }

                    onNewRouteSearchListener = getOnNewRouteSearchListener();
                    if (onNewRouteSearchListener != null) {
                        onNewRouteSearchListener.onRideRouteSearched(latLngList);
                    }
                }
            });
        }
    }

    public final int getErrorNum() {
        return this.errorNum;
    }

    public final int getNum() {
        return this.num;
    }

    public final int getNumInput() {
        return this.numInput;
    }

    public final OnNewRouteSearchListener getOnNewRouteSearchListener() {
        return this.onNewRouteSearchListener;
    }

    /**
     * Coordinates are formatted longitude first, so latitude 30.5 and longitude 114.3 become
     * "114.3,30.5". A null mode throws before the endpoints are checked, and a null endpoint
     * returns without sending a request.
     */
    public final void routeStartByWeb(LatLng startLatLng, LatLng endLatLng, String mode) {
        Intrinsics.checkNotNullParameter(mode, "travelMode");
        if (startLatLng == null || endLatLng == null) {
            return;
        }

        String startPoint = startLatLng.longitude + "," + startLatLng.latitude;

        String endPoint = endLatLng.longitude + "," + endLatLng.latitude;
        AppNetHelper.Companion.getInstance().drivingPlan(startPoint, endPoint, mode, new ResultCallback<RouteBean>() {
            @Override
            public void onStart() {
            }

            // Failures end here, so no listener method runs.
            @Override
            public void onFail(int code, String errorMsg, RouteBean bean) {
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            }

            @Override
            public void onSuccess(RouteBean bean) {
                ArrayList latLngList = new ArrayList();
                // A missing bean or a missing step list returns without calling the listener.
                if (bean == null || bean.getSteps() == null) {
                    return;
                }

                List<RouteBean.Ride> rides = bean.getSteps();
                Intrinsics.checkNotNull(rides);

                double dLat = 0;
                double dLon = 0;

                for (RouteBean.Ride ride : rides) {

                    Intrinsics.checkNotNull(ride);

                    String polyline = ride.getPolyline();
                    Intrinsics.checkNotNull(polyline);

                    // Splits the polyline on ";" into point strings. For example,
                    // "114.3,30.5;114.4,30.6" gives two entries, and empty entries are kept.
                    List<String> polylines = StringsKt.split(polyline, new String[]{";"}, false, 0);

                    for (String polylineStr : polylines) {
                        // split "lng,lat" by regex
                        Pattern pattern = Pattern.compile(",");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                        Intrinsics.checkNotNullParameter(polylineStr, "input");
                        Matcher matcher = pattern.matcher(polylineStr);
                        List parts;
                        // With no comma, the whole string is the only part. Otherwise each segment
                        // between commas is kept, including empty ones, so "114.3,30.5" gives
                        // ["114.3","30.5"] and "114.3,30.5," gives a trailing "".
                        if (!matcher.find()) {
                            parts = CollectionsKt.listOf(polylineStr);
                        } else {
                            ArrayList found = new ArrayList<>(10);
                            int start = 0;
                            do {
                                found.add(polylineStr.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while (matcher.find());
                            found.add(polylineStr.subSequence(start, polylineStr.length()).toString());
                            parts = found;
                        }

                        // drop trailing empty parts
                        Collection pointParts = CollectionsKt.emptyList();
                        // Walks back from the end past empty parts. If every part is empty, the
                        // loop leaves through the label and pointParts stays empty.
                        dropTrailing:
                        if (!parts.isEmpty()) {
                            ListIterator partIterator = parts.listIterator(parts.size());
                            do {
                                if (!partIterator.hasPrevious()) {
                                    break dropTrailing;
                                }
                            } while (((String) partIterator.previous()).length() == 0);
                            // After previous(), nextIndex is the index of the last non-empty part,
                            // so adding 1 gives how many parts to keep. For ["1","2",""],
                            // previous() stops on "2" at index 1, so count is 2.
                            int count = partIterator.nextIndex() + 1;
                            if (count < 0) {
                                String message = StringConcat.concat("Requested element count ", count, " is less than zero.");
                                throw new IllegalArgumentException(message);
                            }
                            if (count != 0) {
                                // If nothing was dropped, the whole list is copied. Otherwise the
                                // first count parts are taken.
                                if (count >= parts.size()) {
                                    pointParts = CollectionsKt.toList(parts);
                                } else if (count == 1) {
                                    if (parts.isEmpty()) {
                                        throw new NoSuchElementException("List is empty.");
                                    }
                                    pointParts = CollectionsKt.listOf(parts.get(0));
                                } else {
                                    ArrayList taken = new ArrayList<>(count);
                                    Iterator iterator = parts.iterator();
                                    int takenCount = 0;
                                    while (iterator.hasNext()) {
                                        taken.add(iterator.next());
                                        if (++takenCount == count) {
                                            break;
                                        }
                                    }
                                    pointParts = CollectionsKt.toList(taken);
                                }
                            }
                        }

                        // points[0] is longitude and points[1] is latitude, matching the "lng,lat"
                        // text. An entry with fewer than two parts, such as an empty entry from a
                        // trailing ";", throws ArrayIndexOutOfBoundsException. A non-numeric part
                        // throws NumberFormatException, and either one ends the callback before
                        // the listener is called.
                        String[] points = (String[]) pointParts.toArray(new String[0]);
                        dLat = Double.parseDouble(points[1]);
                        dLon = Double.parseDouble(points[0]);
                        latLngList.add(new LatLng(dLat, dLon));
                    }
                }

                // For web routes only the plain point-list overload is called. The three-argument
                // overload and onRouteSearchFailed are not called from this path.
                OnNewRouteSearchListener onNewRouteSearchListener = getOnNewRouteSearchListener();
                if (onNewRouteSearchListener != null) {
                    onNewRouteSearchListener.onRideRouteSearched(latLngList);
                }
            }
        });
    }

    public final void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final void setNumInput(int numInput) {
        this.numInput = numInput;
    }

    /**
     * The listener is read when each callback fires, so it can be set any time before results
     * arrive.
     */
    public final void setOnNewRouteSearchListener(OnNewRouteSearchListener onNewRouteSearchListener) {
        this.onNewRouteSearchListener = onNewRouteSearchListener;
    }
}
