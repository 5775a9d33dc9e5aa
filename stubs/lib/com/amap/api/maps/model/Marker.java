/*
 * Stand-in for the AMap SDK class com.amap.api.maps.model.Marker, written for this project: a
 * marker kept in memory by the stand-in map; changes redraw the map view.
 */
package com.amap.api.maps.model;

import android.view.View;

import java.util.Collection;

public final class Marker {
    private final MarkerOptions options;
    private final Collection<Marker> owner;
    private final View view;
    private boolean infoWindowShown;
    private Object object;

    /** Made by the stand-in AMap.addMarker: owner is the map's marker list, view its MapView. */
    public Marker(MarkerOptions options, Collection<Marker> owner, View view) {
        this.options = options.copy();
        this.owner = owner;
        this.view = view;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.position(position);
        view.invalidate();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public void setTitle(String title) {
        options.title(title);
        view.invalidate();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
        view.invalidate();
    }

    public void setVisible(boolean visible) {
        options.visible(visible);
        view.invalidate();
    }

    /** Shows the title above the marker. */
    public void showInfoWindow() {
        infoWindowShown = true;
        view.invalidate();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        view.invalidate();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /** The current settings (position, title, icon, anchor, visibility). */
    public MarkerOptions getOptions() {
        return options;
    }

    public void remove() {
        owner.remove(this);
        view.invalidate();
    }
}
