/*
 * Collects the inputs for a wallet recharge request: amount, phone, platform type, payment channel
 * name and the captcha verification value. Every field is a string, filled through the setters
 * before the request is sent.
 */
package com.calriria.ddqs.customer.bean;

public class WalletRechargeBean {
    private String amount;
    private String captchaVerification;
    /**
     * Carries the payment channel as a string name rather than an enum instance.
     */
    private String channelTypeEnum;
    private String phone;
    private String platformType;

    public String getAmount() {
        return this.amount;
    }

    public String getCaptchaVerification() {
        return this.captchaVerification;
    }

    public String getChannelTypeEnum() {
        return this.channelTypeEnum;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPlatformType() {
        return this.platformType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCaptchaVerification(String captchaVerification) {
        this.captchaVerification = captchaVerification;
    }

    public void setChannelTypeEnum(String channelTypeEnum) {
        this.channelTypeEnum = channelTypeEnum;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}
