/*
 * Stand-in for the AMap SDK class com.amap.api.services.route.DriveRouteResult, written for this project: an
 * empty type, only a callback parameter; the stand-in RouteSearch plans ride routes only.
 */
package com.amap.api.services.route;

public class DriveRouteResult {
}
