/*
 * A title bar whose only behaviour is its back arrow. A click is forwarded as onExitPage to the
 * listener set through setOnSameCityOrderPanelViewListener and ignored while none is set. The
 * content panel installs its own listener here, which routes the exit to its page listener.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;

/**
 * Title bar of the order forms, shown as the form sheet is pulled up; its back arrow asks to leave
 * the page (onExitPage).
 */
public final class SameCityPlaceOrderTitleView extends BaseKotlinRelativeLayout {
    /**
     * Read when the arrow is clicked, so the listener may be set after initListeners has attached
     * the click handler.
     */
    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;

    public SameCityPlaceOrderTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_place_order_title_view;
    }

    @Override
    public void initListeners() {
        _$_findCachedViewById(R.id.titleBackImageView).setOnClickListener(v -> {
            if (onSameCityOrderPanelViewListener != null) {
                onSameCityOrderPanelViewListener.onExitPage();
            }
        });
    }

    public void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
    }
}
