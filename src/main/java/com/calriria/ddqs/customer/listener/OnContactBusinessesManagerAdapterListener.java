/*
 * Adds an onCopy callback, carrying the item and its index, to the generic item-click listener
 * typed for ContactBusinessesManagerInfo; the default does nothing.
 */
package com.calriria.ddqs.customer.listener;

import com.calriria.ddqs.customer.adapter.OnCommonAdapterItemClickListener;
import com.calriria.ddqs.customer.bean.ContactBusinessesManagerInfo;

public class OnContactBusinessesManagerAdapterListener extends OnCommonAdapterItemClickListener<ContactBusinessesManagerInfo> {
    public void onCopy(ContactBusinessesManagerInfo info,int index){

    }
}
