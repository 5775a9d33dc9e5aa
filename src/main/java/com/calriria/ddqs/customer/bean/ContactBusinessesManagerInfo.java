package com.calriria.ddqs.customer.bean;

/** A business manager of the customer's service provider. */
public class ContactBusinessesManagerInfo {
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
