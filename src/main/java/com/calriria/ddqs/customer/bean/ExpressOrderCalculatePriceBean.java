/*
 * Request holder for a price quote. Two fields start with defaults, so an untouched bean asks for
 * immediate pickup with an empty time. The other fields are null or 0 until set.
 */
package com.calriria.ddqs.customer.bean;

/** Body of the price quote (order/calculatePrice); appointmentType 2 = pick up now, 1 = at appointmentTime. */
public class ExpressOrderCalculatePriceBean {
    private String fromLocation;
    private String toLocation;
    /**
     * Starts at 2, pickup now. Setting it to 1 leaves appointmentTime at its empty default unless
     * that field is also set.
     */
    private int appointmentType = 2;
    /**
     * Empty string rather than null, so the value is present as "" until a time is set, or until
     * it is set to null.
     */
    private String appointmentTime = "";
    /**
     * The accessor pair drops the is prefix (isSpecialDeliveryStatusOpen and
     * setSpecialDeliveryStatusOpen), so mapping by bean property and mapping by field name label
     * this value differently.
     */
    private boolean isSpecialDeliveryStatusOpen;
    /**
     * Weight and tip are strings passed through as given; nothing here checks that they are
     * numeric.
     */
    private String goodsWeight;
    private String tipFee;
    /**
     * orderCreationType and orderNum are ints that read 0 until set. OrderCreationType.getType
     * supplies the kind codes 1 to 3.
     */
    private int orderCreationType;
    private int orderNum;

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getToLocation() {
        return toLocation;
    }

    public void setToLocation(String toLocation) {
        this.toLocation = toLocation;
    }

    public int getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(int appointmentType) {
        this.appointmentType = appointmentType;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public boolean isSpecialDeliveryStatusOpen() {
        return isSpecialDeliveryStatusOpen;
    }

    public void setSpecialDeliveryStatusOpen(boolean isSpecialDeliveryStatusOpen) {
        this.isSpecialDeliveryStatusOpen = isSpecialDeliveryStatusOpen;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getTipFee() {
        return tipFee;
    }

    public void setTipFee(String tipFee) {
        this.tipFee = tipFee;
    }

    public int getOrderCreationType() {
        return orderCreationType;
    }

    public void setOrderCreationType(int orderCreationType) {
        this.orderCreationType = orderCreationType;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
