/*
 * No-op base; subclasses override onSuccess to receive a LocalAddressInfo.
 */
package com.calriria.ddqs.customer.listener;

import com.calriria.ddqs.customer.order.address.LocalAddressInfo;

public class OnAddressParseViewListener {
    public void onSuccess(LocalAddressInfo localAddressInfo){

    }
}
