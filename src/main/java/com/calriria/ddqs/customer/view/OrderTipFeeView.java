/*
 * Shows the order's tip amount and lets the user change it. A tap on the click area opens the tips
 * page, and the chosen amount is converted with Util.changeF2YTrimLastZero, shown with "元小费", then
 * passed unchanged to the panel listener if one is set. setTipFee follows the same
 * render-and-notify path for an amount supplied by code.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.order.view.OnTipsResultListener;
import com.calriria.ddqs.customer.utils.PageEnterHelper;
import com.calriria.ddqs.customer.utils.Util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderTipFeeView extends BaseKotlinRelativeLayout {

    /**
     * Optional receiver of onTipFeesFresh; while null, tip changes are only displayed, not
     * reported.
     */
    OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public OrderTipFeeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.order_tip_fee_view;
    }

    @Override
    public void initListeners() {
        ((LinearLayoutCompat) _$_findCachedViewById(R.id.orderTipFeeClickView)).setOnClickListener(v -> handleTipFeeClick(this, v));
    }

    /**
     * Static helper that takes the view explicitly; its result callback writes the same text view
     * that setTipFee writes.
     */
    private static final void handleTipFeeClick(final OrderTipFeeView tipFeeView, View v) {
        PageEnterHelper.Companion.toTipsPage(tipFeeView.getContext(), new OnTipsResultListener() {
            @Override
            public void onResult(String newTips) {
                // 切换小费后刷新显示并通知监听
                ((TextView) tipFeeView._$_findCachedViewById(R.id.orderTipFeeContentTextView)).setText(Util.changeF2YTrimLastZero(newTips) + "元小费");
                if (tipFeeView.onSameCityOrderPanelViewListener != null) {
                    tipFeeView.onSameCityOrderPanelViewListener.onTipFeesFresh(newTips);

                }
            }
        });
    }

    /**
     * @param price 小费金额，单位为分
     */
    public final void setTipFee(String price) {

        // A null amount is treated as "0" and is skipped by the next check along with a real "0".
        price = (price == null) ? "0" : price;

        // For "0" neither the text nor the listener is touched, so whatever tip text was shown
        // before stays.
        if (!"0".equals(price)) {
            // 设置小费后通知监听刷新
            ((TextView) _$_findCachedViewById(R.id.orderTipFeeContentTextView)).setText(Util.changeF2YTrimLastZero(price) + "元小费");
            if (this.onSameCityOrderPanelViewListener != null) {
                this.onSameCityOrderPanelViewListener.onTipFeesFresh(price);

            }
        }

    }

    public final void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderListener;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * Looks a view up once with findViewById and keeps it in the map; an id that is not found
     * returns null and is not cached, so later calls search again.
     */
    @Override
    public View _$_findCachedViewById(int id) {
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
