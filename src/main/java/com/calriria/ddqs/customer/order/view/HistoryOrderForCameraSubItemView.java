/*
 * A list cell that loads an order's photo from a url into its image view through GlideHelper.
 */
package com.calriria.ddqs.customer.order.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.glide.GlideHelper;

/**
 * The photo of a photo order in the order list.
 */
public final class HistoryOrderForCameraSubItemView extends BaseKotlinRelativeLayout {

    public HistoryOrderForCameraSubItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.history_order_for_camera_sub_item_view;
    }

    public void setImage(String url) {
        // The url is handed to GlideHelper.display together with the fixed 4 and the empty-state
        // mipmap. This view makes no null or empty check of its own.
        GlideHelper.display((ImageView) _$_findCachedViewById(R.id.cameraOrderImageView), url, 4, R.mipmap.saas_icon_def_empty);
    }
}
