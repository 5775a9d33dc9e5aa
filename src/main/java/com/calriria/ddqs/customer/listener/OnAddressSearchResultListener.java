/*
 * No-op base with two result forms: a list of AMap Tip suggestions or a single LocalAddressInfo;
 * subclasses override only the one they need.
 */
package com.calriria.ddqs.customer.listener;

import com.amap.api.services.help.Tip;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;

import java.util.List;

public class OnAddressSearchResultListener {
    public void onResult(List<? extends Tip> list){

    }
    public void onPioSearchResult(LocalAddressInfo localAddressInfo){

    }
}
