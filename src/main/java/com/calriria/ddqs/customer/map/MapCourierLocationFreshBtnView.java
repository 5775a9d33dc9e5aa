package com.calriria.ddqs.customer.map;

import android.content.Context;
import android.util.AttributeSet;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;

/**
 * "Refresh the courier's position" button over the order detail map; its page sets the click.
 */
public class MapCourierLocationFreshBtnView extends BaseKotlinRelativeLayout {
    public MapCourierLocationFreshBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.map_courier_location_fresh_btn_view;
    }
}
