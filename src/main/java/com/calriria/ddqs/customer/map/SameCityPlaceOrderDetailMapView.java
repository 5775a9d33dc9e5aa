/*
 * Shows an order on an AMap MapView. setData places the sender and receiver markers and asks
 * RouteSearchHelper for a riding route; the result comes back through the listener set in
 * initListeners and is drawn as a polyline. setCourierData adds or moves the courier marker, reset
 * removes it, and fitCamera frames whichever points are known. The host page must forward
 * lifecycle calls to the MapView and can follow camera moves through OnCommonMapViewListener.
 * fromLatLng and toLatLng hold the last drawn points, so setData can skip data whose points are
 * unchanged.
 */
package com.calriria.ddqs.customer.map;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderQueryWorkerLocationRequestBean;
import com.calriria.ddqs.customer.bean.OrderStatus;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;
import com.calriria.ddqs.customer.view.AddressToMapMarkerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Map of the order detail page: sender and receiver markers with the route between them, the
 * courier's marker, and a camera that fits them.
 */
public final class SameCityPlaceOrderDetailMapView extends BaseKotlinRelativeLayout {
    /**
     * This is created before init() is called, so initListeners can set its route listener.
     */
    private final RouteSearchHelper routeSearchHelper;
    private OnCommonMapViewListener onCommonMapViewListener;
    /**
     * These hold the last sender and receiver points from setData, and they are also the points
     * that setCourierData and reset frame.
     */
    private LatLng fromLatLng;
    private LatLng toLatLng;
    private Marker fromMarker;
    private Marker toMarker;
    private Marker courierMarker;
    /**
     * At most one route line is on the map: a new route result, or a setData call with changed
     * points, removes the old line first.
     */
    private Polyline routeLine;

    public SameCityPlaceOrderDetailMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        routeSearchHelper = new RouteSearchHelper(context);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_place_order_detail_map_view;
    }

    private MapView getMapView() {
        return (MapView) _$_findCachedViewById(R.id.mapView);
    }

    private AMap getMap() {
        return getMapView().getMap();
    }

    @Override
    public void initListeners() {
        getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                // Camera events are dropped while no listener is set.
                if (onCommonMapViewListener != null) {
                    onCommonMapViewListener.onCameraChange();
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                if (onCommonMapViewListener != null) {
                    onCommonMapViewListener.onCameraChangeFinish();
                }
            }
        });
        routeSearchHelper.setOnNewRouteSearchListener(new OnNewRouteSearchListener() {
            @Override
            public void onRideRouteSearched(List<LatLng> list) {
                // The route arrives through this callback, not as the return value of
                // routeStartByWeb, so the old line is removed here before the new one is drawn.
                if (routeLine != null) {
                    routeLine.remove();
                }
                // The line is 4dp wide, as converted by dip2px, and drawn in the theme colour.
                routeLine = getMap().addPolyline(new PolylineOptions().addAll(list)
                        .width(DeviceInfoHelper.dip2px(getContext(), 4))
                        .color(ContextCompat.getColor(getContext(), R.color.theme_color)));
            }
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        getMapView().onCreate(savedInstanceState);
    }

    public void onResume() {
        getMapView().onResume();
    }

    public void onPause() {
        getMapView().onPause();
    }

    public void onDestroy() {
        getMapView().onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        getMapView().onSaveInstanceState(outState);
    }

    public void setOnCommonMapViewListener(OnCommonMapViewListener onCommonMapViewListener) {
        this.onCommonMapViewListener = onCommonMapViewListener;
    }

    /**
     * Redraws the markers, the route and the camera only when the sender or receiver point changed,
     * so the page's repeated reloads leave the map (and a user's panning) alone. The courier's
     * marker goes once the order is no longer being picked up or delivered.
     */
    public void setData(ExpressOrderAppDetailRequestBean detail) {
        if (detail == null) {
            return;
        }
        String status = detail.getExpressStatus();
        // The courier marker stays only while the status is waiting for pickup, picking or
        // delivering. Any other status, null included, removes it. This check comes before the
        // unchanged-points return, so it runs on every reload.
        if (courierMarker != null && !(TextUtils.equals(status, OrderStatus.Status_WaitPickUp.getStatus())
                || TextUtils.equals(status, OrderStatus.Status_Picking.getStatus())
                || TextUtils.equals(status, OrderStatus.Status_Distributtion.getStatus()))) {
            courierMarker.remove();
            courierMarker = null;
        }
        LatLng from = LocalAddressInfo.Companion.getRealLatLan(detail.getFromLocation());
        LatLng to = LocalAddressInfo.Companion.getRealLatLan(detail.getToLocation());
        // This relies on LatLng's equals, and Objects.equals counts two nulls as equal. On the
        // first call, data whose points both fail to parse therefore returns here and draws
        // nothing.
        if (Objects.equals(from, fromLatLng) && Objects.equals(to, toLatLng)) {
            return;
        }
        fromLatLng = from;
        toLatLng = to;
        // Both address markers and the route are cleared before redrawing, so a moved point never
        // leaves its old marker or line behind.
        for (Marker marker : new Marker[]{fromMarker, toMarker}) {
            if (marker != null) {
                marker.remove();
            }
        }
        fromMarker = null;
        toMarker = null;
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
        if (from != null) {
            fromMarker = getMap().addMarker(new MarkerOptions().position(from).title("发货地址")
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_from)));
        }
        if (to != null) {
            // The receiver marker's icon is rendered from an AddressToMapMarkerView filled with
            // the order detail.
            AddressToMapMarkerView markerView = new AddressToMapMarkerView(getContext());
            markerView.setParams(detail);
            toMarker = getMap().addMarker(new MarkerOptions().position(to).title("收货地址")
                    .icon(BitmapDescriptorFactory.fromView(markerView)));
        }
        // A route is requested only when both ends are known; with one end missing, the map shows
        // only the marker that exists and no line.
        if (from != null && to != null) {
            routeSearchHelper.routeStartByWeb(from, to, "riding");
        }
        // With one known point the camera centres on it at zoom 16; with two it fits them in
        // bounds.
        fitCamera(from, to);
    }

    /**
     * Shows the courier at its reported position with the distance left to its current target;
     * moveCamera also fits the camera around the courier and both addresses.
     */
    public void setCourierData(ExpressOrderQueryWorkerLocationRequestBean data, boolean moveCamera) {
        // A null bean, or a location that getRealLatLan cannot turn into a point, returns here and
        // leaves any existing courier marker unchanged.
        LatLng courier = data == null ? null : LocalAddressInfo.Companion.getRealLatLan(data.getLocation());
        if (courier == null) {
            return;
        }
        // A distance of "350" gives 配送员距目标350米, and an empty distance gives just 配送员.
        String title = TextUtils.isEmpty(data.getDistance()) ? "配送员" : "配送员距目标" + data.getDistance() + "米";
        if (courierMarker == null) {
            courierMarker = getMap().addMarker(new MarkerOptions().position(courier).title(title)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_courier)));
        } else {
            courierMarker.setPosition(courier);
            courierMarker.setTitle(title);
        }
        // The info window is shown on every update, so the title stays visible after the marker
        // moves.
        courierMarker.showInfoWindow();
        if (moveCamera) {
            // The courier is framed together with the last addresses from setData, and any of them
            // that is null is skipped.
            fitCamera(fromLatLng, toLatLng, courier);
        }
    }

    /**
     * Drops the courier's marker and brings the camera back to the two addresses.
     */
    public void reset() {
        if (courierMarker != null) {
            courierMarker.remove();
            courierMarker = null;
        }
        fitCamera(fromLatLng, toLatLng);
    }

    /**
     * Null points are dropped first. No points leaves the camera alone, one point is centred at
     * zoom 16, and two or more are fitted in bounds with 60dp of padding as converted by dip2px.
     * For example, reset with only the receiver known centres on the receiver.
     */
    private void fitCamera(LatLng... points) {
        List<LatLng> shown = new ArrayList<>();
        for (LatLng point : points) {
            if (point != null) {
                shown.add(point);
            }
        }
        if (shown.isEmpty()) {
            return;
        }
        if (shown.size() == 1) {
            getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(shown.get(0), 16f));
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : shown) {
            builder.include(point);
        }
        getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), DeviceInfoHelper.dip2px(getContext(), 60)));
    }
}
