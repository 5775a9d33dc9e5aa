/*
 * Shows two order images, the order photo and the goods image, each of which opens a preview when
 * tapped. setData sets each item's visibility from the creation type, the express status and
 * whether a goods image exists. It also loads the images through GlideHelper and replaces both
 * click listeners with ones bound to the current image strings. Each setData call rebuilds the
 * whole view, and the view keeps no state of its own beyond the view cache.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.OrderCreationType;
import com.calriria.ddqs.customer.bean.OrderStatus;
import com.calriria.ddqs.customer.glide.GlideHelper;
import com.calriria.ddqs.customer.order.camera.ImgHelper;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SameCityPlaceOrderDetailSignPhotoView extends BaseKotlinRelativeLayout {
    /**
     * Id-to-view cache; only views that were found are stored, so a missing id is searched for
     * again each time.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * 订单图片view
     *
     * @param context 上下文
     * @param attrs   AttributeSet
     */
    public SameCityPlaceOrderDetailSignPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SameCityPlaceOrderDetailSignPhotoView(Context context) {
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
        return R.layout.same_city_place_order_detail_sign_photo_view;
    }

    public void setData(@NonNull ExpressOrderAppDetailRequestBean result) {
        // The order photo item is shown only for a camera order whose status is completed; every
        // other combination hides it.
        int orderCreationType = result.getOrderCreationType();

        String expressStatus = result.getExpressStatus();

        ((LinearLayoutCompat) _$_findCachedViewById(R.id.postOrderItemView)).setVisibility(orderCreationType == OrderCreationType.CameraOrder.getType() && TextUtils.equals(expressStatus, OrderStatus.Status_Completed.getStatus()) ? VISIBLE : GONE);
        // The order photo is loaded and its click handler set even while the item is hidden.
        String photoOrderImg = result.getPhotoOrderImg();
        ImageView postOrderImageView = (ImageView) _$_findCachedViewById(R.id.postOrderImageView);
        GlideHelper.display(postOrderImageView, photoOrderImg, 4, R.mipmap.saas_icon_def_empty);
        // Each call replaces the previous listener, and the lambda captures this call's image
        // string, so a tap previews the latest data.
        postOrderImageView.setOnClickListener(view -> {
            ImgHelper.Companion.toPreImage(getContext(), photoOrderImg);
        });

        String goodsImg = result.getGoodsImg();
        LinearLayoutCompat signOrderItemView = (LinearLayoutCompat) _$_findCachedViewById(R.id.signOrderItemView);
        // The goods image item is visible whenever goodsImg is non-empty, in any status, but the
        // image is loaded here only once the order is completed; before completion no load happens
        // in this call.
        signOrderItemView.setVisibility(TextUtils.isEmpty(goodsImg) ? GONE : VISIBLE);
        if (TextUtils.equals(expressStatus, OrderStatus.Status_Completed.getStatus()) && !TextUtils.isEmpty(goodsImg)) {
            GlideHelper.display((ImageView) _$_findCachedViewById(R.id.signOrderImageView), goodsImg, 4, R.mipmap.saas_icon_def_empty);
        }
        // Tapping previews the goodsImg captured by this call, whether or not it was loaded above.
        signOrderItemView.setOnClickListener(view -> {
            ImgHelper.Companion.toPreImage(getContext(), goodsImg);
        });
    }
}
