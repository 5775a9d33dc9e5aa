package com.calriria.ddqs.customer.adapter;

import com.amap.api.services.help.Tip;
import com.calriria.ddqs.customer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Rows of the map search list (input tips or search history): a place's name and address.
 */
public final class AddressMapAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    public AddressMapAdapter() {
        super(R.layout.item_address_map);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(R.id.nameTextView, item.getName()).setText(R.id.addressTextView, item.getAddress());
    }
}
