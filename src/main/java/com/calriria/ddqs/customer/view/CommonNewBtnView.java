/*
 * A text button whose size, label and color come from common_view attributes. It has setters to
 * change them later and setBtnEnabled to switch between enabled and disabled looks. The attribute
 * constructor stores the values in fields, initViews applies them to the single inner text view,
 * and every setter writes straight to that text view, so the fields keep the attribute values.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommonNewBtnView extends BaseKotlinRelativeLayout {

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * A size in pixels. It defaults to 16dp converted by dip2px when the attribute is absent.
     */
    private float commonBtnTextSize;
    private String commonBtnText;
    private int commonBtnTextColor;

    public CommonNewBtnView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.common_view);
        this.commonBtnTextSize = attributes.getDimensionPixelSize(R.styleable.common_view_commonBtnTextSize, dip2px(16));
        String text = attributes.getString(R.styleable.common_view_commonBtnText);
        // A missing commonBtnText attribute falls back to the label "确定".
        this.commonBtnText = text == null ? "确定" : text;
        // Defaults to white when the attribute is absent.
        this.commonBtnTextColor = attributes.getColor(R.styleable.common_view_commonBtnTextColor, Color.parseColor("#FFFFFF"));
        attributes.recycle();
        init();
    }

    public CommonNewBtnView(Context context) {
        super(context);
        init();
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public int getLayoutViewId() {
        return R.layout.common_new_btn_view;
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void initViews() {
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.commonBtnTextSize);
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setText(this.commonBtnText);
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setTextColor(this.commonBtnTextColor);
    }

    /**
     * The cast drops the fraction. For example, 16dp at density 1.33 is 21.28, which becomes 21.
     */
    private final int dip2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * The listener is attached to the inner text view, so it follows the enabled and clickable
     * state that setBtnEnabled puts on that view.
     */
    public final void setBtnClickListener(View.OnClickListener onClickListener) {
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setOnClickListener(onClickListener);
    }

    /**
     * Enabled and clickable are set together, and the background and text color are swapped to
     * match. This overwrites any color set earlier through setBtnTextColor or read from
     * attributes.
     */
    public final void setBtnEnabled(boolean enabled) {
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setEnabled(enabled);
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setClickable(enabled);
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setBackgroundResource(enabled ? R.drawable.common_new_btn_view_selector_enabled : R.drawable.common_new_btn_view_selector_disabled);
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setTextColor(enabled ? getContext().getResources().getColor(R.color.white) : getContext().getResources().getColor(R.color.btn_disable));
    }

    public final void setBtnText(String text) {
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setText(text);
    }

    public final void setBtnTextColor(int color) {
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setTextColor(color);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot read. For example,
     * "#FFFFFF" works, but "#FFF" is rejected.
     */
    public final void setBtnTextColor(String color) {
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setTextColor(Color.parseColor(color));
    }

    /**
     * The size is in pixels, unlike the one-argument TextView.setTextSize, which takes sp.
     */
    public final void setBtnTextSize(int size) {
        ((TextView) _$_findCachedViewById(R.id.commonNewBtnTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A hit returns the stored view. A miss calls findViewById and caches only a non-null
        // result.
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View found = findViewById(id);
        if (found == null) {
            return null;
        }
        map.put(Integer.valueOf(id), found);
        return found;
    }
}
