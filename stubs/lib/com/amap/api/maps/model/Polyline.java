/*
 * Stand-in for the AMap SDK class com.amap.api.maps.model.Polyline, written for this project: a
 * line kept in memory by the stand-in map; changes redraw the map view.
 */
package com.amap.api.maps.model;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Polyline> owner;
    private final View view;
    private final float width;
    private final int color;
    private final boolean dottedLine;
    private List<LatLng> points;

    /** Made by the stand-in AMap.addPolyline: owner is the map's line list, view its MapView. */
    public Polyline(PolylineOptions options, Collection<Polyline> owner, View view) {
        this.owner = owner;
        this.view = view;
        this.width = options.getWidth();
        this.color = options.getColor();
        this.dottedLine = options.isDottedLine();
        this.points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        view.invalidate();
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public void remove() {
        owner.remove(this);
        view.invalidate();
    }
}
