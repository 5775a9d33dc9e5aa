/*
 * Wraps an AMap MapView that shows a pickup marker and a delivery marker. The host page must
 * forward onCreate, onResume, onPause, onDestroy and onSaveInstanceState to the inner MapView
 * through this view. freshFromMarker and freshToMarker create, move or remove their marker and
 * then re-fit the camera. The title setters change only the info window text and leave the camera
 * alone.
 */
package com.calriria.ddqs.customer.map;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;

/**
 * Map of the normal-order page with a pickup and a delivery marker, each with an optional title
 * (pickup time, delivery estimate); the camera fits whichever markers are set.
 */
public final class SameCityOrderMapView extends BaseKotlinRelativeLayout {
    /**
     * Each field is null while its point is unset; freshMarker keeps these fields matched to the
     * markers on the map.
     */
    private Marker fromMarker;
    private Marker toMarker;

    public SameCityOrderMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_order_map_view;
    }

    private MapView mapView() {
        return (MapView) _$_findCachedViewById(R.id.mapView);
    }

    private AMap map() {
        return mapView().getMap();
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

    public void freshFromMarker(LatLng latLng, String title) {
        // The field takes the result of freshMarker, so passing a null latLng removes the marker
        // and clears the field before the camera is fitted.
        fromMarker = freshMarker(fromMarker, latLng, title, R.mipmap.place_icon_marker_from);
        freshLocation();
    }

    public void freshToMarker(LatLng latLng, String title) {
        toMarker = freshMarker(toMarker, latLng, title, R.mipmap.place_icon_marker_to);
        freshLocation();
    }

    public void freshFromMarkerTitle(String title) {
        // This does nothing while that marker does not exist, and the title is not kept for a
        // marker added later.
        freshTitle(fromMarker, title);
    }

    public void freshToMarkerTitle(String title) {
        freshTitle(toMarker, title);
    }

    /**
     * Fits both markers in view, or centres the one there is.
     */
    public void freshLocation() {
        // With both markers, the camera fits bounds around them with 80dp of padding as converted
        // by dip2px. With one marker, it centres on it at zoom 16. With none, the camera stays
        // where it is.
        if (fromMarker != null && toMarker != null) {
            LatLngBounds bounds = new LatLngBounds.Builder().include(fromMarker.getPosition()).include(toMarker.getPosition()).build();
            map().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DeviceInfoHelper.dip2px(getContext(), 80)));
        } else if (fromMarker != null || toMarker != null) {
            map().moveCamera(CameraUpdateFactory.newLatLngZoom((fromMarker != null ? fromMarker : toMarker).getPosition(), 16f));
        }
    }

    /** The marker moved to latLng with the title, made when missing; removed (null) without latLng. */
    private Marker freshMarker(Marker marker, LatLng latLng, String title, int iconRes) {
        if (latLng == null) {
            if (marker != null) {
                marker.remove();
            }
            // Returning null lets the caller clear its field, so freshLocation then frames only
            // the marker that remains.
            return null;
        }
        if (marker == null) {
            // anchor(0.5, 1) puts the bottom centre of the icon on the point.
            marker = map().addMarker(new MarkerOptions().position(latLng).anchor(0.5f, 1f)
                    .icon(BitmapDescriptorFactory.fromResource(iconRes)));
        } else {
            marker.setPosition(latLng);
        }
        // The title is applied to new and moved markers alike, so a call with an empty title also
        // hides an info window that was showing.
        freshTitle(marker, title);
        return marker;
    }

    private void freshTitle(Marker marker, String title) {
        if (marker == null) {
            return;
        }
        marker.setTitle(title);
        // A null or empty title hides the info window; any other title shows it.
        if (TextUtils.isEmpty(title)) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
    }
}
