/*
 * Holds the reply to a recharge request: the order number, the URL to pay at and the pre-payment
 * result, all as strings.
 */
package com.calriria.ddqs.customer.bean;

public class WalletRechargeRequestBean {
    private String orderNo;
    private String payUrl;
    private String prePaidResult;

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getPayUrl() {
        return this.payUrl;
    }

    public String getPrePaidResult() {
        return this.prePaidResult;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPrePaidResult(String prePaidResult) {
        this.prePaidResult = prePaidResult;
    }
}
