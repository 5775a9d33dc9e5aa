/*
 * Binds each third-platform order into third_platform_auto_order_item_adapter through the
 * IBaseRecyclerViewAdapter2 base. A row shows a header of platform and order sequence, the
 * creation time, and two AddressViewForShow blocks for sender and receiver. The row and its three
 * buttons each forward the bean and position to the one
 * OnThirdPlatformAutoOrderItemAdapterClickListener set by the screen, which decides what happens.
 */
package com.calriria.ddqs.customer.adapter;

import android.content.Context;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.IBaseRecyclerViewAdapter2;
import com.calriria.ddqs.customer.base.IBaseRecyclerViewHolder2;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.order.view.AddressViewForShow;
import com.calriria.ddqs.customer.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Third-platform orders waiting to be sent: platform and its order number, time, both addresses,
 * and the price-detail, send and cancel buttons.
 */
public final class ThirdPlatformAutoOrderItemAdapter extends IBaseRecyclerViewAdapter2<ExpressOrderAppListPageRequestBean.ListBean> {
    /**
     * Null until set; every tap checks for it, so without a listener all taps do nothing.
     */
    private OnThirdPlatformAutoOrderItemAdapterClickListener onThirdPlatformAutoOrderItemAdapterClickListener;

    public ThirdPlatformAutoOrderItemAdapter(Context context, ArrayList<ExpressOrderAppListPageRequestBean.ListBean> list) {
        super(context, list, R.layout.third_platform_auto_order_item_adapter);
    }

    @Override
    public void getConvertView(IBaseRecyclerViewHolder2 viewHolder, List<? extends ExpressOrderAppListPageRequestBean.ListBean> list, int position) {
        // For the header, a null part becomes empty and the space is added only when a sequence
        // exists. For example, platform "A" with sequence "12" gives "A 12", a null platform gives
        // " 12", and both null give "".
        ExpressOrderAppListPageRequestBean.ListBean bean = list.get(position);
        ((TextView) viewHolder.getView(R.id.platformTextView)).setText(
                (bean.getSourceOrderPlatform() == null ? "" : bean.getSourceOrderPlatform())
                        + (bean.getSourceOrderSeq() == null ? "" : " " + bean.getSourceOrderSeq()));
        ((TextView) viewHolder.getView(R.id.timeCreateOrder)).setText(TimeUtil.stampToDateString(bean.getTimeCreateOrder(), "yyyy-MM-dd HH:mm"));
        // The sender block gets type 0 and the receiver block type 1; AddressViewForShow decides
        // how each type is drawn.
        AddressViewForShow from = viewHolder.getView(R.id.addressItemViewFrom);
        from.setType(0);
        // LocalAddressInfo.getAddress combines the extra and detail address fields, and each side
        // gets its own name and phone.
        from.setAddressInfo(LocalAddressInfo.Companion.getAddress(bean.getFromAddressExtra(), bean.getFromAddressDetail()),
                bean.getFromName(), bean.getFromPhone());
        AddressViewForShow to = viewHolder.getView(R.id.addressItemViewTo);
        to.setType(1);
        to.setAddressInfo(LocalAddressInfo.Companion.getAddress(bean.getToAddressExtra(), bean.getToAddressDetail()),
                bean.getToName(), bean.getToPhone());

        // Listeners are set on every bind, and each lambda captures the bean and position of this
        // bind, so a reused view never reports an earlier order.
        viewHolder.itemView.setOnClickListener(view -> {
            if (onThirdPlatformAutoOrderItemAdapterClickListener != null) {
                onThirdPlatformAutoOrderItemAdapterClickListener.onItemClick(bean, position);
            }
        });
        // The price-detail, send and cancel buttons follow the same pattern, each with its own
        // callback on the listener.
        viewHolder.getView(R.id.priceDetailBtn).setOnClickListener(view -> {
            if (onThirdPlatformAutoOrderItemAdapterClickListener != null) {
                onThirdPlatformAutoOrderItemAdapterClickListener.onDetailPriceClick(bean, position);
            }
        });
        viewHolder.getView(R.id.sendOrderBtn).setOnClickListener(view -> {
            if (onThirdPlatformAutoOrderItemAdapterClickListener != null) {
                onThirdPlatformAutoOrderItemAdapterClickListener.onSendOrderBtnClick(bean, position);
            }
        });
        viewHolder.getView(R.id.cancelOrderBtn).setOnClickListener(view -> {
            if (onThirdPlatformAutoOrderItemAdapterClickListener != null) {
                onThirdPlatformAutoOrderItemAdapterClickListener.onCancelOrderBtnClick(bean, position);
            }
        });
    }

    /**
     * Replaces any earlier listener; rows bound afterwards also read the field at tap time, so the
     * change applies to every row.
     */
    public void setOnThirdPlatformAutoOrderItemAdapterClickListener(OnThirdPlatformAutoOrderItemAdapterClickListener listener) {
        this.onThirdPlatformAutoOrderItemAdapterClickListener = listener;
    }
}
