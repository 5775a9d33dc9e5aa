package com.calriria.ddqs.customer.bean;

import java.util.List;

/** A route between two points, as steps of polylines. */
public class RouteBean {
    private List<Ride> steps;

    public List<Ride> getSteps() {
        return steps;
    }

    public void setSteps(List<Ride> steps) {
        this.steps = steps;
    }

    /** One step of a route: points "lng,lat;lng,lat;...". */
    public static class Ride {
        private String polyline;

        public String getPolyline() {
            return polyline;
        }

        public void setPolyline(String polyline) {
            this.polyline = polyline;
        }
    }
}
