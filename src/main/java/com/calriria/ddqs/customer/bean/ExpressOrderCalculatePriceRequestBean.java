/*
 * Holds a parsed price quote: route length and duration, separate fee parts, a list of surcharge
 * entries and several totals, all through plain accessors. Nothing here adds the parts up, so each
 * total is whatever the answer carried, not a sum computed in this class.
 */
package com.calriria.ddqs.customer.bean;

import java.util.List;

/** Answer of the price quote; fees in fen, mileage in km, time in minutes. */
public class ExpressOrderCalculatePriceRequestBean {
    /**
     * Same int kind code as in the request, where OrderCreationType maps 1, 2 and 3; it reads 0 if
     * absent.
     */
    private int orderCreationType;
    /**
     * Mileage and minutes arrive as strings; Double.parseDouble reads values such as "3.5" but
     * throws on null or on non-numeric text.
     */
    private String planRouteMileageNum;
    private String planRouteMinuteNum;
    /**
     * Distance fee, weight fee and tip fee are separate strings, and no method here relates them
     * to the totals below.
     */
    private String distanceFee;
    /**
     * goodsInfo and goodsWeight are held as text as returned, not validated.
     */
    private String goodsInfo;
    private String goodsWeight;
    private String weightFee;
    private String tipFee;
    /**
     * Each entry holds a plan name and an amount string. The list may be null or empty when there
     * are no surcharges, so callers should check before iterating, and any sum of the amounts is
     * computed by the caller.
     */
    private List<ExpressOrderOverflowListBean> expressOrderOverflowList;
    /**
     * orderOneToMany is an int that reads 0 when the answer omits it.
     */
    private int orderOneToMany;
    /**
     * Description and amount of the special delivery option; the amount is a string like the other
     * fees.
     */
    private String specialDeliveryDesc;
    private String specialDeliveryAmount;
    /**
     * prePayFee, payTotalFee and totalPrePayFee are kept apart as strings; this class states no
     * relation among them.
     */
    private String prePayFee;
    private String payTotalFee;
    private String totalPrePayFee;

    public int getOrderCreationType() {
        return orderCreationType;
    }

    public void setOrderCreationType(int orderCreationType) {
        this.orderCreationType = orderCreationType;
    }

    public String getPlanRouteMileageNum() {
        return planRouteMileageNum;
    }

    public void setPlanRouteMileageNum(String planRouteMileageNum) {
        this.planRouteMileageNum = planRouteMileageNum;
    }

    public String getPlanRouteMinuteNum() {
        return planRouteMinuteNum;
    }

    public void setPlanRouteMinuteNum(String planRouteMinuteNum) {
        this.planRouteMinuteNum = planRouteMinuteNum;
    }

    public String getDistanceFee() {
        return distanceFee;
    }

    public void setDistanceFee(String distanceFee) {
        this.distanceFee = distanceFee;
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
}
