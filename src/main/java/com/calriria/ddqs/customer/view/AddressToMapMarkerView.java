/*
 * A map marker view that gives its layout id to the base layout class and, through setParams,
 * hides its title text and arrow image. Child views are found through a per-instance cache keyed
 * by view id.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AddressToMapMarkerView extends BaseKotlinRelativeLayout {

    /**
     * Maps a view id to the child view found for it. Only ids that findViewById resolved are
     * stored here.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public AddressToMapMarkerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public AddressToMapMarkerView(Context context) {
        super(context);
        init();
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public int getLayoutViewId() {
        return R.layout.address_to_map_marker_view;
    }

    private final void setTitle(String title) {
        ((TextView) _$_findCachedViewById(R.id.addressToTitleTextView)).setText(title);
    }

    public final void setParams(ExpressOrderAppDetailRequestBean expressOrderAppDetailRequestBean) {
        setTitleGone();
    }

    /**
     * The title and the arrow stop taking layout space rather than just being hidden.
     */
    private final void setTitleGone() {
        ((TextView) _$_findCachedViewById(R.id.addressToTitleTextView)).setVisibility(View.GONE);
        ((ImageView) _$_findCachedViewById(R.id.addressToArrowImageView)).setVisibility(View.GONE);
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * A cache hit returns at once. A miss searches with findViewById and stores the result. A view
     * that is not found returns null and is not stored, so an id absent from the layout is
     * searched again on every call.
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
