package com.calriria.ddqs.customer.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.listener.OnAddressSearchResultListener;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;

/**
 * Map of the address search page: a pin stays on the centre, and each time the map comes to rest
 * the place under it is looked up and reported; it also runs the keyword input tips.
 */
public final class SearchMapView extends BaseKotlinRelativeLayout {
    private static final float ZOOM = 17f;

    private GeocodeSearch geocodeSearch;
    /** The point of the running reverse geocode. */
    private LatLonPoint center;
    /** Set while the camera moves onto a picked tip, whose place is kept instead of looked up. */
    private boolean movingToTip;
    private OnAddressSearchResultListener onAddressSearchResultListener;

    public SearchMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.search_map_view;
    }

    private MapView mapView() {
        return findViewById(R.id.mapView);
    }

    @Override
    public void initViews() {
        geocodeSearch = new GeocodeSearch(getContext());
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int resultCode) {
                if (resultCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress().getPois().isEmpty()) return;
                PioItemInfo place = PioItemInfo.Companion.getPioItemInfoFromPioItem(result.getRegeocodeAddress().getPois().get(0));
                LocalAddressInfo info = new LocalAddressInfo();
                info.setAddress(place.getAddress());
                info.setAddressDetail(place.getAddressDetailed());
                info.setLocation(center.getLongitude() + "," + center.getLatitude());
                if (onAddressSearchResultListener != null) onAddressSearchResultListener.onPioSearchResult(info);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int resultCode) {
            }
        });
    }

    @Override
    public void initListeners() {
        mapView().getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                if (movingToTip) {
                    movingToTip = false;
                } else {
                    searchCenter(position.target);
                }
            }
        });
    }

    private void searchCenter(LatLng target) {
        center = new LatLonPoint(target.latitude, target.longitude);
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(center, 200, GeocodeSearch.AMAP));
    }

    /** Input tips for the keyword, nearest to the map centre first, go to onResult. */
    public void startSearch(String keyword) {
        LatLng target = mapView().getMap().getCameraPosition().target;
        InputtipsQuery query = new InputtipsQuery(keyword, "");
        query.setLocation(new LatLonPoint(target.latitude, target.longitude));
        Inputtips inputtips = new Inputtips(getContext(), query);
        inputtips.setInputtipsListener((tips, resultCode) -> {
            if (resultCode == AMapException.CODE_AMAP_SUCCESS && onAddressSearchResultListener != null) onAddressSearchResultListener.onResult(tips);
        });
        inputtips.requestInputtipsAsyn();
    }

    /** The pin of a pickup or of a receiving address. */
    public void setAddressType(boolean isFrom) {
        ((ImageView) findViewById(R.id.centerPinImageView)).setImageResource(isFrom ? R.mipmap.address_pin_from : R.mipmap.address_pin_to);
    }

    /** Centres the map on a picked tip; a tip without a point (e.g. a bus line) leaves it where it is. */
    public void position(LatLonPoint point) {
        if (point == null) return;
        movingToTip = true;
        mapView().getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(point.getLatitude(), point.getLongitude()), ZOOM));
    }

    public void setOnAddressSearchResultListener(OnAddressSearchResultListener onAddressSearchResultListener) {
        this.onAddressSearchResultListener = onAddressSearchResultListener;
    }

    /** Also looks up the place under the pin at the start, so the page opens with a place chosen. */
    public void onCreate(Bundle savedInstanceState) {
        mapView().onCreate(savedInstanceState);
        searchCenter(mapView().getMap().getCameraPosition().target);
    }

    public void onSaveInstanceState(Bundle outState) {
        mapView().onSaveInstanceState(outState);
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
}
