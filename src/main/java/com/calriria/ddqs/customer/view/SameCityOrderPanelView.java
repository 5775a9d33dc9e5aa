/*
 * Wires the normal-order form together. One panel listener set from outside is passed down to the
 * address view and the order rows, and the special-courier switch is relayed to it. The bottom bar
 * is not a child of this layout; the content panel hands it in with
 * setSameCityOrderBottomControlView, and that must happen before any quote arrives. Each quote is
 * kept in priceBean, which both the price-detail path and the pay path check before going on. The
 * address, goods, remarks and tip setters only forward to the child views.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.util.AttributeSet;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.ExpressOrderCalculatePriceRequestBean;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.listener.OnSameCityPlaceOrderPriceDetailDialogListener;
import com.calriria.ddqs.customer.listener.OnSpecialManDeliveryChoiceViewListener;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.calriria.ddqs.customer.utils.Util;

/**
 * The normal-order form: sender and receiver, the order rows, and the bottom bar that shows the
 * latest quote, opens its price detail and pays. Paying needs a quote.
 */
public final class SameCityOrderPanelView extends BaseKotlinRelativeLayout {
    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;
    private SameCityOrderBottomControlView sameCityOrderBottomControlView;
    /**
     * Latest quote, null until the first onOrderPriceCalculateSuccess. While null, the detail and
     * pay buttons show a toast asking for sender and receiver first.
     */
    private ExpressOrderCalculatePriceRequestBean priceBean;

    public SameCityOrderPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.same_city_order_panel_view;
    }

    @Override
    public void initListeners() {
        // The relay reads the listener field when the switch toggles, so it works even if the
        // panel listener is attached later.
        orderParamsView().setOnSpecialManDeliveryChoiceViewListener(new OnSpecialManDeliveryChoiceViewListener() {
            @Override
            public void onStatusChange(boolean nowStatus) {
                if (onSameCityOrderPanelViewListener != null) {
                    onSameCityOrderPanelViewListener.onSpecialManDeliveryChoiceViewListener(nowStatus);
                }
            }
        });
    }

    private SameCityOrderAddressView addressView() {
        return (SameCityOrderAddressView) _$_findCachedViewById(R.id.sameCityOrderAddressView);
    }

    private OrderParamsView orderParamsView() {
        return (OrderParamsView) _$_findCachedViewById(R.id.orderParamsView);
    }

    public void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
        // Children report to the outer listener directly, not through this view, so each new
        // listener must be pushed down to them here.
        addressView().setOnSameCityOrderPanelViewListener(onSameCityOrderPanelViewListener);
        orderParamsView().setOnSameCityOrderPanelViewListener(onSameCityOrderPanelViewListener);
    }

    public void setSameCityOrderBottomControlView(SameCityOrderBottomControlView bottomControlView) {
        this.sameCityOrderBottomControlView = bottomControlView;
        // true puts the shared bar type in its normal-order mode; SameCityUnNormalOrderPanelView
        // passes false.
        bottomControlView.isNormalOrder(true);
        // The bar gets a private listener instead of the outer one, so its clicks pass the
        // priceBean check before anything reaches the outer listener.
        bottomControlView.setOnSameCityOrderPanelViewListener(new OnSameCityOrderPanelViewListener() {
            @Override
            public void onPreViewPriceDetail() {
                if (priceBean == null) {
                    ToastHelper.Companion.showToastCustom(getContext(), "请先填写寄件和收件信息");
                    return;
                }
                // Paying from inside the detail dialog takes the same sureToPay path as the bar's
                // own pay button.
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

    private void sureToPay() {
        // Checked again because the bar's pay button reaches sureToPay without going through the
        // detail dialog.
        if (priceBean == null) {
            ToastHelper.Companion.showToastCustom(getContext(), "请先填写寄件和收件信息");
            return;
        }
        if (onSameCityOrderPanelViewListener != null) {
            onSameCityOrderPanelViewListener.onSureToPay();
        }
    }

    public void setFromAddress(LocalAddressInfo fromAddress) {
        addressView().setFromAddress(fromAddress);
    }

    public void setToAddress(LocalAddressInfo toAddress) {
        addressView().setToAddress(toAddress);
    }

    public void setCurrentGoodsInfo(String goodsInfo, String goodsWeight) {
        orderParamsView().setGoodsInfo(goodsInfo, goodsWeight);
    }

    public void setReMarks(String remarks) {
        orderParamsView().setReMarks(remarks);
    }

    public void setTipFee(String tipFee) {
        orderParamsView().setTipFee(tipFee);
    }

    public void showGoodsInfoSelectDialog() {
        orderParamsView().showGoodsInfoSelectDialog();
    }

    public void onOrderPriceCalculateSuccess(ExpressOrderCalculatePriceRequestBean bean) {
        // Stored first so later detail and pay clicks use this quote.
        priceBean = bean;
        // Shows payTotalFee converted by Util.changeF2Y; the non-normal panel shows totalPrePayFee
        // instead.
        sameCityOrderBottomControlView.freshTotalPrice(Util.changeF2Y(bean.getPayTotalFee()));
        // A null weight clears the bar's goods text rather than showing "null公斤"; a weight of 3
        // shows "3公斤".
        sameCityOrderBottomControlView.freshGoodsInfo(bean.getGoodsWeight() == null ? null : bean.getGoodsWeight() + "公斤");
    }
}
