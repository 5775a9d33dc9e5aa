package com.calriria.ddqs.customer.map;

import android.content.Context;
import android.util.AttributeSet;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;

/**
 * Round "locate me again" button over the home map; its page sets the click.
 */
public class MapLocationFreshBtnView extends BaseKotlinRelativeLayout {
    public MapLocationFreshBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.map_location_fresh_btn_view;
    }
}
