package com.calriria.ddqs.customer.bean;

/** Answer of binding an invitation code: the code and the service provider it belongs to. */
public class CustomerRefcodeSetRequestBean {
    private String referralCode;
    private String agentName;

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
}
