/*
 * A form row with left and right icons, a label, and a content text that has a hint. The attribute
 * constructor reads the icons, label, label size and hint from the common_view styleable into
 * fields before calling init(), and initViews copies those fields onto the child views. After
 * that, setContent and getContent write and read the content text.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommonItemPatternView extends BaseKotlinRelativeLayout {

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    /**
     * Null when the attribute is absent or the context-only constructor is used. In that case
     * setImageDrawable(null) shows no icon.
     */
    private Drawable leftItemIcon;
    private String hintText;
    private String itemText;
    /**
     * A size in pixels. Only the attribute constructor assigns it.
     */
    private float itemTextSize;
    private Drawable rightItemIcon;

    public CommonItemPatternView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.common_view);
        this.leftItemIcon = attributes.getDrawable(R.styleable.common_view_leftItemIcon);
        this.rightItemIcon = attributes.getDrawable(R.styleable.common_view_rightItemIcon);
        this.itemText = attributes.getString(R.styleable.common_view_itemText);
        // When the attribute is absent, the fallback is 16dp converted to whole pixels by dip2px.
        this.itemTextSize = attributes.getDimensionPixelSize(R.styleable.common_view_itemTextSize, dip2px(16));
        this.hintText = attributes.getString(R.styleable.common_view_hintText);
        // Must come after every read, because the TypedArray cannot be used once it is recycled.
        attributes.recycle();
        init();
    }

    public CommonItemPatternView(Context context) {
        super(context);
        init();
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public int getLayoutViewId() {
        return R.layout.common_item_pattern_view;
    }

    /**
     * The text size is set in pixels, which matches the pixel value read from the attributes.
     */
    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void initViews() {
        ((ImageView) _$_findCachedViewById(R.id.leftIconImageView)).setImageDrawable(this.leftItemIcon);
        ((ImageView) _$_findCachedViewById(R.id.rightIconImageView)).setImageDrawable(this.rightItemIcon);
        ((TextView) _$_findCachedViewById(R.id.itemTextView)).setText(this.itemText);
        ((TextView) _$_findCachedViewById(R.id.itemTextView)).setTextSize(TypedValue.COMPLEX_UNIT_PX, this.itemTextSize);
        ((TextView) _$_findCachedViewById(R.id.contentTextView)).setHint(this.hintText);
    }

    /**
     * The content text is separate from the hint. Setting an empty string makes the hint show
     * again.
     */
    public final void setContent(String content) {
        ((TextView) _$_findCachedViewById(R.id.contentTextView)).setText(content);
    }

    /**
     * Returns the displayed text as a String. With no content set, this is an empty string, never
     * the hint.
     */
    public final String getContent() {
        return ((TextView) _$_findCachedViewById(R.id.contentTextView)).getText().toString();
    }

    /**
     * The cast truncates the result. For example, 16dp at density 1.5 gives 24.
     */
    private final int dip2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A hit returns the stored child. A miss searches with findViewById and stores only a
        // found view, so a missing id returns null every time.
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
