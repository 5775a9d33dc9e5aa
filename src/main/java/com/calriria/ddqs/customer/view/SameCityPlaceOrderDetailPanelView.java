/*
 * Sits inside the bottom sheet and passes one order bean and one listener out to its child
 * sections. setData hands the same bean, unchanged, to the status section, refund item, address
 * section, order detail panel and sign photo view, in that order. The listener goes only to the
 * status section and the order detail panel. A status rewrite done by the content view before
 * calling setData is therefore seen by all five children.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.order.detail.OrderDetailPanelView;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SameCityPlaceOrderDetailPanelView extends BaseKotlinRelativeLayout {
    /**
     * Id-to-view cache; only views that were found are stored, so a missing id is searched for
     * again each time.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * 订单详情面板view
     *
     * @param context 上下文
     * @param attrs   AttributeSet
     */
    public SameCityPlaceOrderDetailPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SameCityPlaceOrderDetailPanelView(Context context) {
        super(context);
        init();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_place_order_detail_panel_view;
    }

    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;

    /**
     * Forwards the listener at once, so the child views must already be inflated when this is
     * called, or the casts below fail on null.
     */
    public void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
        ((SameCityPlaceOrderDetailStatusView) _$_findCachedViewById(R.id.sameCityPlaceOrderDetailStatusView))
                .setOnSameCityOrderPanelViewListener(onSameCityOrderPanelViewListener);
        ((OrderDetailPanelView) _$_findCachedViewById(R.id.orderDetailPanelView))
                .setOnSameCityOrderPanelViewListener(onSameCityOrderPanelViewListener);
    }

    /**
     * The content view returns early on a null bean before calling this, which is why a non-null
     * bean can be assumed here.
     */
    public void setData(@NonNull ExpressOrderAppDetailRequestBean result) {

        ((SameCityPlaceOrderDetailStatusView) _$_findCachedViewById(R.id.sameCityPlaceOrderDetailStatusView))
                .setData(result);

        ((RefundItemView) _$_findCachedViewById(R.id.refundItemView)).setParams(result);

        ((SameCityPlaceOrderDetailAddressView) _$_findCachedViewById(R.id.sameCityPlaceOrderDetailAddressView))
                .setData(result);

        ((OrderDetailPanelView) _$_findCachedViewById(R.id.orderDetailPanelView))
                .setExpressOrderAppDetailRequestBean(result);

        ((SameCityPlaceOrderDetailSignPhotoView) _$_findCachedViewById(R.id.sameCityPlaceOrderDetailSignPhotoView))
                .setData(result);
    }
}
