/*
 * Binds each DeliveryMan through the IBaseAdapter base using the black_list_adapter layout. The
 * remove button passes the row's courier and position to the listener given to
 * setOnBlackListAdapterListener, which is left to do the actual removal.
 */
package com.calriria.ddqs.customer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.DeliveryMan;
import com.calriria.ddqs.customer.base.IBaseAdapter;
import com.calriria.ddqs.customer.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of blocked couriers: name, phone and a "移出" button.
 */
public final class BlackListAdapter extends IBaseAdapter<DeliveryMan> {
    /**
     * Null until set; until then remove taps do nothing.
     */
    private OnBlackListAdapterListener<DeliveryMan> onBlackListAdapterListener;

    public BlackListAdapter(Context context, ArrayList<DeliveryMan> list) {
        super(context, list, R.layout.black_list_adapter);
    }

    @Override
    public void getConvertView(View convertView, List<DeliveryMan> list, int position) {
        DeliveryMan deliveryMan = list.get(position);
        ((TextView) ViewHolder.getView(convertView, R.id.nameTextView)).setText(deliveryMan.getName());
        ((TextView) ViewHolder.getView(convertView, R.id.phoneTextView)).setText(deliveryMan.getPhone());
        // The click listener is set again on every bind, so a reused row view reports the courier
        // it currently shows.
        ViewHolder.getView(convertView, R.id.removeBtn).setOnClickListener(view -> {
            if (onBlackListAdapterListener != null) {
                // position is the index in list at the time this row was bound.
                onBlackListAdapterListener.onRemoveOutBlackList(deliveryMan, position);
            }
        });
    }

    public void setOnBlackListAdapterListener(OnBlackListAdapterListener<DeliveryMan> onBlackListAdapterListener) {
        this.onBlackListAdapterListener = onBlackListAdapterListener;
    }
}
