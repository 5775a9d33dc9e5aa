package com.calriria.ddqs.customer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;

/**
 * Read-only address row of an order: a 发/收 mark, the address, and the contact's name and phone.
 */
public final class AddressViewForShow extends BaseKotlinRelativeLayout {

    public AddressViewForShow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.address_view_for_show;
    }

    /**
     * @param type 1 receiver, any other value sender (the list passes 0, the detail page 2)
     */
    public void setType(int type) {
        TextView typeTextView = (TextView) _$_findCachedViewById(R.id.addressTypeTextView);
        typeTextView.setText(type == 1 ? "收" : "发");
        typeTextView.setBackgroundResource(type == 1 ? R.drawable.address_type_to_bg : R.drawable.address_type_from_bg);
    }

    public void setAddressInfo(String address, String name, String phone) {
        ((TextView) _$_findCachedViewById(R.id.addressTextView)).setText(address);
        TextView contactTextView = (TextView) _$_findCachedViewById(R.id.addressContactTextView);
        contactTextView.setText((name == null ? "" : name) + "  " + (phone == null ? "" : phone));
        contactTextView.setVisibility(View.VISIBLE);
    }

    /** Shows the address alone, without name and phone. */
    public void setAddress(String address) {
        ((TextView) _$_findCachedViewById(R.id.addressTextView)).setText(address);
        _$_findCachedViewById(R.id.addressContactTextView).setVisibility(View.GONE);
    }
}
