/*
 * openAddressBookAction stores this in the global AddressListenConfig before the address book page
 * opens. When that page reports that an address was taken from the book, this drops the global
 * registration, so the config no longer holds this activity, and then closes the edit page.
 */
package com.calriria.ddqs.customer.activity;

import com.calriria.ddqs.customer.bean.AddressListenConfig;
import com.calriria.ddqs.customer.order.address.OnAddressListener;

public final class AddressEditActivity$initListeners$17$1 extends OnAddressListener {
    final AddressEditActivity activity;

    public AddressEditActivity$initListeners$17$1(AddressEditActivity addressEditActivity) {
        super();
        this.activity = addressEditActivity;
    }

    @Override
    public void onAddressGotFromAddressBook() {
        if (AddressListenConfig.INSTANCE.getOnAddressGotFromAddressBookListener() != null) {
            AddressListenConfig.INSTANCE.setOnAddressGotFromAddressBookListener(null);
        }
        this.activity.finish();
    }
}
