/*
 * Request holder for a payment call. All five values are strings, so the channel, the pay type,
 * the platform and the amount go out as text, and nothing here checks them against a fixed set.
 */
package com.calriria.ddqs.customer.bean;

/** Body of pay/prePaid: pays an order (payType ORDER) or a tip (payType TIP), amount in fen. */
public class ExpressPrePaidBean {
    private String orderNo;
    private String channelTypeEnum;
    /**
     * tradeAmount is text in fen, so 12.50 yuan is passed as "1250". A decimal string is not
     * converted here.
     */
    private String tradeAmount;
    /**
     * Selects order or tip payment; any other text passes through unchanged.
     */
    private String payType;
    /**
     * platformType is free text, null unless set.
     */
    private String platformType;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChannelTypeEnum() {
        return channelTypeEnum;
    }

    public void setChannelTypeEnum(String channelTypeEnum) {
        this.channelTypeEnum = channelTypeEnum;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }
}
