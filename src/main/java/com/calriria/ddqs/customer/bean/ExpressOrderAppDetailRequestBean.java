/*
 * Plain Serializable holder for one order's detail, with a getter and setter per field and no
 * logic. Most values are Strings even where they carry numbers, so a caller parses them before any
 * arithmetic, and a null String means the value was never set. The int and boolean fields instead
 * default to 0 and false, so an unset value looks the same as zero. The from* and to* groups
 * mirror each other field for field.
 */
package com.calriria.ddqs.customer.bean;

import java.io.Serializable;
import java.util.List;

/** Full detail of one order; fees in fen, timestamps in ms, timeRemaining in seconds, locations "lng,lat". */
public class ExpressOrderAppDetailRequestBean implements Serializable {
    /**
     * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
     * removing a field changes it, and bytes written before the change no longer read back.
     */
    private String orderNo;
    /**
     * expressStatus is a String, so status checks use equals on text, not == on a number.
     */
    private String expressStatus;
    /**
     * orderCreationType, sourceOrderSpecial, appointmentType, orderNum and orderOneToMany are the
     * int fields here; each holds whatever value is set, with no range check.
     */
    private int orderCreationType;
    private int sourceOrderSpecial;
    /**
     * sourceOrderPlatform and sourceOrderSeq are strings stored as given, and no check ties them
     * to sourceOrderSpecial.
     */
    private String sourceOrderPlatform;
    private String sourceOrderSeq;
    private int appointmentType;
    private String appointmentTime;
    /**
     * fromAddress, fromAddressDetail and fromAddressExtra are separate strings that nothing here
     * joins, so a caller building one display line joins them itself and skips nulls.
     */
    private String fromAddress;
    private String fromAddressDetail;
    private String fromAddressExtra;
    private String fromName;
    private String fromPhone;
    /**
     * fromLocation holds "lng,lat": splitting "113.26,23.13" on the comma gives longitude 113.26
     * at index 0 and latitude 23.13 at index 1.
     */
    private String fromLocation;
    private String toAddress;
    private String toAddressDetail;
    private String toAddressExtra;
    private String toName;
    private String toPhone;
    /**
     * toLocation uses the same "lng,lat" order as fromLocation, so code that reads one can read
     * the other the same way.
     */
    private String toLocation;
    private String goodsInfo;
    private String goodsWeight;
    private String customerNote;
    private String photoOrderImg;
    private String goodsImg;
    private int orderNum;
    /**
     * planRouteMileageNum is text as well, so parse it before comparing, since string order puts
     * "10" before "9".
     */
    private String planRouteMileageNum;
    /**
     * Fee strings are in fen: a distanceFee of "1250" is 12.50 yuan, found by dividing by 100
     * after parsing.
     */
    private String distanceFee;
    private String weightFee;
    /**
     * Keeping sums in fen as whole numbers avoids decimal rounding: "1250" plus "300" is 1550 fen,
     * shown as 15.50.
     */
    private String tipFee;
    /**
     * The getter returns this stored list itself, not a copy, so changes made through it show in
     * this bean; for serialization its elements must be Serializable too.
     */
    private List<ExpressOrderOverflowListBean> expressOrderOverflowList;
    private int orderOneToMany;
    /**
     * specialDeliveryDesc is text and specialDeliveryAmount is a number as text; they are set
     * separately, and nothing here keeps them consistent.
     */
    private String specialDeliveryDesc;
    private String specialDeliveryAmount;
    /**
     * prePayFee, payTotalFee and totalPrePayFee are three separate strings; nothing here derives
     * one from another, so each is read as it was set.
     */
    private String prePayFee;
    private String payTotalFee;
    private String totalPrePayFee;
    /**
     * refundAmount and cancelCustomerDeductionsAmount are Strings that may be null, so parse them
     * only after a null check.
     */
    private String refundAmount;
    private String cancelCustomerDeductionsAmount;
    /**
     * cancelPlan is a primitive boolean read through isCancelPlan, and it is false until set.
     */
    private boolean cancelPlan;
    /**
     * timeRemaining is in seconds: "125" parses to 125, which is 2 minutes and 5 seconds (125 / 60
     * = 2, 125 % 60 = 5).
     */
    private String timeRemaining;
    /**
     * Millisecond timestamps parse to a long: "90000" is 90 seconds after the epoch, and new
     * Date(ms) turns the value into a Date.
     */
    private String timeCreateOrder;
    private String timePay;
    private String timeTake;
    private String timePickUp;
    private String timeComplete;
    private String timeCancel;
    /**
     * Each time* field is independent, and any of them can be null while others are set, so each
     * needs its own null check.
     */
    private String timeRefund;
    /**
     * The courier fields match the three fields of DeliveryMan, so copying them across takes one
     * setter call each.
     */
    private String expressWorkerId;
    private String expressWorkerName;
    private String expressWorkerPhone;
    /**
     * blockWorker is read through getBlockWorker, unlike cancelPlan's isCancelPlan, so callers
     * must use that name.
     */
    private boolean blockWorker;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getExpressStatus() {
        return expressStatus;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
    }

    public int getOrderCreationType() {
        return orderCreationType;
    }

    public void setOrderCreationType(int orderCreationType) {
        this.orderCreationType = orderCreationType;
    }

    public int getSourceOrderSpecial() {
        return sourceOrderSpecial;
    }

