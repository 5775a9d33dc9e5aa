package com.calriria.ddqs.customer.bean;

/** Answer of order/create: the new order and the seconds left to pay it. */
public class ExpressOrderCreateRequestBean {
    private String orderNo;
    private String payRemainingTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayRemainingTime() {
        return payRemainingTime;
    }

    public void setPayRemainingTime(String payRemainingTime) {
        this.payRemainingTime = payRemainingTime;
    }
}
