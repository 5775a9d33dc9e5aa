// Stand-in for PhotoView (com.github.chrisbanes.photoview, Chris Banes). Written for this project
// from how the app uses it; only what the app needs, on top of AppCompatImageView.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its image fitted and centred, zooms between 1x and 3x with a pinch,
 * pans while zoomed, and toggles 1x/2x on a double tap. A single tap goes to the view's
 * OnClickListener.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * The zoom levels are fixed here and have no setters. PhotoView defaults to 1, 1.75 and 3, and
     * lets them be changed with setMinimumScale, setMediumScale and setMaximumScale.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    /** Fits the drawable into the view (FIT_CENTER). */
    private Matrix baseMatrix;
    /** The user's zoom and pan on top of the fitted image. */
    private Matrix suppMatrix;
    private Matrix drawMatrix;
    private final float[] matrixValues = new float[9];
    private final RectF displayRect = new RectF();

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseMatrix = new Matrix();
        suppMatrix = new Matrix();
        drawMatrix = new Matrix();
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                zoomBy(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            // Only drags pan the image in this stub. No fling is handled, so panning stops when
            // the finger lifts, unlike PhotoView, which keeps the image moving after a fling.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress() || getScale() <= MIN_SCALE + 0.001f) {
                    return false;
                }
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles between 2x and 1x and jumps at once. PhotoView's double tap
                // instead cycles through minimum, medium and maximum scale with an animation.
                float target = getScale() < MID_SCALE - 0.01f ? MID_SCALE : MIN_SCALE;
                setScale(target, e.getX(), e.getY());
                return true;
            }
        });
        updateBaseMatrix();
    }

    // ---------------------------------------------------------------- image changes

    @Override
    public void setScaleType(ScaleType scaleType) {
        // The image is always drawn through the zoom matrix, fitted like FIT_CENTER.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetZoom();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetZoom();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetZoom();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        resetZoom();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            updateBaseMatrix();
        }
        return changed;
    }

    private void resetZoom() {
        if (suppMatrix == null) {
            return; // still inside the super constructor
        }
        suppMatrix.reset();
        updateBaseMatrix();
    }

    private int viewWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int viewHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private void updateBaseMatrix() {
        if (baseMatrix == null) {
            return;
        }
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int vw = viewWidth();
        int vh = viewHeight();
        if (drawable != null && vw > 0 && vh > 0) {
            int dw = drawable.getIntrinsicWidth();
            int dh = drawable.getIntrinsicHeight();
            if (dw > 0 && dh > 0) {
                baseMatrix.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, vw, vh),
                        Matrix.ScaleToFit.CENTER);
            }
        }
        applyMatrix();
    }

    // ---------------------------------------------------------------- zoom

    /** Current zoom relative to the fitted image (1 = fitted). */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return (float) Math.sqrt(matrixValues[Matrix.MSCALE_X] * matrixValues[Matrix.MSCALE_X]
                + matrixValues[Matrix.MSKEW_Y] * matrixValues[Matrix.MSKEW_Y]);
    }

    /** Zooms to the given scale (clamped to 1x-3x) around a point in view coordinates. */
    public void setScale(float scale, float focusX, float focusY) {
        float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
        float current = getScale();
        if (current > 0f) {
            zoomBy(target / current, focusX, focusY);
        }
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float current = getScale();
        float target = current * factor;
        if (target < MIN_SCALE) {
            factor = MIN_SCALE / current;
        } else if (target > MAX_SCALE) {
            factor = MAX_SCALE / current;
        }
        suppMatrix.postScale(factor, factor, focusX - getPaddingLeft(), focusY - getPaddingTop());
        applyMatrix();
    }

    /** Keeps the image inside the view (centred where it is smaller) and draws it. */
    private void applyMatrix() {
        if (suppMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int vw = viewWidth();
        int vh = viewHeight();
        if (drawable != null && vw > 0 && vh > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(displayRect);
            float dx = 0f;
            float dy = 0f;
            if (displayRect.width() <= vw) {
                dx = (vw - displayRect.width()) / 2f - displayRect.left;
            } else if (displayRect.left > 0) {
                dx = -displayRect.left;
            } else if (displayRect.right < vw) {
                dx = vw - displayRect.right;
            }
            if (displayRect.height() <= vh) {
                dy = (vh - displayRect.height()) / 2f - displayRect.top;
            } else if (displayRect.top > 0) {
                dy = -displayRect.top;
            } else if (displayRect.bottom < vh) {
                dy = vh - displayRect.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            // The stub asks the parent not to intercept only while zoomed, and never hands the
            // gesture back at an image edge. PhotoView lets the parent intercept once a drag
            // reaches an edge.
            if (parent != null && getScale() > MIN_SCALE + 0.001f) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        boolean handled = scaleDetector.onTouchEvent(event);
        handled |= gestureDetector.onTouchEvent(event);
        return handled || isClickable();
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
