/*
 * Request holder for creating an order, with a sender block and a receiver block of six fields
 * each, plus scheduling, goods, fees and the order kind. setAddress copies a whole
 * LocalAddressInfo into one block at once, so both sides can be filled with two calls, one passing
 * true and one passing false. The remaining fields are then set one by one. A single-field setter
 * called after setAddress overwrites that one copied value. Defaults give immediate pickup with an
 * empty time, as in the quote body.
 */
package com.calriria.ddqs.customer.bean;

import com.calriria.ddqs.customer.order.address.LocalAddressInfo;

/** Body of order/create; fees in fen, appointmentType 2 = pick up now, 1 = at appointmentTime, oneToMany 1 = special courier. */
public class ExpressOrderCreateBean {
    /**
     * Each side keeps address, detail, extra line, name, phone and location as separate strings,
     * all null until set.
     */
    private String fromAddress;
    private String fromAddressDetail;
    private String fromAddressExtra;
    private String fromName;
    private String fromPhone;
    private String fromLocation;
    private String toAddress;
    private String toAddressDetail;
    private String toAddressExtra;
    private String toName;
    private String toPhone;
    private String toLocation;
    /**
     * Starts at 2, pickup now; setting 1 leaves the time empty unless appointmentTime is set too.
     */
    private int appointmentType = 2;
    /**
     * Empty string rather than null until a time is set.
     */
    private String appointmentTime = "";
    private String goodsInfo;
    private String goodsWeight;
    /**
     * customerNote is free text, null unless set.
     */
    private String customerNote;
    /**
     * Tip and total price are strings. This class does not check that the total includes the tip;
     * both are sent as given.
     */
    private String tipFee;
    private String orderTotalPrice;
    /**
     * oneToMany is an int that stays 0 unless set; only the value 1 has the meaning given in the
     * class note.
     */
    private int oneToMany;
    /**
     * Set this from OrderCreationType.getType. For example, BatchOrder gives 3 and NormalOrder
     * gives 1; an unset field sends 0.
     */
    private int orderCreationType;
    /**
     * orderNum is an int that reads 0 until set.
     */
    private int orderNum;
    /**
     * photoOrderImg is a string reference that stays null unless set.
     */
    private String photoOrderImg;

    /**
     * Copies six values from info into the sender block when isFrom is true, otherwise into the
     * receiver block, and leaves the other block untouched. A null info throws
     * NullPointerException at the first getter call, before any field changes. Each field takes
     * whatever the matching getter returns, so a null part of the address becomes a null field
     * here. Calling it twice with the same flag replaces the whole block.
     */
    public void setAddress(LocalAddressInfo info, boolean isFrom) {
        if (isFrom) {
            // In the sender branch, every one of the six sender fields is overwritten, even with
            // null.
            fromAddress = info.getAddress();
            fromAddressDetail = info.getAddressDetail();
            fromAddressExtra = info.getAddressExtra();
            fromName = info.getName();
            fromPhone = info.getPhone();
            fromLocation = info.getLocation();
        } else {
            toAddress = info.getAddress();
            toAddressDetail = info.getAddressDetail();
            toAddressExtra = info.getAddressExtra();
            toName = info.getName();
            toPhone = info.getPhone();
            toLocation = info.getLocation();
        }
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getFromAddressDetail() {
        return fromAddressDetail;
    }

    public void setFromAddressDetail(String fromAddressDetail) {
        this.fromAddressDetail = fromAddressDetail;
    }

    public String getFromAddressExtra() {
        return fromAddressExtra;
    }

    public void setFromAddressExtra(String fromAddressExtra) {
        this.fromAddressExtra = fromAddressExtra;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromPhone() {
        return fromPhone;
    }

    public void setFromPhone(String fromPhone) {
        this.fromPhone = fromPhone;
    }

    public String getFromLocation() {
        return fromLocation;
    }

    public void setFromLocation(String fromLocation) {
        this.fromLocation = fromLocation;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getToAddressDetail() {
        return toAddressDetail;
    }

    public void setToAddressDetail(String toAddressDetail) {
        this.toAddressDetail = toAddressDetail;
    }

    public String getToAddressExtra() {
        return toAddressExtra;
    }

    public void setToAddressExtra(String toAddressExtra) {
        this.toAddressExtra = toAddressExtra;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToPhone() {
        return toPhone;
    }

    public void setToPhone(String toPhone) {
        this.toPhone = toPhone;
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

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getCustomerNote() {
        return customerNote;
    }

    public void setCustomerNote(String customerNote) {
        this.customerNote = customerNote;
    }

    public String getTipFee() {
        return tipFee;
    }

    public void setTipFee(String tipFee) {
        this.tipFee = tipFee;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public int getOneToMany() {
        return oneToMany;
    }

    public void setOneToMany(int oneToMany) {
        this.oneToMany = oneToMany;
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

    public String getPhotoOrderImg() {
        return photoOrderImg;
    }

    public void setPhotoOrderImg(String photoOrderImg) {
        this.photoOrderImg = photoOrderImg;
    }
}
