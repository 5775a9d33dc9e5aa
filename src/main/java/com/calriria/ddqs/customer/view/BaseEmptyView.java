/*
 * An empty-state placeholder with an icon and a message. Callers set both through setEmptyIcon and
 * setEmptyText, and the child views are looked up through a per-instance id cache.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BaseEmptyView extends BaseKotlinRelativeLayout {

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public BaseEmptyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public BaseEmptyView(Context context) {
        super(context);
        init();
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public int getLayoutViewId() {
        return R.layout.base_empty_view;
    }

    /**
     * Takes a drawable resource id and replaces whatever icon the layout shows.
     */
    public final void setEmptyIcon(int iconRes) {
        ((ImageView) _$_findCachedViewById(R.id.emptyIconImageView)).setImageResource(iconRes);
    }

    /**
     * Replaces the message text. Nothing here keeps a default message.
     */
    public final void setEmptyText(String text) {
        ((TextView) _$_findCachedViewById(R.id.emptyTextView)).setText(text);
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void _$_clearFindViewByIdCache() {
        // Clears every cached child, so the next lookup goes back to findViewById.
        this._$_findViewCache.clear();
    }

    /**
     * Returns the cached child or searches for it. Only a found view is stored, so a missing id
     * yields null on each call.
     */
    @Override
    public View _$_findCachedViewById(int id) {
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
