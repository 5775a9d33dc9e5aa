// Stand-in for the AMap SDK class com.amap.api.services.route.WalkPath, written for this project.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder; steps and polyline start as empty lists, and nothing derives distance or duration
 * from them.
 */
public class WalkPath {
    private float distance;
    private long duration;
    private List<WalkStep> steps = new ArrayList<>();
    private List<LatLonPoint> polyline = new ArrayList<>();

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setSteps(List<WalkStep> steps) {
        this.steps = steps;
    }

    public List<WalkStep> getSteps() {
        return steps;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
