// Stand-in for the AMap SDK class com.amap.api.services.route.WalkRouteResultV2, written for this project.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Start and target can be set but, unlike the SDK class, not read.
 */
public class WalkRouteResultV2 {
    private LatLonPoint startPos;
    private LatLonPoint targetPos;
    private List<WalkPath> paths = new ArrayList<>();

    public void setStartPos(LatLonPoint startPos) {
        this.startPos = startPos;
    }

    public void setTargetPos(LatLonPoint targetPos) {
        this.targetPos = targetPos;
    }

    public void setPaths(List<WalkPath> paths) {
        this.paths = paths;
    }

    public List<WalkPath> getPaths() {
        return paths;
    }
}
