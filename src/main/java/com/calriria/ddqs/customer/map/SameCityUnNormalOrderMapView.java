/*
 * Shows a map with at most one pickup marker: freshFromMarker places, moves or removes that marker
 * and jumps the camera onto it. The lifecycle methods pass the host's callbacks through to the
 * embedded AMap MapView, which needs onCreate forwarded before its map is shown.
 */
package com.calriria.ddqs.customer.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;

/**
 * Map of the photo and batch order page: one marker on the pickup address, centred.
 */
public final class SameCityUnNormalOrderMapView extends BaseKotlinRelativeLayout {
    /**
     * Null whenever no marker is on the map; freshFromMarker reuses it rather than adding a second
     * one.
     */
    private Marker fromMarker;

    public SameCityUnNormalOrderMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_un_normal_order_map_view;
    }

    private MapView mapView() {
        return (MapView) _$_findCachedViewById(R.id.mapView);
    }

    public void onCreate(Bundle savedInstanceState) {
        mapView().onCreate(savedInstanceState);
    }

    public void onResume() {
        mapView().onResume();
    }

    public void onPause() {
        mapView().onPause();
    }

    public void onDestroy() {
        mapView().onDestroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView().onSaveInstanceState(outState);
    }

    /**
     * Moves the marker (made when missing) to latLng and centres it; without latLng the marker goes.
     */
    public void freshFromMarker(LatLng latLng) {
        if (latLng == null) {
            if (fromMarker != null) {
                fromMarker.remove();
                // Clearing the field after remove() lets the next non-null call add a fresh marker
                // instead of moving a removed one.
                fromMarker = null;
            }
            return;
        }
        if (fromMarker == null) {
            // Anchor (0.5, 1) sets the icon's bottom centre on the point, so the pin's tip marks
            // the address.
            fromMarker = mapView().getMap().addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 1f)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.place_icon_marker_from)));
        } else {
            fromMarker.setPosition(latLng);
        }
        // Jumps without animation and sets zoom back to 16 on every non-null call, discarding any
        // zoom the user chose.
        mapView().getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
    }
}
