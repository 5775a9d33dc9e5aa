package com.calriria.ddqs.customer.order.view;

import com.calriria.ddqs.customer.bean.SameCityPlaceOrderPriceDetailInfo;

import java.util.List;

/**
 * What the price detail dialog shows: the price parts and the total, amounts in fen.
 */
public class PriceDetailDialogInfo {
    private final List<SameCityPlaceOrderPriceDetailInfo> items;
    private final String totalAmount;

    public PriceDetailDialogInfo(List<SameCityPlaceOrderPriceDetailInfo> items, String totalAmount) {
        this.items = items;
        this.totalAmount = totalAmount;
    }

    public List<SameCityPlaceOrderPriceDetailInfo> getItems() {
        return items;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