    public void setSourceOrderSpecial(int sourceOrderSpecial) {
        this.sourceOrderSpecial = sourceOrderSpecial;
    }

    public String getSourceOrderPlatform() {
        return sourceOrderPlatform;
    }

    public void setSourceOrderPlatform(String sourceOrderPlatform) {
        this.sourceOrderPlatform = sourceOrderPlatform;
    }

    public String getSourceOrderSeq() {
        return sourceOrderSeq;
    }

    public void setSourceOrderSeq(String sourceOrderSeq) {
        this.sourceOrderSeq = sourceOrderSeq;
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

    public String getPhotoOrderImg() {
        return photoOrderImg;
    }

    public void setPhotoOrderImg(String photoOrderImg) {
        this.photoOrderImg = photoOrderImg;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getPlanRouteMileageNum() {
        return planRouteMileageNum;
    }

    public void setPlanRouteMileageNum(String planRouteMileageNum) {
        this.planRouteMileageNum = planRouteMileageNum;
    }

    public String getDistanceFee() {
        return distanceFee;
    }

    public void setDistanceFee(String distanceFee) {
        this.distanceFee = distanceFee;
    }

    public String getWeightFee() {
        return weightFee;
    }

    public void setWeightFee(String weightFee) {
        this.weightFee = weightFee;
    }

    public String getTipFee() {
        return tipFee;
    }

    public void setTipFee(String tipFee) {
        this.tipFee = tipFee;
    }

    public List<ExpressOrderOverflowListBean> getExpressOrderOverflowList() {
        return expressOrderOverflowList;
    }

    /**
     * Keeps the passed list itself, so later changes the caller makes to that list show here too.
     */
    public void setExpressOrderOverflowList(List<ExpressOrderOverflowListBean> expressOrderOverflowList) {
        this.expressOrderOverflowList = expressOrderOverflowList;
    }

    public int getOrderOneToMany() {
        return orderOneToMany;
    }

    public void setOrderOneToMany(int orderOneToMany) {
        this.orderOneToMany = orderOneToMany;
    }

    public String getSpecialDeliveryDesc() {
        return specialDeliveryDesc;
    }

    public void setSpecialDeliveryDesc(String specialDeliveryDesc) {
        this.specialDeliveryDesc = specialDeliveryDesc;
    }

    public String getSpecialDeliveryAmount() {
        return specialDeliveryAmount;
    }

    public void setSpecialDeliveryAmount(String specialDeliveryAmount) {
        this.specialDeliveryAmount = specialDeliveryAmount;
    }

    public String getPrePayFee() {
        return prePayFee;
    }

    public void setPrePayFee(String prePayFee) {
        this.prePayFee = prePayFee;
    }

    public String getPayTotalFee() {
        return payTotalFee;
    }

    public void setPayTotalFee(String payTotalFee) {
        this.payTotalFee = payTotalFee;
    }

    public String getTotalPrePayFee() {
        return totalPrePayFee;
    }

    public void setTotalPrePayFee(String totalPrePayFee) {
        this.totalPrePayFee = totalPrePayFee;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getCancelCustomerDeductionsAmount() {
        return cancelCustomerDeductionsAmount;
    }

    public void setCancelCustomerDeductionsAmount(String cancelCustomerDeductionsAmount) {
        this.cancelCustomerDeductionsAmount = cancelCustomerDeductionsAmount;
    }

    public boolean isCancelPlan() {
        return cancelPlan;
    }

    public void setCancelPlan(boolean cancelPlan) {
        this.cancelPlan = cancelPlan;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getTimeCreateOrder() {
        return timeCreateOrder;
    }

    public void setTimeCreateOrder(String timeCreateOrder) {
        this.timeCreateOrder = timeCreateOrder;
    }

    public String getTimePay() {
        return timePay;
    }

    public void setTimePay(String timePay) {
        this.timePay = timePay;
    }

    public String getTimeTake() {
        return timeTake;
    }

    public void setTimeTake(String timeTake) {
        this.timeTake = timeTake;
    }

    public String getTimePickUp() {
        return timePickUp;
    }

    public void setTimePickUp(String timePickUp) {
        this.timePickUp = timePickUp;
    }

    public String getTimeComplete() {
        return timeComplete;
    }

    public void setTimeComplete(String timeComplete) {
        this.timeComplete = timeComplete;
    }

    public String getTimeCancel() {
        return timeCancel;
    }

    public void setTimeCancel(String timeCancel) {
        this.timeCancel = timeCancel;
    }

    public String getTimeRefund() {
        return timeRefund;
    }

    public void setTimeRefund(String timeRefund) {
        this.timeRefund = timeRefund;
    }

    public String getExpressWorkerId() {
        return expressWorkerId;
    }

    public void setExpressWorkerId(String expressWorkerId) {
        this.expressWorkerId = expressWorkerId;
    }

    public String getExpressWorkerName() {
        return expressWorkerName;
    }

    public void setExpressWorkerName(String expressWorkerName) {
        this.expressWorkerName = expressWorkerName;
    }

    public String getExpressWorkerPhone() {
        return expressWorkerPhone;
    }

    public void setExpressWorkerPhone(String expressWorkerPhone) {
        this.expressWorkerPhone = expressWorkerPhone;
    }

    public boolean getBlockWorker() {
        return blockWorker;
    }

    public void setBlockWorker(boolean blockWorker) {
        this.blockWorker = blockWorker;
    }
}
