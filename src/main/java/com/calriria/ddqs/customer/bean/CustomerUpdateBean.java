/*
 * Every field starts null, gender and distributionProveFlag included, because they are boxed
 * Integers rather than ints, so null marks a field left out of the request.
 */
package com.calriria.ddqs.customer.bean;

/** Body of customer/update: only the fields that are set are sent and changed. */
public class CustomerUpdateBean {
    private String nickName;
    private Integer gender;
    private String avatarUrl;
    private Integer distributionProveFlag;
    /**
     * phone and smsCode have independent setters, and nothing here requires one when the other is
     * set.
     */
    private String phone;
    private String smsCode;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Returns null when unset, and unboxing that null into an int throws NullPointerException.
     */
    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Integer getDistributionProveFlag() {
        return distributionProveFlag;
    }

    public void setDistributionProveFlag(Integer distributionProveFlag) {
        this.distributionProveFlag = distributionProveFlag;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
