// Stand-in for the AMap SDK class com.amap.api.services.route.WalkStep, written for this project.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the polyline can be read back in this stub; AMap's WalkStep also has getters for the
 * instruction, road, distance and duration.
 */
public class WalkStep {
    private String instruction;
    private String orientation;
    private String road;
    private float distance;
    private float duration;
    private String action;
    private String assistantAction;
    private int roadType;
    private List<LatLonPoint> polyline = new ArrayList<>();

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAssistantAction(String assistantAction) {
        this.assistantAction = assistantAction;
    }

    public void setRoadType(int roadType) {
        this.roadType = roadType;
    }

    public void setPolyline(List<LatLonPoint> polyline) {
        this.polyline = polyline;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
