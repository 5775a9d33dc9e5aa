/*
 * Shows an order's information rows and fee rows on the detail page. Each call to
 * setExpressOrderAppDetailRequestBean rebuilds both lists of rows, sets the total, and shows the
 * recharge row only while the order waits for payment. The fee rows and the total come from
 * TotalPriceDetailDialog's static helpers, so this panel and the breakdown sheet show the same
 * figures. Rows in both places are built by addItemView. The fee button needs the detail to have
 * been set first, and the recharge button is forwarded to the listener given through its setter.
 */
package com.calriria.ddqs.customer.order.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.OrderStatus;
import com.calriria.ddqs.customer.bean.SameCityPlaceOrderPriceDetailInfo;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.utils.TimeUtil;
import com.calriria.ddqs.customer.utils.Util;

/**
 * Order information (number, times, goods, note) and fee rows of the order detail page, with a
 * link to the fee breakdown and, while the order waits for payment, one to top up the wallet.
 */
public final class OrderDetailPanelView extends BaseKotlinRelativeLayout {
    /**
     * Stays null until setExpressOrderAppDetailRequestBean is called. Until then, the fee
     * breakdown button does nothing.
     */
    private ExpressOrderAppDetailRequestBean detail;
    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;

    public OrderDetailPanelView(Context context) {
        super(context);
        init();
    }

    public OrderDetailPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.order_detail_panel_view;
    }

    @Override
    public void initListeners() {
        _$_findCachedViewById(R.id.priceDetailBtn).setOnClickListener(v -> {
            if (detail != null) {
                DialogHelper.Companion.showTotalPriceDetailDialog(getContext(), detail);
            }
        });
        _$_findCachedViewById(R.id.rechargeBtn).setOnClickListener(v -> {
            // No listener has been set, so the tap is ignored.
            if (onSameCityOrderPanelViewListener != null) {
                onSameCityOrderPanelViewListener.onRecharge();
            }
        });
    }

    public void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
    }

    public void setExpressOrderAppDetailRequestBean(ExpressOrderAppDetailRequestBean detail) {
        this.detail = detail;
        ViewGroup infoContainer = (ViewGroup) _$_findCachedViewById(R.id.orderInfoContainerView);
        // Clearing first means repeated calls replace the rows instead of appending a second copy.
        infoContainer.removeAllViews();
        // The detail must not be null. Calling its getters on null throws a NullPointerException
        // in Java.
        addItemView(infoContainer, "订单编号", detail.getOrderNo());
        addItemView(infoContainer, "下单时间", formatTime(detail.getTimeCreateOrder()));
        // The appointment row is added only when appointmentType is 1.
        if (detail.getAppointmentType() == 1) {
            addItemView(infoContainer, "预约时间", formatTime(detail.getAppointmentTime()));
        }
        if (!TextUtils.isEmpty(detail.getGoodsInfo())) {
            addItemView(infoContainer, "物品信息", detail.getGoodsInfo());
        }
        if (!TextUtils.isEmpty(detail.getGoodsWeight())) {
            // The weight text gets 公斤 appended, so "2.5" shows as "2.5公斤".
            addItemView(infoContainer, "物品重量", detail.getGoodsWeight() + "公斤");
        }
        // The note row is always present; an empty note shows as 无.
        addItemView(infoContainer, "备注", TextUtils.isEmpty(detail.getCustomerNote()) ? "无" : detail.getCustomerNote());

        ViewGroup feeContainer = (ViewGroup) _$_findCachedViewById(R.id.feeContainerView);
        feeContainer.removeAllViews();
        // Each amount is converted with Util.changeF2Y and followed by 元, the same rows the
        // breakdown sheet builds.
        for (SameCityPlaceOrderPriceDetailInfo info : TotalPriceDetailDialog.getPriceDetailInfos(detail)) {
            addItemView(feeContainer, info.getName(), Util.changeF2Y(info.getAmount()) + "元");
        }
        ((TextView) _$_findCachedViewById(R.id.totalFeeTextView)).setText(Util.changeF2Y(TotalPriceDetailDialog.getTotalFee(detail)) + "元");
        // Visible only while the status equals the wait-pay status. Any other status sets GONE, so
        // a reused panel hides the row again.
        _$_findCachedViewById(R.id.rechargeItemView).setVisibility(
                TextUtils.equals(detail.getExpressStatus(), OrderStatus.Status_WaitPay.getStatus()) ? VISIBLE : GONE);
    }

    /** A millisecond time as date and minute; other text is shown as it is. */
    private static String formatTime(String time) {
        String text = TimeUtil.stampToDateString(time, "yyyy-MM-dd HH:mm");
        // An empty formatter result falls back to the raw text, so the row stays blank only when
        // the time itself is empty.
        return text.isEmpty() ? time : text;
    }

    /** Adds a "name ... value" row to the container. */
    static void addItemView(ViewGroup container, String name, String value) {
        // Passing false keeps the returned view as the row itself, so the two TextViews are found
        // within this row. The row is attached by addView below. The method is package-private
        // static so TotalPriceDetailDialog can reuse it.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.order_detail_item_view, container, false);
        ((TextView) itemView.findViewById(R.id.itemNameTextView)).setText(name);
        ((TextView) itemView.findViewById(R.id.itemValueTextView)).setText(value);
        container.addView(itemView);
    }
}
