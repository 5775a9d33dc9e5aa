// Stand-in for the AMap SDK class com.amap.api.services.route.RouteSearchV2, written for this project:
// only the walking query and its two ends.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

public class RouteSearchV2 {
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    /** Outdoor, one route, and the fields the service shows by default. */
    public static class WalkRouteQuery {
        private final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public boolean isIndoor() {
            return false;
        }

        public int getAlternativeRoute() {
            return 1;
        }

        public String getShowFields() {
            return null;
        }
    }
}
