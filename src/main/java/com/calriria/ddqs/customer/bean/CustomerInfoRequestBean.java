/*
 * Plain holder of the profile fields, with a getter and setter for each and no logic. Int fields
 * that are never set stay 0, and String fields stay null.
 */
package com.calriria.ddqs.customer.bean;

/** Profile of the logged-in customer (answer of customer/info). */
public class CustomerInfoRequestBean {
    private String phone;
    private String nickName;
    /**
     * gender is a plain int, so an unset gender reads 0 just like an explicit 0;
     * CustomerUpdateBean uses Integer for the same field, so there null can mark it unset.
     */
    private int gender;
    private String avatarUrl;
    /**
     * referralCode and referralCodeUrl are separate strings, and setting one leaves the other
     * unchanged.
     */
    private String referralCode;
    private String referralCodeUrl;
    private String agentName;
    private String goodsInfoDef;
    private String goodsWeightDef;
    /**
     * isSubAccount is text, not a boolean, so callers compare its string value rather than test it
     * as a flag.
     */
    private String isSubAccount;
    /**
     * picOrderFlag, batchOrderFlag and starAppAutoOrder are ints with no range check, so any value
     * given is stored unchanged.
     */
    private int picOrderFlag;
    private int batchOrderFlag;
    private int starAppAutoOrder;
    /**
     * starAutoOrderTime and starAutoOrderTimeText are set separately, and nothing here keeps the
     * number and its text in step.
     */
    private int starAutoOrderTime;
    private String starAutoOrderTimeText;
    /**
     * distributionProveFlag is an int here but an Integer in CustomerUpdateBean, so passing it to
     * setDistributionProveFlag there boxes it into a non-null Integer, 0 included.
     */
    private int distributionProveFlag;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getReferralCodeUrl() {
        return referralCodeUrl;
    }

    public void setReferralCodeUrl(String referralCodeUrl) {
        this.referralCodeUrl = referralCodeUrl;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getGoodsInfoDef() {
        return goodsInfoDef;
    }

    public void setGoodsInfoDef(String goodsInfoDef) {
        this.goodsInfoDef = goodsInfoDef;
    }

    public String getGoodsWeightDef() {
        return goodsWeightDef;
    }

    public void setGoodsWeightDef(String goodsWeightDef) {
        this.goodsWeightDef = goodsWeightDef;
    }

    public String getIsSubAccount() {
        return isSubAccount;
    }

    public void setIsSubAccount(String isSubAccount) {
        this.isSubAccount = isSubAccount;
    }

    public int getPicOrderFlag() {
        return picOrderFlag;
    }

    public void setPicOrderFlag(int picOrderFlag) {
        this.picOrderFlag = picOrderFlag;
    }

    public int getBatchOrderFlag() {
        return batchOrderFlag;
    }

    public void setBatchOrderFlag(int batchOrderFlag) {
        this.batchOrderFlag = batchOrderFlag;
    }

    public int getStarAppAutoOrder() {
        return starAppAutoOrder;
    }

    public void setStarAppAutoOrder(int starAppAutoOrder) {
        this.starAppAutoOrder = starAppAutoOrder;
    }

    public int getStarAutoOrderTime() {
        return starAutoOrderTime;
    }

    public void setStarAutoOrderTime(int starAutoOrderTime) {
        this.starAutoOrderTime = starAutoOrderTime;
    }

    public String getStarAutoOrderTimeText() {
        return starAutoOrderTimeText;
    }

    public void setStarAutoOrderTimeText(String starAutoOrderTimeText) {
        this.starAutoOrderTimeText = starAutoOrderTimeText;
    }

    public int getDistributionProveFlag() {
        return distributionProveFlag;
    }

    public void setDistributionProveFlag(int distributionProveFlag) {
        this.distributionProveFlag = distributionProveFlag;
    }
}
