/*
 * Plain holder for one courier's id, name and phone. The setters store values as given with no
 * check, and every field is null until set.
 */
package com.calriria.ddqs.customer.base;

/** A courier the customer has blacklisted. */
public class DeliveryMan {
    private String workerId;
    private String name;
    private String phone;

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
