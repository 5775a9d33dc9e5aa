package com.calriria.ddqs.customer.bean;

/** A service provider (agent) the customer can join or switch to. */
public class AgentServiceBean {
    private String serviceNo;
    private String name;

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
