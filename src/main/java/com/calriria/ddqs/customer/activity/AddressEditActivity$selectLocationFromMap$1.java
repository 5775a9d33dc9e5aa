/*
 * Receives the place picked on the map page and copies its address, addressDetail and location
 * into the activity's addressInfo at once. It then posts the display of addressDetail in the
 * location text view to the main-looper handler. It does not call freshBtnEnabled itself; the
 * confirm button, which needs location and addressDetail, is re-evaluated next by onRestart or by
 * a text watcher.
 */
package com.calriria.ddqs.customer.activity;

import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;

public final class AddressEditActivity$selectLocationFromMap$1 extends OnAddressMapListener {
    final AddressEditActivity activity;

    public AddressEditActivity$selectLocationFromMap$1(AddressEditActivity addressEditActivity) {
        super();
        this.activity = addressEditActivity;
    }

    @Override
    public void onGet(LocalAddressInfo localAddressInfo) {
        this.activity.addressInfo.setAddress(localAddressInfo.getAddress());
        this.activity.addressInfo.setAddressDetail(localAddressInfo.getAddressDetail());
        this.activity.addressInfo.setLocation(localAddressInfo.getLocation());
        AddressEditActivity addressEditActivity = this.activity;
        addressEditActivity.mHandler.post(() -> showLocationTextAction(addressEditActivity, localAddressInfo));
    }

    /**
     * 将地图选中的地址显示到页面
     */
    private static final void showLocationTextAction(AddressEditActivity addressEditActivity, LocalAddressInfo localAddressInfo) {
        ((TextView) addressEditActivity.findViewById(R.id.locationTextView)).setText(localAddressInfo.getAddressDetail());
    }
}
