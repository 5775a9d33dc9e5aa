/*
 * Stand-in for the AMap SDK class com.amap.api.maps.UiSettings, written for this project: the
 * stand-in map shows no controls, logo, rotation or tilt, so these settings are accepted and
 * have no effect.
 */
package com.amap.api.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setLogoBottomMargin(int pixels) {
    }
}
