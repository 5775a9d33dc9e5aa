/*
 * Runs the photo and batch order form. setFrom picks which section shows and records whether a
 * photo is required. The OrderParamsView and the bottom bar are both handed in from outside.
 * setOrderParamsView must run before setOnSameCityOrderPanelViewListener, because the latter
 * forwards the listener to it. Address, photo and count changes are reported to the panel listener
 * as they happen. The latest quote and photo path are kept in fields, and sureToPay checks both
 * before calling the listener's onSureToPay.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.AddressFrom;
import com.calriria.ddqs.customer.bean.ExpressOrderCalculatePriceRequestBean;
import com.calriria.ddqs.customer.bean.SameCityOrderFrom;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.glide.GlideHelper;
import com.calriria.ddqs.customer.listener.OnConvenientOrderNumChooseViewListener;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.listener.OnSameCityPlaceOrderPriceDetailDialogListener;
import com.calriria.ddqs.customer.listener.OnSpecialManDeliveryChoiceViewListener;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.order.address.OnAddressListener;
import com.calriria.ddqs.customer.order.camera.ImageSelectForInclueActivity;
import com.calriria.ddqs.customer.order.camera.OnNewImageSelectListener;
import com.calriria.ddqs.customer.utils.PageEnterHelper;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.calriria.ddqs.customer.utils.Util;

/**
 * The photo ("拍照下单") and batch ("一键呼单") order form: the pickup address, then the order photo or
 * the order count, with the shared rows of the OrderParamsView and the bottom bar handed in by the
 * content panel. Paying needs a quote and, for a photo order, the photo.
 */
public final class SameCityUnNormalOrderPanelView extends BaseKotlinRelativeLayout {
    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;
    private SameCityOrderBottomControlView sameCityOrderBottomControlView;
    /**
     * Not looked up from this layout; it stays null until setOrderParamsView, and the forwarding
     * setters all dereference it.
     */
    private OrderParamsView orderParamsView;
    /**
     * Latest quote. While null, the detail and pay buttons show the fill-in-pickup toast.
     */
    private ExpressOrderCalculatePriceRequestBean priceBean;
    /**
     * Last address accepted by setFromAddress. While null, the editor opens on a blank
     * LocalAddressInfo.
     */
    private LocalAddressInfo fromAddress;
    /**
     * Written only by setFromRoute... by setFrom, and false by default, so a form never given a
     * route skips the photo check when paying.
     */
    private boolean isCameraOrder;
    /**
     * Path or URL of the current order photo, from the chooser or a copied order. While it is
     * empty, paying on a photo order is blocked.
     */
    private String imagePath;

    public SameCityUnNormalOrderPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_un_normal_order_panel_view;
    }

    @Override
    public void initListeners() {
        _$_findCachedViewById(R.id.fromAddressItemView).setOnClickListener(v -> editFromAddress());
        // Tapping the photo opens the chooser again, and each new result replaces imagePath.
        _$_findCachedViewById(R.id.orderImageView).setOnClickListener(v -> takeOrderImage());
        _$_findCachedViewById(R.id.cameraOrderQuestionImageView).setOnClickListener(v ->
                PageEnterHelper.Companion.toCameraOrderDescribeWebView(getContext()));
        ((ConvenientOrderNumChooseView) _$_findCachedViewById(R.id.convenientOrderNumChooseView))
                .setOnConvenientOrderNumChooseViewListener(new OnConvenientOrderNumChooseViewListener() {
                    @Override
                    public void onOrderNumChoose(int orderNum) {
                        // Each count the chooser reports is passed straight on; the new quote
                        // comes back later through onOrderPriceCalculateSuccess.
                        if (onSameCityOrderPanelViewListener != null) {
                            onSameCityOrderPanelViewListener.onBatchOrderNumFresh(orderNum);
                        }
                    }
                });
    }

    public void setSameCityOrderBottomControlView(SameCityOrderBottomControlView bottomControlView) {
        this.sameCityOrderBottomControlView = bottomControlView;
        // false puts the shared bar type in its non-normal mode; SameCityOrderPanelView passes
        // true.
        bottomControlView.isNormalOrder(false);
        bottomControlView.setOnSameCityOrderPanelViewListener(new OnSameCityOrderPanelViewListener() {
            @Override
            public void onPreViewPriceDetail() {
                // Same check and toast as sureToPay, so the detail dialog never opens without a
                // quote.
                if (priceBean == null) {
                    ToastHelper.Companion.showToastCustom(getContext(), "请先填写取件信息");
                    return;
                }
                DialogHelper.Companion.showSameCityPlaceOrderPriceDetailDialog(getContext(), priceBean, new OnSameCityPlaceOrderPriceDetailDialogListener() {
                    @Override
                    public void onSureToPay() {
                        sureToPay();
                    }
                });
            }

            @Override
            public void onSureToPay() {
                sureToPay();
            }
        });
    }

    public void setOrderParamsView(OrderParamsView orderParamsView) {
        this.orderParamsView = orderParamsView;
        // The relay reads the panel listener field at toggle time, so the switch reports correctly
        // whichever of the two setters runs last.
        orderParamsView.setOnSpecialManDeliveryChoiceViewListener(new OnSpecialManDeliveryChoiceViewListener() {
            @Override
            public void onStatusChange(boolean nowStatus) {
                if (onSameCityOrderPanelViewListener != null) {
                    onSameCityOrderPanelViewListener.onSpecialManDeliveryChoiceViewListener(nowStatus);
                }
            }
        });
    }

    public void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
        // The rows then report goods, remarks, pickup time and tip to this listener directly, not
        // through this view.
        orderParamsView.setOnSameCityOrderPanelViewListener(onSameCityOrderPanelViewListener);
    }

    private void sureToPay() {
        // Checks run in order, quote first and then photo. A photo order with neither gets the
        // fill-in toast, not the photo toast.
        if (priceBean == null) {
            ToastHelper.Companion.showToastCustom(getContext(), "请先填写取件信息");
            return;
        }
        if (isCameraOrder && TextUtils.isEmpty(imagePath)) {
            ToastHelper.Companion.showToastCustom(getContext(), "请先拍摄订单照片");
            return;
        }
        if (onSameCityOrderPanelViewListener != null) {
            onSameCityOrderPanelViewListener.onSureToPay();
        }
    }

    /**
     * Shows the photo section for the photo-order routes and the order-count section otherwise.
     */
    public void setFrom(int from) {
        // Both the photo-order entrance and a copied photo order count as photo orders. Any other
        // value shows the count section instead.
        isCameraOrder = from == SameCityOrderFrom.From_CameraOrder_Entrance.getFrom()
                || from == SameCityOrderFrom.From_CopyOrder_CameraOrder.getFrom();
        _$_findCachedViewById(R.id.cameraOrderItemView).setVisibility(isCameraOrder ? View.VISIBLE : View.GONE);
        _$_findCachedViewById(R.id.batchOrderItemView).setVisibility(isCameraOrder ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows and reports the pickup address; null is ignored.
     */
    public void setFromAddress(LocalAddressInfo fromAddress) {
        if (fromAddress == null) {
            return;
        }
        // Kept so that reopening the address editor starts from this address.
        this.fromAddress = fromAddress;
        ((TextView) _$_findCachedViewById(R.id.fromAddressTextView)).setText(LocalAddressInfo.Companion.getUserAddress(fromAddress));
        ((NameAndPhoneView) _$_findCachedViewById(R.id.fromNameAndPhoneView)).setNameAndPhone(fromAddress.getName(), fromAddress.getPhone());
        if (onSameCityOrderPanelViewListener != null) {
            onSameCityOrderPanelViewListener.onAddressFresh(fromAddress);
        }
    }

    public void setGoodsInfo(String goodsInfo, String goodsWeight) {
        orderParamsView.setGoodsInfo(goodsInfo, goodsWeight);
    }

    public void setReMarks(String remarks) {
        orderParamsView.setReMarks(remarks);
    }

    public void setTipFee(String tipFee) {
        orderParamsView.setTipFee(tipFee);
    }

    /**
     * Shows and reports an order photo already taken (a copied order's); empty is ignored.
     */
    public void setImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // Loaded from the URL into the photo view with the empty-image placeholder. It is then
        // recorded through onImageFresh exactly like a newly taken photo.
        GlideHelper.display((ImageView) _$_findCachedViewById(R.id.orderImageView), imageUrl, 4, R.mipmap.saas_icon_def_empty);
        onImageFresh(imageUrl);
    }

    /**
     * Shows a copied order's count on the custom button and reports it.
     */
    public void setCurBatchOrderNum(int orderNum) {
        ConvenientOrderNumChooseView chooseView = (ConvenientOrderNumChooseView) _$_findCachedViewById(R.id.convenientOrderNumChooseView);
        // onItemChange(6) selects the custom button the method comment mentions, before
        // setCurOrderNum puts the copied count on it.
        chooseView.onItemChange(6);
        chooseView.setCurOrderNum(orderNum);
    }

    public void onOrderPriceCalculateSuccess(ExpressOrderCalculatePriceRequestBean bean) {
        priceBean = bean;
        // Shows totalPrePayFee converted by Util.changeF2Y, whereas the normal panel shows
        // payTotalFee.
        sameCityOrderBottomControlView.freshTotalPrice(Util.changeF2Y(bean.getTotalPrePayFee()));
        // A null weight clears the bar's goods text; a weight of 3 shows "3公斤".
        sameCityOrderBottomControlView.freshGoodsInfo(bean.getGoodsWeight() == null ? null : bean.getGoodsWeight() + "公斤");
    }

    private void onImageFresh(String path) {
        // Stored before reporting, so a pay click right afterwards already sees the photo.
        imagePath = path;
        if (onSameCityOrderPanelViewListener != null) {
            onSameCityOrderPanelViewListener.onOderImageFresh(path);
        }
    }

    private void editFromAddress() {
        // The editor opens in pickup-address mode. Its result goes through setFromAddress, so a
        // null result leaves the current address unchanged.
        PageEnterHelper.Companion.toAddressEditPage(getContext(), AddressFrom.SelectFromAddress.getFrom(),
                fromAddress == null ? new LocalAddressInfo() : fromAddress, new OnAddressListener() {
                    @Override
                    public void onAddressGet(LocalAddressInfo newAddressInfo) {
                        setFromAddress(newAddressInfo);
                    }
                });
    }

    /**
     * Opens the photo chooser uncropped, so the whole order note stays readable.
     */
    private void takeOrderImage() {
        // The result listener is set on the chooser's companion before the activity starts, so it
        // is in place when the chooser delivers a photo.
        ImageSelectForInclueActivity.Companion.setOnNewImageSelectListener(new OnNewImageSelectListener() {
            @Override
            public void onResult(Bitmap bitmap, String path) {
                ((ImageView) _$_findCachedViewById(R.id.orderImageView)).setImageBitmap(bitmap);
                // The bitmap is only shown; the path is what is stored and reported.
                onImageFresh(path);
            }
        });
        // The photo comes back through the listener set above, not through an activity result.
        getContext().startActivity(new Intent(getContext(), ImageSelectForInclueActivity.class).putExtra("cameraCrop", 1));
    }
}
