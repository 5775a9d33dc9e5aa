/*
 * Runs the home map page. freshLocation either pins the pickup card to the saved default address
 * and moves the camera there, or, with permission, starts a one-shot location fix. A fix moves the
 * camera, the end of that move starts a place lookup at the map centre, and the lookup result
 * fills the pickup card and city, so the card follows both the user and any dragging. Each step
 * checks hasDefaultAddress, so a saved default address always wins over located or dragged places.
 * The lifecycle methods pass straight through to the MapView, and onCreate also starts the first
 * location.
 */
package com.calriria.ddqs.customer.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BasePaperView;
import com.calriria.ddqs.customer.listener.OnMainPagePanelViewListener;
import com.calriria.ddqs.customer.map.AddressCacheHelper;
import com.calriria.ddqs.customer.map.OnNewPoiSearchListener;
import com.calriria.ddqs.customer.map.PoiSearchHelper;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.permission.PermissionCheckHelper;
import com.calriria.ddqs.customer.utils.PrefHelper;

import java.util.List;

/**
 * Home page (index 0): the map with the user's position and the order panel over it. The pickup
 * card shows the default pickup address, or else the place under the map's centre, which follows
 * the user's location and the map being dragged.
 */
public final class HomePageView extends BasePaperView {
    /**
     * Zoom used for both camera moves on this page.
     */
    private static final float ZOOM = 16f;
    /**
     * Created on the first permitted freshLocation and reused afterwards; released in onDestroy.
     */
    private AMapLocationClient locationClient;
    /**
     * Set in initListeners; looks up the place at the map centre when a camera move ends.
     */
    private PoiSearchHelper poiSearchHelper;

    public HomePageView(Context context) {
        super(context);
        // The container never refreshes its first page, so this page builds itself.
        refresh();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.home_page_view;
    }

    /**
     * Looked up from the inflated layout on each use rather than kept in a field.
     */
    private MapView mapView() {
        return findViewById(R.id.mapView);
    }

    private MainPagePanelView panel() {
        return findViewById(R.id.mainPagePanelView);
    }

    @Override
    public void initListeners() {
        // The panel reports its requests back here, and this page acts on them.
        panel().setOnMainPagePanelViewListener(new OnMainPagePanelViewListener() {
            @Override
            public void onOpenLeftDrawer() {
                // The "mine" tab holds what the drawer offers.
                getRootView().findViewById(R.id.tabMineItemView).performClick();
            }

            @Override
            public void onNeedLocationPermission() {
                // Only an Activity can request permissions, so with any other context the request
                // does nothing.
                if (getContext() instanceof Activity) {
                    ActivityCompat.requestPermissions((Activity) getContext(), new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                }
            }

            @Override
            public void onCityFresh(String cityName) {
                panel().setCityName(cityName);
            }

            @Override
            public void onMapLocationFresh() {
                freshLocation();
            }
        });
        // Created before the camera listener below is registered, since that listener calls it.
        poiSearchHelper = new PoiSearchHelper(getContext());
        poiSearchHelper.setOnNewPoiSearchListener(new OnNewPoiSearchListener() {
            @Override
            public void onResult(String address, String addressDetailed, PoiItem poiItem, List<? extends PoiItem> poiItems, String cityName) {
                // PoiSearchHelper has just stored the place in AddressCacheHelper.
                if (!hasDefaultAddress()) panel().setFromAddress(AddressCacheHelper.getCurAddressInfo());
                // The city is updated even when a default address keeps the pickup card unchanged.
                panel().setCityName(cityName);
            }
        });
        // Only the end of a move is handled, so a drag starts one lookup when the map settles, not
        // one per frame.
        mapView().getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (!hasDefaultAddress()) poiSearchHelper.searchPOIAsyn(cameraPosition.target);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mapView().onCreate(savedInstanceState);
        // The first location request goes out as soon as the map is created.
        freshLocation();
    }

    /** Shows the default pickup address when there is one, and locates the user. */
    @Override
    public void freshLocation() {
        // Permission is read afresh on each call, so a later call picks up a permission granted in
        // between.
        boolean permitted = PermissionCheckHelper.Companion.hasLocationPermission(getContext());
        panel().onLocationPermissionChange(permitted);
        if (hasDefaultAddress()) {
            LocalAddressInfo defaultAddress = PrefHelper.Companion.getDefaultAddress();
            panel().setFromAddress(defaultAddress);
            // A stored location that yields no coordinates leaves the camera where it is.
            LatLng latLng = LocalAddressInfo.Companion.getRealLatLan(defaultAddress.getLocation());
            if (latLng != null) mapView().getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
        }
        // The default address still shows without permission; only locating needs it.
        if (!permitted) return;
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getContext().getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            // One fix per start; setNeedAddress makes the fix carry the city name read in
            // onLocationChanged.
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this::onLocationChanged);
        }
        // On a reused client this asks for a new single fix.
        locationClient.startLocation();
    }

    private void onLocationChanged(AMapLocation location) {
        // A non-zero error code marks a failed fix, which is ignored.
        if (location == null || location.getErrorCode() != 0) return;
        // The city comes from the fix even when a default address governs the card.
        if (!TextUtils.isEmpty(location.getCity())) panel().setCityName(location.getCity());
        if (hasDefaultAddress()) return;
        // The camera move ends in onCameraChangeFinish, which looks up the place there.
        mapView().getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(location.getLatitude(), location.getLongitude()), ZOOM));
    }

    /**
     * Checked at every decision point, so a default saved or cleared elsewhere takes effect at the
     * next fix, camera move or lookup result.
     */
    private boolean hasDefaultAddress() {
        String location = PrefHelper.Companion.getDefaultAddress().getLocation();
        // A location of five characters or fewer, or none, counts as no default address.
        return location != null && location.length() > 5;
    }

    @Override
    public void onResume() {
        mapView().onResume();
    }

    @Override
    public void onPause() {
        mapView().onPause();
    }

    @Override
    public void onDestroy() {
        // Only a client that was created is released; the map is destroyed after it.
        if (locationClient != null) locationClient.onDestroy();
        mapView().onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map writes its own state into the bundle that onCreate later passes back to it.
        mapView().onSaveInstanceState(outState);
    }

    @Override
    public boolean whetherLogin() {
        // Login state is the panel's to report.
        return panel().whetherLogin();
    }
}
