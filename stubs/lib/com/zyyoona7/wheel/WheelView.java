// Stand-in for the WheelView library (com.zyyoona7.wheel), written for this project: only the
// members the app uses, drawn on a plain View with a Scroller.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the selected item sits in the middle between two lines, the
 * others fade above and below. It scrolls by dragging, flings with a {@link Scroller} and always
 * comes to rest on an item.
 */
public class WheelView<T> extends android.view.View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    /**
     * This stub always shows five rows, whereas the library lets the number of visible items be
     * set in code or in XML.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<T> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OnWheelChangedListener onWheelChangedListener;
    /** Distance scrolled from item 0; item i is centred at i * itemHeight. */
    private int scrollOffsetY;
    private int selectedPosition;
    private int currentPosition;
    private int scrollState = SCROLL_STATE_IDLE;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        // Here the AttributeSet reaches only the View superclass, so no wheel-specific XML
        // attribute has any effect; the library reads its own attributes, such as text size,
        // colours and visible item count, from it.
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(density);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        scroller.forceFinished(true);
        setSelectedItemPosition(selectedPosition);
        requestLayout();
    }

    /** Moves to the item at once (clamped to the data); no listener is told. */
    public void setSelectedItemPosition(int position) {
        selectedPosition = data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
        currentPosition = selectedPosition;
        scrollOffsetY = selectedPosition * itemHeight;
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
        this.onWheelChangedListener = onWheelChangedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(18 * density);
        float maxText = 0;
        for (T item : data) {
            maxText = Math.max(maxText, textPaint.measureText(String.valueOf(item)));
        }
        int width = (int) maxText + (int) (32 * density) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        int first = Math.max(0, scrollOffsetY / itemHeight - VISIBLE_ITEMS / 2 - 1);
        int last = Math.min(data.size() - 1, scrollOffsetY / itemHeight + VISIBLE_ITEMS / 2 + 1);
        for (int i = first; i <= last; i++) {
            float offset = i * itemHeight - scrollOffsetY;
            float distance = Math.min(1f, Math.abs(offset) / (itemHeight * (VISIBLE_ITEMS / 2f)));
            boolean selected = Math.abs(offset) < itemHeight / 2f;
            textPaint.setTextSize((selected ? 18 : 16) * density);
            textPaint.setColor(selected ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = centerY + offset - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(String.valueOf(data.get(i)), centerX, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                changeScrollState(SCROLL_STATE_DRAGGING);
                moveTo(scrollOffsetY - (int) (event.getY() - lastY));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > minFlingVelocity) {
                    scroller.fling(0, scrollOffsetY, 0, -velocityY, 0, 0, 0, maxOffset());
                    scroller.setFinalY(nearestItemOffset(scroller.getFinalY()));
                } else {
                    scroller.startScroll(0, scrollOffsetY, 0, nearestItemOffset(scrollOffsetY) - scrollOffsetY);
                }
                changeScrollState(SCROLL_STATE_SCROLLING);
                velocityTracker.recycle();
                velocityTracker = null;
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scrollState != SCROLL_STATE_SCROLLING) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrY());
            invalidate();
            return;
        }
        moveTo(nearestItemOffset(scrollOffsetY));
        changeScrollState(SCROLL_STATE_IDLE);
        selectedPosition = currentPosition;
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelSelected(selectedPosition);
        }
    }

    private void moveTo(int offset) {
        // Scrolling always stops at the first and last items in this stub; the library can also be
        // set to cyclic, so that the wheel wraps around past the ends.
        scrollOffsetY = Math.max(0, Math.min(offset, maxOffset()));
        if (onWheelChangedListener != null) {
            onWheelChangedListener.onWheelScroll(scrollOffsetY);
        }
        int position = nearestItemOffset(scrollOffsetY) / itemHeight;
        if (position != currentPosition) {
            int oldPosition = currentPosition;
            currentPosition = position;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelItemChanged(oldPosition, position);
            }
        }
        invalidate();
    }

    private int maxOffset() {
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private int nearestItemOffset(int offset) {
        int position = Math.round(offset / (float) itemHeight);
        return Math.max(0, Math.min(position, data.size() - 1)) * itemHeight;
    }

    private void changeScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelScrollStateChanged(state);
            }
        }
    }

    /** Scroll and selection callbacks of a wheel. */
    public interface OnWheelChangedListener {
        void onWheelScroll(int scrollOffsetY);

        void onWheelItemChanged(int oldPosition, int newPosition);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
