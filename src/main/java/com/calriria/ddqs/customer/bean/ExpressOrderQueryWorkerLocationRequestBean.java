package com.calriria.ddqs.customer.bean;

/** Position of an order's courier ("lng,lat") and metres left to the current target. */
public class ExpressOrderQueryWorkerLocationRequestBean {
    private String location;
    private String distance;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
