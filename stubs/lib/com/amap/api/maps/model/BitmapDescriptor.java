/*
 * Stand-in for the AMap SDK class com.amap.api.maps.model.BitmapDescriptor, written for this
 * project: a marker icon, as a bitmap, a drawable resource, or a default pin of a hue.
 */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /**
     * Not in the real SDK: how the stand-in MapView draws the icon. A default pin is a dot of
     * its hue, 24 px wide.
     */
    public Drawable toDrawable(Context context) {
        if (bitmap != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        if (resourceId != 0) {
            return context.getDrawable(resourceId);
        }
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(Color.HSVToColor(new float[]{hue, 0.9f, 0.9f}));
        dot.setIntrinsicWidth(24);
        dot.setIntrinsicHeight(24);
        return dot;
    }
}
