/*
 * Bottom sheet breaking a same-city order's price into line items shown by an adapter, with a
 * total and goods weight in a bottom control view. setData clears and rebuilds the line list from
 * a price bean: normal orders list mileage, weight and tip fees, other types show a prepay row and
 * list only the tip, and both add nonzero overflow items and an optional special-delivery line.
 * After refilling, setData tells the adapter the order type, refreshes it, then updates the bottom
 * view's total, weight and mode. Confirming payment in the bottom view dismisses the sheet and
 * forwards to the listener given to setOnSameCityOrderPanelViewListener.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.adapter.SameCityPlaceOrderPriceDetailDialogAdapter;
import com.calriria.ddqs.customer.base.ItemExpandListView;
import com.calriria.ddqs.customer.bean.ExpressOrderCalculatePriceRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderOverflowListBean;
import com.calriria.ddqs.customer.bean.OrderCreationType;
import com.calriria.ddqs.customer.bean.SameCityPlaceOrderPriceDetailInfo;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.listener.OnSameCityPlaceOrderPriceDetailDialogListener;
import com.calriria.ddqs.customer.utils.PageEnterHelper;
import com.calriria.ddqs.customer.utils.Util;
import com.calriria.ddqs.customer.view.SameCityOrderBottomControlView;

import strings.StringConcat;

import java.util.ArrayList;

public final class SameCityPlaceOrderPriceDetailDialog extends BaseBottomSheetDialog {
    /**
     * Handed to the adapter in initViews; setData only clears and refills it, never reassigns it.
     */
    private final ArrayList<SameCityPlaceOrderPriceDetailInfo> list = new ArrayList<>();
    /**
     * Created in initViews and null until then.
     */
    private SameCityPlaceOrderPriceDetailDialogAdapter adapter;
    private OnSameCityPlaceOrderPriceDetailDialogListener onSameCityPlaceOrderPriceDetailDialogListener;

    public static void onCloseClick(SameCityPlaceOrderPriceDetailDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Opens the billing rules page and leaves this sheet open.
     */
    public static void onDescribeClick(SameCityPlaceOrderPriceDetailDialog dialog, View view) {
        PageEnterHelper.Companion.toBillingRules(dialog.getContext());
    }

    public SameCityPlaceOrderPriceDetailDialog(Context context) {
        super(context, R.layout.same_city_place_order_price_detail_dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void initViews() {
        ((SameCityOrderBottomControlView) findViewById(R.id.sameCityOrderBottomControlView)).rotation();
        // The adapter is built over list here, so later refills by setData show up after
        // notifyDataSetChanged.
        adapter = new SameCityPlaceOrderPriceDetailDialogAdapter(getContext(), list);
        ItemExpandListView itemExpandListView = findViewById(R.id.itemExpandListView);
        itemExpandListView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        ImageView closeBtn = findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new SameCityPriceDetailClickListener(this, 0));

        ImageView describeBtn = findViewById(R.id.describeBtn);
        describeBtn.setOnClickListener(new SameCityPriceDetailClickListener(this, 1));
    }

    public final void setData(ExpressOrderCalculatePriceRequestBean expressOrderCalculatePriceRequestBean) {
        // A null bean leaves the current lines and totals untouched.
        if (expressOrderCalculatePriceRequestBean == null) {
            return;
        }
        // Each call lists the given price alone.
        list.clear();

        int orderCreationType = expressOrderCalculatePriceRequestBean.getOrderCreationType();
        if (orderCreationType == OrderCreationType.NormalOrder.getType()) {
            ((LinearLayoutCompat) findViewById(R.id.prePayFeeItemView)).setVisibility(View.GONE);

            list.add(new SameCityPlaceOrderPriceDetailInfo("里程费(" + expressOrderCalculatePriceRequestBean.getPlanRouteMileageNum() + "公里)", expressOrderCalculatePriceRequestBean.getDistanceFee()));

            String weight = expressOrderCalculatePriceRequestBean.getGoodsWeight();
            // An empty or null weight gives the bare label; otherwise the weight is inserted, e.g.
            // "3" yields the label with 3 and the unit.
            list.add(new SameCityPlaceOrderPriceDetailInfo(TextUtils.isEmpty(weight) ? "续重费" : StringConcat.concat("续重费(", weight, "公斤)"), expressOrderCalculatePriceRequestBean.getWeightFee()));

            list.add(new SameCityPlaceOrderPriceDetailInfo("小费", expressOrderCalculatePriceRequestBean.getTipFee()));

            if (expressOrderCalculatePriceRequestBean.getExpressOrderOverflowList() != null) {
                for (ExpressOrderOverflowListBean item : expressOrderCalculatePriceRequestBean.getExpressOrderOverflowList()) {
                    // A null amount counts as "0" and is skipped; the test is exact string
                    // equality, so "0.00" or "0.0" is still listed.
                    String customerAmount = item.getCustomerAmount() == null ? "0" : item.getCustomerAmount();
                    if (!Intrinsics.areEqual("0", customerAmount)) {
                        list.add(new SameCityPlaceOrderPriceDetailInfo(item.getPlanName(), item.getCustomerAmount()));
                    }
                }
            }

            // Any nonzero flag, positive or negative, adds the special-delivery line, with its
            // amount turned into text by String.valueOf.
            if (expressOrderCalculatePriceRequestBean.getOrderOneToMany() != 0) {
                list.add(new SameCityPlaceOrderPriceDetailInfo(expressOrderCalculatePriceRequestBean.getSpecialDeliveryDesc(), String.valueOf(expressOrderCalculatePriceRequestBean.getSpecialDeliveryAmount())));
            }
        } else {
            ((LinearLayoutCompat) findViewById(R.id.prePayFeeItemView)).setVisibility(View.VISIBLE);

            TextView prePayFeeTextView = findViewById(R.id.prePayFeeTextView);
            // Non-normal orders show the prepay fee here instead of the mileage and weight lines.
            prePayFeeTextView.setText(Util.changeF2Y(expressOrderCalculatePriceRequestBean.getPrePayFee()));

            // Non-normal orders list only the tip before the overflow items.
            list.add(new SameCityPlaceOrderPriceDetailInfo("小费", expressOrderCalculatePriceRequestBean.getTipFee()));

            if (expressOrderCalculatePriceRequestBean.getExpressOrderOverflowList() != null) {
                for (ExpressOrderOverflowListBean item : expressOrderCalculatePriceRequestBean.getExpressOrderOverflowList()) {
                    String customerAmount = item.getCustomerAmount() == null ? "0" : item.getCustomerAmount();
                    if (!Intrinsics.areEqual("0", customerAmount)) {
                        list.add(new SameCityPlaceOrderPriceDetailInfo(item.getPlanName(), item.getCustomerAmount()));
                    }
                }
            }

            if (expressOrderCalculatePriceRequestBean.getOrderOneToMany() != 0) {
                list.add(new SameCityPlaceOrderPriceDetailInfo(expressOrderCalculatePriceRequestBean.getSpecialDeliveryDesc(), String.valueOf(expressOrderCalculatePriceRequestBean.getSpecialDeliveryAmount())));
            }
        }

        // adapter is null until initViews runs; in that case the list is filled but nothing is
        // refreshed.
        if (adapter != null) {
            adapter.normalOrder(orderCreationType == OrderCreationType.NormalOrder.getType());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        ((SameCityOrderBottomControlView) findViewById(R.id.sameCityOrderBottomControlView)).freshTotalPrice(Util.changeF2Y(orderCreationType == OrderCreationType.NormalOrder.getType() ? expressOrderCalculatePriceRequestBean.getPayTotalFee() : expressOrderCalculatePriceRequestBean.getTotalPrePayFee()));
        String goodsWeight = expressOrderCalculatePriceRequestBean.getGoodsWeight();
        ((SameCityOrderBottomControlView) findViewById(R.id.sameCityOrderBottomControlView)).freshGoodsInfo(goodsWeight != null ? goodsWeight.concat("公斤") : null);
        ((SameCityOrderBottomControlView) findViewById(R.id.sameCityOrderBottomControlView)).isNormalOrder(orderCreationType == OrderCreationType.NormalOrder.getType());
    }

    public final void setOnSameCityOrderPanelViewListener(OnSameCityPlaceOrderPriceDetailDialogListener listener) {
        // The field keeps the listener, but the callbacks below call the captured parameter
        // directly.
        this.onSameCityPlaceOrderPriceDetailDialogListener = listener;

        ((SameCityOrderBottomControlView) findViewById(R.id.sameCityOrderBottomControlView)).setOnSameCityOrderPanelViewListener(new OnSameCityOrderPanelViewListener() {
            @Override
            public void onSureToPay() {
                // Dismisses before forwarding; with a null listener the tap only closes the sheet.
                SameCityPlaceOrderPriceDetailDialog.this.dismiss();

                if (listener != null) {
                    listener.onSureToPay();
                }
            }

            @Override
            public void onPreViewPriceDetail() {
                // The preview-detail action only closes the sheet; nothing is forwarded to the
                // listener.
                SameCityPlaceOrderPriceDetailDialog.this.dismiss();
            }
        });
    }
}
