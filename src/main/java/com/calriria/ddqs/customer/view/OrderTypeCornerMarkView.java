/*
 * Labels an order with a corner tag whose text and background follow its creation type. Camera
 * orders show "拍照发单", batch orders "一键呼单", and any other value shows "配送" with the normal
 * background. Both properties are set on the same orderTypeTextView, looked up through the cached
 * view map.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.OrderCreationType;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderTypeCornerMarkView extends BaseKotlinRelativeLayout {
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public OrderTypeCornerMarkView(Context context) {
        super(context);
        init();
    }

    public OrderTypeCornerMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    @Override
    public int getLayoutViewId() {
        return R.layout.order_type_corner_mark_view;
    }

    /**
     * @param type 订单创建类型
     */


    public final void setOrderCreationType(int type) {
        ((TextView) _$_findCachedViewById(R.id.orderTypeTextView)).setText(type == OrderCreationType.CameraOrder.getType() ? "拍照发单" : type == OrderCreationType.BatchOrder.getType() ? "一键呼单" : "配送");

        ((TextView) _$_findCachedViewById(R.id.orderTypeTextView)).setBackgroundResource(type == OrderCreationType.BatchOrder.getType() ? R.drawable.batch_order_corner_mark_bg : type == OrderCreationType.CameraOrder.getType() ? R.drawable.camera_order_corner_mark_bg : R.drawable.normal_order_corner_mark_bg);


    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // The map is keyed by view id; clearing it through _$_clearFindViewByIdCache forces fresh
        // findViewById lookups.
        Map<Integer, View> viewCache = _$_findViewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }

        }

        return view;
    }


}
