/*
 * Hosts an order panel inside a bottom sheet, along with a return button, a title view and a cover
 * view. initViews hands the inner SameCityUnNormalOrderPanelView references to its sibling bottom
 * control and params views. It also attaches a slide callback that fades the title and cover in as
 * the sheet opens and fades the return button out. Exit requests from the return button and from
 * the title view are relayed to the listener given to the setter, which also passes that listener
 * straight to the inner panel.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;

public final class SameCityPlaceUnNormalOrderContentPanelView extends BaseKotlinRelativeLayout {

    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;
    /**
     * BottomSheetBehavior.from throws IllegalArgumentException when bottomSheet is not a
     * CoordinatorLayout child with a BottomSheetBehavior, so initViews fails rather than returning
     * null in that case.
     */
    private BottomSheetBehavior<?> behavior;

    public SameCityPlaceUnNormalOrderContentPanelView(Context context) {
        super(context);
        init();
    }

    public SameCityPlaceUnNormalOrderContentPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_place_un_normal_order_content_panel_view;
    }

    @Override
    public void initListeners() {
        ((ImageView) _$_findCachedViewById(R.id.returnBtnView)).setOnClickListener((v) -> {
            // The return button and the title view both end in onExitPage, so there are two routes
            // out of the page.
            if (onSameCityOrderPanelViewListener != null) {
                onSameCityOrderPanelViewListener.onExitPage();
            }
        });
        ((SameCityPlaceOrderTitleView) _$_findCachedViewById(R.id.sameCityPlaceOrderTitleView)).setOnSameCityOrderPanelViewListener(new OnSameCityOrderPanelViewListener() {
            // Only onExitPage is overridden on the title view's listener. It reads the field when
            // clicked, so a listener set after initListeners still receives the event.
            @Override
            public void onExitPage() {
                if (onSameCityOrderPanelViewListener != null) {
                    onSameCityOrderPanelViewListener.onExitPage();
                }
            }
        });
    }

    /**
     * The inner panel is given its sibling views here, before any listener or data reaches it.
     */
    @Override
    public void initViews() {
        ((SameCityUnNormalOrderPanelView) _$_findCachedViewById(R.id.sameCityUnNormalOrderPanelView)).setSameCityOrderBottomControlView(((SameCityOrderBottomControlView) _$_findCachedViewById(R.id.sameCityOrderBottomControlView)));
        ((SameCityUnNormalOrderPanelView) _$_findCachedViewById(R.id.sameCityUnNormalOrderPanelView)).setOrderParamsView(((OrderParamsView) _$_findCachedViewById(R.id.orderParamsView)));
        behavior = BottomSheetBehavior.from((RelativeLayout) _$_findCachedViewById(R.id.bottomSheet));
        if (behavior != null) {
            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                // State changes are ignored; only the slide offset drives the visuals.
                @Override
                public void onStateChanged(View bottomSheet, int newState) {

                }

                // When the offset is 0.3, the title and cover take alpha 0.3 and the return button
                // stays visible at alpha 0.7. Above 0.5, for example at 0.6, the return button is
                // hidden.
                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                    ((SameCityPlaceOrderTitleView) _$_findCachedViewById(R.id.sameCityPlaceOrderTitleView)).setAlpha(slideOffset);
                    _$_findCachedViewById(R.id.bgCoverView).setAlpha(slideOffset);
                    ((ImageView) _$_findCachedViewById(R.id.returnBtnView)).setVisibility(slideOffset > 0.5 ? View.GONE : View.VISIBLE);
                    ((ImageView) _$_findCachedViewById(R.id.returnBtnView)).setAlpha(1 - slideOffset);
                }
            });
        }
    }

    /**
     * Exposes the inner panel so callers can feed it data directly.
     */
    public SameCityUnNormalOrderPanelView sameCityUnNormalOrderPanelView() {
        return (SameCityUnNormalOrderPanelView) _$_findCachedViewById(R.id.sameCityUnNormalOrderPanelView);
    }

    /**
     * The listener is stored for the relays above and also passed directly to the inner panel, so
     * a single call wires both.
     */
    public void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
        ((SameCityUnNormalOrderPanelView) _$_findCachedViewById(R.id.sameCityUnNormalOrderPanelView)).setOnSameCityOrderPanelViewListener(onSameCityOrderPanelViewListener);
    }
}
