/*
 * Empty callbacks a main page panel uses to hand events outward: opening the drawer, needing
 * location permission, and refreshed city, start address and map location.
 */
package com.calriria.ddqs.customer.listener;

import com.calriria.ddqs.customer.order.address.LocalAddressInfo;

public class OnMainPagePanelViewListener {
    public void onOpenLeftDrawer() {
    }

    public void onNeedLocationPermission() {

    }

    public void onCityFresh(String cityName) {
    }

    public void onFromAddressFresh(LocalAddressInfo localAddressInfo) {
    }

    public void onMapLocationFresh() {

    }
}
