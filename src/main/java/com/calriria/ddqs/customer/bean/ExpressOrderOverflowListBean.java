package com.calriria.ddqs.customer.bean;

import java.io.Serializable;

/** One surcharge of an order (e.g. night or bad weather), amount in fen. */
public class ExpressOrderOverflowListBean implements Serializable {
    private String planName;
    private String customerAmount;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getCustomerAmount() {
        return customerAmount;
    }

    public void setCustomerAmount(String customerAmount) {
        this.customerAmount = customerAmount;
    }
}
