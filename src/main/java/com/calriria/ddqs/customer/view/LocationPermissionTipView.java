/*
 * Banner view whose tap goes to a main-panel listener as a request for location permission;
 * whoever sets the listener decides how to ask.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.listener.OnMainPagePanelViewListener;

/**
 * Banner shown while the app may not locate the user; a tap asks for the permission.
 */
public class LocationPermissionTipView extends BaseKotlinRelativeLayout {
    /**
     * Null until set; taps before then do nothing.
     */
    private OnMainPagePanelViewListener onMainPagePanelViewListener;

    public LocationPermissionTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.location_permission_tip_view;
    }

    @Override
    public void initListeners() {
        // The whole banner is the tap target.
        setOnClickListener(view -> {
            if (onMainPagePanelViewListener != null) onMainPagePanelViewListener.onNeedLocationPermission();
        });
    }

    /**
     * Can be set or replaced at any time, since each tap reads the field afresh.
     */
    public void setOnMainPagePanelViewListener(OnMainPagePanelViewListener onMainPagePanelViewListener) {
        this.onMainPagePanelViewListener = onMainPagePanelViewListener;
    }
}
