/*
 * Wraps the title bar layout. The click handlers set up in initListeners forward to whichever
 * listener is stored at tap time, so a listener set later still takes effect. The setters change
 * the title, the left button's visibility and the right button's text.
 */
package com.calriria.ddqs.customer.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;

/**
 * Title bar: back button, title and an optional text button on the right. Without a listener the
 * back button closes the page.
 */
public class CommonTitleView extends BaseKotlinRelativeLayout {
    private OnCommonTitleViewListener onCommonTitleViewListener;

    public CommonTitleView(Context context) {
        super(context);
        init();
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.common_title_view;
    }

    @Override
    public void initListeners() {
        // A stored listener replaces the default close entirely; with no listener and a context
        // that is not an Activity, a tap does nothing.
        findViewById(R.id.titleLeftBtn).setOnClickListener(view -> {
            if (onCommonTitleViewListener != null) {
                onCommonTitleViewListener.onLeftBtnClick();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        findViewById(R.id.titleRightBtn).setOnClickListener(view -> {
            if (onCommonTitleViewListener != null) onCommonTitleViewListener.onRightBtnClick();
        });
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.titleTextView)).setText(title);
    }

    public void setLeftBtnVisibility(boolean visible) {
        // GONE rather than INVISIBLE also frees the button's space in the layout.
        findViewById(R.id.titleLeftBtn).setVisibility(visible ? VISIBLE : GONE);
    }

    /** An empty text hides the right button. */
    public void setRightBtnText(String text) {
        TextView rightBtn = findViewById(R.id.titleRightBtn);
        rightBtn.setText(text);
        // TextUtils.isEmpty is true for both null and "", so either one hides the button, while
        // any other text shows it.
        rightBtn.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setOnCommonTitleViewListener(OnCommonTitleViewListener onCommonTitleViewListener) {
        this.onCommonTitleViewListener = onCommonTitleViewListener;
    }
}
