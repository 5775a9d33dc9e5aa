package com.calriria.ddqs.customer.activity;

import com.calriria.ddqs.customer.order.address.LocalAddressInfo;

/**
 * Receives the place confirmed on the map search page (address, addressDetail and location).
 */
public class OnAddressMapListener {
    public void onGet(LocalAddressInfo localAddressInfo) {
    }
}
