/*
 * Shows the status section of a same-city order detail screen. setData reads expressStatus from
 * the detail bean and uses it to choose the status label, tip text, colours and which rows are
 * visible. For an awaiting-payment order with positive remaining time, it also starts a countdown
 * on payTimerTextView. Clicks on the status text, block button and pay button are forwarded to the
 * listener, and so is the countdown's completion through onFreshData. The countdown lives in a
 * field so that repeated setData calls reuse it, and it is cancelled and cleared when the view is
 * detached.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.OrderStatus;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.utils.CountDownTimerSameCityOrderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SameCityPlaceOrderDetailStatusView extends BaseKotlinRelativeLayout {

    /**
     * The running payment countdown. It is non-null only between setData starting it and
     * onDetachedFromWindow clearing it, and a non-null value is what stops setData from starting a
     * second timer.
     */
    private CountDownTimerSameCityOrderUtils countDownTimerSameCityOrderUtils;
    /**
     * Receives every click and countdown event from this view. It stays null until the setter
     * runs, and each use checks for null, so events before then are dropped.
     */
    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;

    public SameCityPlaceOrderDetailStatusView(Context context) {
        super(context);
        // Both constructors call init after super, so code-created and XML-inflated instances get
        // the same setup.
        init();
    }

    public SameCityPlaceOrderDetailStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        // The ids looked up with _$_findCachedViewById in this class are read from this layout.
        return R.layout.same_city_place_order_detail_status_view;
    }

    @Override
    public void initListeners() {
        ((TextView) _$_findCachedViewById(R.id.statusTextView)).setOnClickListener((v) -> {
            // Tapping the status text requests the order timeline, not a status refresh.
            if (onSameCityOrderPanelViewListener != null) {
                onSameCityOrderPanelViewListener.onLookTimeLine();
            }
        });
        // No cast is applied here, so blockWorkBtn can be any View type.
        _$_findCachedViewById(R.id.blockWorkBtn).setOnClickListener((v) -> {
            if (onSameCityOrderPanelViewListener != null) {
                onSameCityOrderPanelViewListener.onBlockCourier();
            }
        });
        ((CommonNewBtnView) _$_findCachedViewById(R.id.payBtn)).setOnClickListener((v) -> {
            if (onSameCityOrderPanelViewListener != null) {
                onSameCityOrderPanelViewListener.onSureToPay();
            }
        });
    }

    /**
     * Cancel the payment countdown so it stops updating this view and calling the listener once
     * the view leaves the window; the next awaiting-payment data starts a new one.
     */
    @Override
    public void onDetachedFromWindow() {
        if (countDownTimerSameCityOrderUtils != null) {
            countDownTimerSameCityOrderUtils.cancel();
            countDownTimerSameCityOrderUtils = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Besides returning the label, this sets statusTipTextView's text for every status except
     * Status_WaitPay; setData hides the tip for that status. A status that passes none of the
     * Intrinsics.areEqual checks gets the Status_WaitTake label.
     */
    private String getStatusText(String expressStatus) {
        if (Intrinsics.areEqual(expressStatus, OrderStatus.Status_WaitPay.getStatus())) {
            return OrderStatus.Status_WaitPay.getText();
        } else if (Intrinsics.areEqual(expressStatus, OrderStatus.Status_WaitTake.getStatus())) {
            ((TextView) _$_findCachedViewById(R.id.statusTipTextView)).setText("等待配送员接单，如有任何疑问，请联系客服。");
            return OrderStatus.Status_WaitTake.getText();
        } else if (Intrinsics.areEqual(expressStatus, OrderStatus.Status_WaitPickUp.getStatus())) {
            ((TextView) _$_findCachedViewById(R.id.statusTipTextView)).setText("等待配送员取件，如有任何疑问，请联系客服。");
            return OrderStatus.Status_WaitPickUp.getText();
        } else if (Intrinsics.areEqual(expressStatus, OrderStatus.Status_Picking.getStatus())) {
            ((TextView) _$_findCachedViewById(R.id.statusTipTextView)).setText("等待配送员取件，如有任何疑问，请联系客服。");
            return OrderStatus.Status_Picking.getText();
        } else if (Intrinsics.areEqual(expressStatus, OrderStatus.Status_Distributtion.getStatus())) {
            ((TextView) _$_findCachedViewById(R.id.statusTipTextView)).setText("配送员正积极配送中，如有任何疑问，请联系客服。");
            return OrderStatus.Status_Distributtion.getText();
        } else if (Intrinsics.areEqual(expressStatus, OrderStatus.Status_Completed.getStatus())) {
            ((TextView) _$_findCachedViewById(R.id.statusTipTextView)).setText("如需帮助，请联系客服。");
            return OrderStatus.Status_Completed.getText();
        } else if (Intrinsics.areEqual(expressStatus, OrderStatus.Status_Canceled.getStatus())) {
            ((TextView) _$_findCachedViewById(R.id.statusTipTextView)).setText("如需帮助，请联系客服。");
            return OrderStatus.Status_Canceled.getText();
        } else if (Intrinsics.areEqual(expressStatus, OrderStatus.Status_Refunded.getStatus())) {
            ((TextView) _$_findCachedViewById(R.id.statusTipTextView)).setText("如需帮助，请联系客服。");
            return OrderStatus.Status_Refunded.getText();
        } else {
            ((TextView) _$_findCachedViewById(R.id.statusTipTextView)).setText("等待配送员取件，如有任何疑问，请联系客服。");
            return OrderStatus.Status_WaitTake.getText();
        }
    }

    /**
     * 设置订单详情数据
     */
    public void setData(ExpressOrderAppDetailRequestBean result) {
        // Intrinsics.areEqual accepts null, so a null status matches no check. It then gets the
        // Status_WaitTake label and the pick-up tip from getStatusText, the tip stays visible, and
        // the block row, pay row and pay button are hidden.
        final String expressStatus = result.getExpressStatus();
        ((RelativeLayout) _$_findCachedViewById(R.id.blockWorkerItemView)).setVisibility(Intrinsics.areEqual(expressStatus, OrderStatus.Status_Completed.getStatus()) ? View.VISIBLE : View.GONE);
        // The switch is only set for completed orders; for any other status it keeps its previous
        // state, though its row is hidden then.
        if (Intrinsics.areEqual(expressStatus, OrderStatus.Status_Completed.getStatus())) {
            ((CommonSwitchBtn) _$_findCachedViewById(R.id.commonSwitchBtn)).setChecked(result.getBlockWorker());
        }
        ((TextView) _$_findCachedViewById(R.id.statusTextView)).setText(getStatusText(expressStatus));
        ((TextView) _$_findCachedViewById(R.id.statusTextView)).setTextColor(Color.parseColor(Intrinsics.areEqual(expressStatus, OrderStatus.Status_WaitPay.getStatus()) ? "#E64340" : "#ff000000"));
        ((TextView) _$_findCachedViewById(R.id.statusTipTextView)).setVisibility(Intrinsics.areEqual(expressStatus, OrderStatus.Status_WaitPay.getStatus()) ? View.GONE : View.VISIBLE);
        ((LinearLayoutCompat) _$_findCachedViewById(R.id.payTimerItemView)).setVisibility(Intrinsics.areEqual(expressStatus, OrderStatus.Status_WaitPay.getStatus()) ? View.VISIBLE : View.GONE);
        // Only awaiting-payment orders get a countdown; the timer row was made visible just above.
        if (Intrinsics.areEqual(expressStatus, OrderStatus.Status_WaitPay.getStatus())) {
            try {
                // getTimeRemaining returns a string, and a null or non-numeric value makes
                // parseLong throw. The catch below then leaves the timer row visible with no
                // countdown running.
                long timeRemaining = Long.parseLong(result.getTimeRemaining());
                // A value of zero or less starts nothing. The pay row and pay button still show.
                if (timeRemaining > 0) {
                    // If a countdown is already running, the new timeRemaining is ignored and the
                    // existing timer keeps its original end point.
                    if (countDownTimerSameCityOrderUtils == null) {
                        // Refresh the order data once the payment countdown reports completion
                        countDownTimerSameCityOrderUtils = new CountDownTimerSameCityOrderUtils((TextView) _$_findCachedViewById(R.id.payTimerTextView), 1000L, timeRemaining, (isFinished) -> {
                            // The listener is told to refresh only when the callback's flag
                            // reports completion.
                            if (isFinished) {
                                if (onSameCityOrderPanelViewListener != null) {
                                    onSameCityOrderPanelViewListener.onFreshData();
                                }
                            }
                        }, "");
                        // The timer is created first and started separately; until start is
                        // called, payTimerTextView is not updated.
                        countDownTimerSameCityOrderUtils.start();
                    }
                }
            } catch (Exception e) {
                // A parse failure is only printed, and setData carries on so the button group and
                // pay button are still updated.
                e.printStackTrace();
            }
        }
        ((OrderDetailBtnGroupView) _$_findCachedViewById(R.id.orderDetailBtnGroupView)).onDataChange(result);
        ((CommonNewBtnView) _$_findCachedViewById(R.id.payBtn)).setVisibility(Intrinsics.areEqual(expressStatus, OrderStatus.Status_WaitPay.getStatus()) ? View.VISIBLE : View.GONE);
    }

    public void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
    }
}
