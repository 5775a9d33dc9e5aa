/*
 * Maps each order state between the code the server uses (status) and the label the screens show
 * (text). Both values are fixed per constant and read-only after construction.
 */
package com.calriria.ddqs.customer.bean;

/** Status of an order: the server's code and the label shown. */
public enum OrderStatus {
    Status_WaitPay("WAIT_PAY", "待支付"),
    Status_WaitTake("WAIT_TAKE", "待接单"),
    Status_WaitPickUp("WAIT_PICK_UP", "待取件"),
    Status_Picking("PICKING", "取件中"),
    Status_Distributtion("DISTRIBUTION", "配送中"),
    Status_Completed("COMPLETED", "已完成"),
    Status_Canceled("CANCELED", "已取消"),
    Status_Refunded("REFUNDED", "已退款");

    /**
     * The server-side code, which differs from the constant name; for example Status_Distributtion
     * holds "DISTRIBUTION".
     */
    private final String status;
    private final String text;

    OrderStatus(String status, String text) {
        this.status = status;
        this.text = text;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }
}
