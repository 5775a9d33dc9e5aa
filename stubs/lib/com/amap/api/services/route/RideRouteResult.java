/*
 * Stand-in for the AMap SDK class com.amap.api.services.route.RideRouteResult, written for this
 * project: holds the single path of the stand-in ride route.
 */
package com.amap.api.services.route;

import java.util.List;

public class RideRouteResult {
    private final List<RidePath> paths;

    RideRouteResult(List<RidePath> paths) {
        this.paths = paths;
    }

    public List<RidePath> getPaths() {
        return paths;
    }
}
