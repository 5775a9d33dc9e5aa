/*
 * Holds one order number with the deduction and refund amounts of its cancellation, both kept as
 * strings. Neither amount is computed from the other here. Integer.parseInt reads a value like
 * "300", but throws on null or on text such as "3.00".
 */
package com.calriria.ddqs.customer.bean;

/** Cancel fee of an order, previewed or charged: deduction and refund in fen. */
public class OrderCancelBean {
    private String orderNo;
    private String cancelCustomerDeductionsAmount;
    /**
     * refundAmount stays null when the answer omits it.
     */
    private String refundAmount;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCancelCustomerDeductionsAmount() {
        return cancelCustomerDeductionsAmount;
    }

    public void setCancelCustomerDeductionsAmount(String cancelCustomerDeductionsAmount) {
        this.cancelCustomerDeductionsAmount = cancelCustomerDeductionsAmount;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }
}
