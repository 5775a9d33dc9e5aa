/*
 * Stand-in for the AMap SDK class com.amap.api.maps.MapView, written for this project: draws no
 * map tiles, only a plain light grey-green background with the map's lines, marker icons (and
 * the title of a marker whose info window is shown) and the my-location dot placed relative to
 * the camera. Dragging it with a finger moves the camera; a tap on a marker icon clicks it. The
 * lifecycle calls have nothing to do. Made, it sets the library's application context (e9.d).
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.col._3l.e9;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final int BACKGROUND = 0xFFE3EADB;

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        map = new AMap(this);
        e9.d = context.getApplicationContext();
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(BACKGROUND);
        for (Polyline line : map.polylines) {
            drawLine(canvas, line);
        }
        if (map.myLocationEnabled) {
            LatLonPoint here = PlaceList.deviceLocation();
            PointF p = toScreen(new LatLng(here.getLatitude(), here.getLongitude()));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF2F7BF6);
            canvas.drawCircle(p.x, p.y, 12, paint);
        }
        for (Marker marker : map.markers) {
            drawMarker(canvas, marker);
        }
    }

    private void drawLine(Canvas canvas, Polyline line) {
        List<LatLng> points = line.getPoints();
        if (points.size() < 2) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.getColor());
        paint.setStrokeWidth(line.getWidth());
        paint.setPathEffect(line.isDottedLine() ? new DashPathEffect(new float[]{line.getWidth() * 2, line.getWidth() * 2}, 0) : null);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        MarkerOptions options = marker.getOptions();
        if (!options.isVisible() || options.getPosition() == null) {
            return;
        }
        Drawable icon = options.getIcon().toDrawable(getContext());
        if (icon != null) {
            icon.setBounds(iconBounds(options, icon));
            icon.draw(canvas);
        }
        String title = options.getTitle();
        if (marker.isInfoWindowShown() && title != null && !title.isEmpty()) {
            Rect bounds = icon != null ? icon.getBounds() : iconBounds(options, null);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(32);
            float width = paint.measureText(title);
            float x = bounds.exactCenterX() - width / 2;
            float y = bounds.top - 16;
            paint.setColor(0xFFFFFFFF);
            canvas.drawRect(x - 12, y - 40, x + width + 12, y + 12, paint);
            paint.setColor(0xFF333333);
            canvas.drawText(title, x, y, paint);
        }
    }

    private Rect iconBounds(MarkerOptions options, Drawable icon) {
        int w = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 24;
        int h = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 24;
        PointF p = toScreen(options.getPosition());
        int left = Math.round(p.x - options.getAnchorU() * w);
        int top = Math.round(p.y - options.getAnchorV() * h);
        return new Rect(left, top, left + w, top + h);
    }

    private PointF toScreen(LatLng point) {
        LatLng target = map.getCameraPosition().target;
        double size = Mercator.worldSize(map.getCameraPosition().zoom);
        float x = (float) (Mercator.x(point.longitude, size) - Mercator.x(target.longitude, size)) + getWidth() / 2f;
        float y = (float) (Mercator.y(point.latitude, size) - Mercator.y(target.latitude, size)) + getHeight() / 2f;
        return new PointF(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only one finger is tracked here. A second finger's ACTION_POINTER_DOWN goes to the
        // default branch, so a pinch only drags the camera and never zooms it, unlike the AMap
        // MapView, which zooms on a pinch by default.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY) < touchSlop) {
                    return true;
                }
                dragging = true;
                map.dragBy(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dragEnd();
                } else {
                    tap(x, y);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.dragEnd();
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * In this stub, a tap that hits no visible marker does nothing. The AMap map would pass that
     * tap to its OnMapClickListener.
     */
    private void tap(float x, float y) {
        List<Marker> markers = new ArrayList<>(map.markers);
        for (int i = markers.size() - 1; i >= 0; i--) {
            MarkerOptions options = markers.get(i).getOptions();
            if (options.isVisible() && options.getPosition() != null
                    && iconBounds(options, options.getIcon().toDrawable(getContext())).contains((int) x, (int) y)) {
                map.markerTapped(markers.get(i));
                return;
            }
        }
    }
}
