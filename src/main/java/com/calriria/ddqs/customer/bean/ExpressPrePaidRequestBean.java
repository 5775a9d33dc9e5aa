/*
 * Holds a parsed payment answer. The paid flag tells whether payment finished at once; otherwise
 * the string fields carry what the follow-up payment step needs.
 */
package com.calriria.ddqs.customer.bean;

/** Answer of pay/prePaid: paid at once (wallet), or what WeChat needs to pay. */
public class ExpressPrePaidRequestBean {
    private String orderNo;
    /**
     * orderNo and payNo are strings, null when the answer leaves them out.
     */
    private String payNo;
    /**
     * paid defaults to false, so an answer without the flag reads as not paid.
     */
    private boolean paid;
    /**
     * payUrl and prePaidResult stay null unless the answer sets them; check them before use.
     */
    private String payUrl;
    private String prePaidResult;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPrePaidResult() {
        return prePaidResult;
    }

    public void setPrePaidResult(String prePaidResult) {
        this.prePaidResult = prePaidResult;
    }
}
