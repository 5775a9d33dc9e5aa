/*
 * Edit field whose standard background is removed and replaced by an underline drawn in onDraw,
 * coloured at each draw by whether the field has focus.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.calriria.ddqs.customer.R;

/**
 * Input field drawn without a box, with one line under the text: grey, or the theme colour while
 * it has focus.
 */
public class LineEditText extends AppCompatEditText {
    private final Paint linePaint = new Paint();

    public LineEditText(Context context) {
        this(context, null);
    }

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // Removing the background drops the standard box and underline, so only the line drawn in
        // onDraw shows.
        setBackground(null);
        // Density is pixels per dp, so the stroke is one dp wide.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setColor(ContextCompat.getColor(getContext(), isFocused() ? R.color.theme_color : R.color.line_color));
        // The canvas is shifted by the scroll, so the scroll offsets are added to keep the line on
        // the visible bottom edge while the text scrolls.
        float y = getScrollY() + getHeight() - linePaint.getStrokeWidth();
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
    }
}
