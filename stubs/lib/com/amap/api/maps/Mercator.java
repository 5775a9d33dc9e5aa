/*
 * Not an AMap SDK class: part of this project's AMap stand-in. Web Mercator arithmetic (256 px
 * world at zoom 0) for the stand-in MapView's drawing and dragging and for fitting bounds.
 */
package com.amap.api.maps;

final class Mercator {
    private Mercator() {
    }

    static double worldSize(float zoom) {
        return 256 * Math.pow(2, zoom);
    }

    static double x(double longitude, double worldSize) {
        return (longitude + 180) / 360 * worldSize;
    }

    static double y(double latitude, double worldSize) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize;
    }

    static double longitude(double x, double worldSize) {
        return x / worldSize * 360 - 180;
    }

    static double latitude(double y, double worldSize) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
    }
}
