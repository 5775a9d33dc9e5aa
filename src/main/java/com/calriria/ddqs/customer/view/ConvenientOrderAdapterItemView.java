/*
 * Custom RelativeLayout whose content is the layout returned by getLayoutViewId, with child views
 * looked up through a per-instance id cache. Each constructor assigns the cache map before calling
 * init(), so any lookups made during init find a ready map.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConvenientOrderAdapterItemView extends BaseKotlinRelativeLayout {
    public Map<Integer, View> _$_findViewCache;

    public ConvenientOrderAdapterItemView(Context context) {
        super(context);
        this._$_findViewCache = new LinkedHashMap<>();
        init();
    }

    public ConvenientOrderAdapterItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this._$_findViewCache = new LinkedHashMap<>();
        init();
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void _$_clearFindViewByIdCache() {
        // Emptying the map makes the next lookups search the view hierarchy again, which matters
        // if child views are replaced.
        this._$_findViewCache.clear();
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public View _$_findCachedViewById(int id) {
        // The first call for an id runs findViewById and stores a non-null result, and later calls
        // return the stored view. A miss (null) is not stored, so that id is searched again on the
        // next call.
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public int getLayoutViewId() {
        return R.layout.convenient_order_adapter_item_view;
    }
}
