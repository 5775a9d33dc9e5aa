/*
 * Bottom sheet that lists an order's fees and its total. setExpressOrderAppDetailRequestBean
 * rebuilds the rows from getPriceDetailInfos and the total from getTotalFee. OrderDetailPanelView
 * reads the same two static helpers, so the panel and this sheet agree. setFrom only changes the
 * title.
 */
package com.calriria.ddqs.customer.order.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderOverflowListBean;
import com.calriria.ddqs.customer.bean.OrderCreationType;
import com.calriria.ddqs.customer.bean.SameCityPlaceOrderPriceDetailInfo;
import com.calriria.ddqs.customer.dialog.BaseBottomSheetDialog;
import com.calriria.ddqs.customer.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the fee breakdown and total of an order (from 1: the quoted price of a
 * third-platform order not sent yet).
 */
public final class TotalPriceDetailDialog extends BaseBottomSheetDialog {

    public TotalPriceDetailDialog(Context context) {
        super(context, R.layout.total_price_detail_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.closeBtn).setOnClickListener(v -> dismiss());
    }

    /**
     * Only 1 gives the estimated-fee title; any other value gives the plain one.
     */
    public void setFrom(int from) {
        ((TextView) findViewById(R.id.titleTextView)).setText(from == 1 ? "预估费用明细" : "费用明细");
    }

    public void setExpressOrderAppDetailRequestBean(ExpressOrderAppDetailRequestBean bean) {
        // A null bean returns early and leaves whatever rows were shown before.
        if (bean == null) {
            return;
        }
        ViewGroup container = findViewById(R.id.priceItemContainerView);
        // Clearing first lets the same sheet be filled again without duplicate rows.
        container.removeAllViews();
        for (SameCityPlaceOrderPriceDetailInfo info : getPriceDetailInfos(bean)) {
            OrderDetailPanelView.addItemView(container, info.getName(), Util.changeF2Y(info.getAmount()) + "元");
        }
        ((TextView) findViewById(R.id.totalPriceTextView)).setText(Util.changeF2Y(getTotalFee(bean)));
    }

    /**
     * The fee rows of an order (amounts in fen): a normal order is charged by distance and
     * weight, the other types a prepaid fee; then the tip, the non-zero extra items and the
     * special-courier fee.
     */
    static List<SameCityPlaceOrderPriceDetailInfo> getPriceDetailInfos(ExpressOrderAppDetailRequestBean bean) {
        List<SameCityPlaceOrderPriceDetailInfo> list = new ArrayList<>();
        // A normal order gets two rows, mileage and extra weight. Every other creation type gets
        // one prepaid row. This matches the split in getTotalFee.
        if (bean.getOrderCreationType() == OrderCreationType.NormalOrder.getType()) {
            list.add(new SameCityPlaceOrderPriceDetailInfo("里程费(" + bean.getPlanRouteMileageNum() + "公里)", bean.getDistanceFee()));
            String weight = bean.getGoodsWeight();
            // An empty weight drops the kilogram part of the label.
            list.add(new SameCityPlaceOrderPriceDetailInfo(TextUtils.isEmpty(weight) ? "续重费" : "续重费(" + weight + "公斤)", bean.getWeightFee()));
        } else {
            list.add(new SameCityPlaceOrderPriceDetailInfo("预付费用", bean.getPrePayFee()));
        }
        // The tip row is always added, even when its amount is zero.
        list.add(new SameCityPlaceOrderPriceDetailInfo("小费", bean.getTipFee()));
        if (bean.getExpressOrderOverflowList() != null) {
            for (ExpressOrderOverflowListBean item : bean.getExpressOrderOverflowList()) {
                // The test compares text. Empty amounts and the exact text "0" are skipped, while
                // any other text, "0.00" included, is listed.
                if (!TextUtils.isEmpty(item.getCustomerAmount()) && !"0".equals(item.getCustomerAmount())) {
                    list.add(new SameCityPlaceOrderPriceDetailInfo(item.getPlanName(), item.getCustomerAmount()));
                }
            }
        }
        // The special-courier row is added only when orderOneToMany is 1. An empty description
        // falls back to 专人配送.
        if (bean.getOrderOneToMany() == 1) {
            String desc = bean.getSpecialDeliveryDesc();
            list.add(new SameCityPlaceOrderPriceDetailInfo(TextUtils.isEmpty(desc) ? "专人配送" : desc, bean.getSpecialDeliveryAmount()));
        }
        return list;
    }

    /** The amount the order costs in all (fen). */
    static String getTotalFee(ExpressOrderAppDetailRequestBean bean) {
        // A normal order totals payTotalFee, and every other type totals totalPrePayFee, in step
        // with the rows above.
        return bean.getOrderCreationType() == OrderCreationType.NormalOrder.getType() ? bean.getPayTotalFee() : bean.getTotalPrePayFee();
    }
}
