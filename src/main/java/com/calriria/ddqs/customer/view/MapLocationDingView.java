/*
 * Shows itself only while no saved default location longer than five characters exists, rechecking
 * each time its window gains focus.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.utils.PrefHelper;

public final class MapLocationDingView extends BaseKotlinRelativeLayout {

    public MapLocationDingView(Context context) {
        super(context);
        init();
    }

    public MapLocationDingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.map_location_ding_view;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            setVisibility(hasDefaultAddress() ? GONE : VISIBLE);
        }
    }

    private boolean hasDefaultAddress() {
        // Unlike the address card's check, login is not required. For example, a 6-character
        // location hides the view, while a null or 5-character one shows it.
        String address = PrefHelper.Companion.getDefaultAddress().getLocation();
        return !TextUtils.isEmpty(address) &&
                ((address != null ? address.length() : 0) > 5);
    }

}
