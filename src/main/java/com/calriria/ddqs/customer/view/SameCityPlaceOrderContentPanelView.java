/*
 * Assembles the normal-order page over its map. initViews hands the bottom bar to the form and
 * ties the title, dim cover and floating back button to the bottom sheet's slide. The floating
 * back button, the title's arrow and the locate button all report to one listener.
 * setOnSameCityOrderPanelViewListener also passes that listener down to the form. Callers reach
 * the form through sameCityOrderPanelView().
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Content of the normal-order page over its map: the form in a bottom sheet, the bottom bar, the
 * locate button and the title that appears as the sheet is pulled up. Back and the title's arrow
 * ask to leave (onExitPage); the locate button asks to refit the map (onMapLocationFresh).
 */
public final class SameCityPlaceOrderContentPanelView extends BaseKotlinRelativeLayout {
    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;

    public SameCityPlaceOrderContentPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_place_order_content_panel_view;
    }

    @Override
    public void initViews() {
        // Must happen before the form receives a quote, since the form writes the quote's total
        // into this bar.
        sameCityOrderPanelView().setSameCityOrderBottomControlView((SameCityOrderBottomControlView) _$_findCachedViewById(R.id.sameCityOrderBottomControlView));
        // BottomSheetBehavior.from throws IllegalArgumentException unless the bottomSheet view's
        // layout params carry a BottomSheetBehavior.
        BottomSheetBehavior.from(_$_findCachedViewById(R.id.bottomSheet)).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Between collapsed (0) and expanded (1), the title and cover fade in as the sheet
                // rises; at 0.5 both sit at alpha 0.5.
                _$_findCachedViewById(R.id.sameCityPlaceOrderTitleView).setAlpha(slideOffset);
                _$_findCachedViewById(R.id.bgCoverView).setAlpha(slideOffset);
                View returnBtn = _$_findCachedViewById(R.id.returnBtnView);
                // The floating back button fades out and is removed past halfway. At 0.4 it shows
                // at alpha 0.6; at 0.6 it is gone, leaving the title's arrow as the way back.
                returnBtn.setVisibility(slideOffset > 0.5 ? View.GONE : View.VISIBLE);
                returnBtn.setAlpha(1 - slideOffset);
            }
        });
    }

    @Override
    public void initListeners() {
        _$_findCachedViewById(R.id.returnBtnView).setOnClickListener(v -> exitPage());
        ((SameCityPlaceOrderTitleView) _$_findCachedViewById(R.id.sameCityPlaceOrderTitleView)).setOnSameCityOrderPanelViewListener(new OnSameCityOrderPanelViewListener() {
            @Override
            public void onExitPage() {
                exitPage();
            }
        });
        _$_findCachedViewById(R.id.mapLocationFreshBtnView).setOnClickListener(v -> {
            if (onSameCityOrderPanelViewListener != null) {
                onSameCityOrderPanelViewListener.onMapLocationFresh();
            }
        });
    }

    /**
     * The floating button and the title arrow share this null-checked relay, so both leave the
     * page the same way.
     */
    private void exitPage() {
        if (onSameCityOrderPanelViewListener != null) {
            onSameCityOrderPanelViewListener.onExitPage();
        }
    }

    public SameCityOrderPanelView sameCityOrderPanelView() {
        return (SameCityOrderPanelView) _$_findCachedViewById(R.id.sameCityOrderPanelView);
    }

    public void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
        // Passed down so the form and its children report to the same receiver as this panel.
        sameCityOrderPanelView().setOnSameCityOrderPanelViewListener(onSameCityOrderPanelViewListener);
    }
}
