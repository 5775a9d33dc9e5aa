/*
 * Stored in the global AddressListenConfig when the title bar's right button opens the address
 * book. Once the book page reports an address taken from the book, this clears that global
 * registration, so the config stops referencing this activity. It then finishes the edit page.
 */
package com.calriria.ddqs.customer.activity;

import com.calriria.ddqs.customer.bean.AddressListenConfig;
import com.calriria.ddqs.customer.order.address.OnAddressListener;

public final class AddressEditActivity$initTitle$1$onRightBtnClick$1 extends OnAddressListener {
    final AddressEditActivity activity;

    public AddressEditActivity$initTitle$1$onRightBtnClick$1(AddressEditActivity addressEditActivity) {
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
