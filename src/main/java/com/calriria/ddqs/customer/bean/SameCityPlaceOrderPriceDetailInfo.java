package com.calriria.ddqs.customer.bean;

/** One row of the price detail sheet: a fee name and its amount in fen. */
public class SameCityPlaceOrderPriceDetailInfo {
    private String name;
    private String amount;

    public SameCityPlaceOrderPriceDetailInfo() {
    }

    public SameCityPlaceOrderPriceDetailInfo(String name, String amount) {
        this.name = name;
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
