package com.calriria.ddqs.customer.map;

/**
 * Camera events of a map view: the camera starts moving, and it has stopped. Both do nothing
 * unless overridden.
 */
public class OnCommonMapViewListener {
    public void onCameraChange() {
    }

    public void onCameraChangeFinish() {
    }
}
