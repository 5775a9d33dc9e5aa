/*
 * Stand-in for the AMap SDK class com.amap.api.maps.CameraUpdate, written for this project: a
 * camera change (target, zoom, a whole position, or bounds to fit) that the stand-in AMap applies.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Applies one camera change, choosing in this order: a whole position, else bounds to fit, else
 * target and zoom, each falling back to the current camera. Fitting picks the zoom as log2 of the
 * tighter ratio of padded pixels to the span at zoom 0; every zoom is held between 3 and 20.
 */
public final class CameraUpdate {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private final CameraPosition position;
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.position = position;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    /** The camera after this change, for a map view of width x height pixels (1000 x 1000 before layout). */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) {
            return new CameraPosition(position.target, clamp(position.zoom), position.tilt, position.bearing);
        }
        if (bounds != null) {
            return fit(current, width > 0 ? width : 1000, height > 0 ? height : 1000);
        }
        return new CameraPosition(target != null ? target : current.target,
                zoom != null ? clamp(zoom) : current.zoom, current.tilt, current.bearing);
    }

    private CameraPosition fit(CameraPosition current, int width, int height) {
        double size = Mercator.worldSize(0);
        double spanX = Math.abs(Mercator.x(bounds.northeast.longitude, size) - Mercator.x(bounds.southwest.longitude, size));
        double spanY = Math.abs(Mercator.y(bounds.southwest.latitude, size) - Mercator.y(bounds.northeast.latitude, size));
        double fitX = Math.max(1, width - 2 * padding) / Math.max(spanX, 1e-9);
        double fitY = Math.max(1, height - 2 * padding) / Math.max(spanY, 1e-9);
        float z = clamp((float) (Math.log(Math.min(fitX, fitY)) / Math.log(2)));
        LatLng center = new LatLng((bounds.northeast.latitude + bounds.southwest.latitude) / 2,
                (bounds.northeast.longitude + bounds.southwest.longitude) / 2);
        return new CameraPosition(center, z, current.tilt, current.bearing);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
