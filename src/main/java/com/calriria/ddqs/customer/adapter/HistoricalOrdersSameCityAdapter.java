/*
 * Binds each same-city order of a history list into one row whose content depends on how the order
 * was created and on its status. getConvertView first resets the parts that only some statuses
 * show, then fills in addresses, creation time and the source-order number. It then walks the
 * status chain to set the status label, the action button text, the cancel button and the
 * elapsed-time tip. For an order waiting for payment with time left, it starts a countdown on
 * payClock and keeps it in timeList, and clearTime cancels every kept countdown. Row, cancel and
 * action taps, and a countdown that finishes, go to one listener with the bean and position.
 */
package com.calriria.ddqs.customer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.IBaseRecyclerViewAdapter2;
import com.calriria.ddqs.customer.base.IBaseRecyclerViewHolder2;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean;
import com.calriria.ddqs.customer.bean.OrderCreationType;
import com.calriria.ddqs.customer.bean.OrderStatus;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.order.view.AddressViewForShow;
import com.calriria.ddqs.customer.order.view.HistoryOrderForCameraSubItemView;
import com.calriria.ddqs.customer.utils.CountDownTimerSameCityOrderUtils;
import com.calriria.ddqs.customer.utils.TimeUtil;
import com.calriria.ddqs.customer.view.ConvenientOrderAdapterItemView;
import com.calriria.ddqs.customer.view.OrderTimeConsumingTipView;
import com.calriria.ddqs.customer.view.OrderTypeCornerMarkView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class HistoricalOrdersSameCityAdapter extends IBaseRecyclerViewAdapter2<ExpressOrderAppListPageRequestBean.ListBean> {

    /**
     * Read when a tap or a countdown end happens, not at bind time; while it is null, those events
     * are dropped.
     */
    private OnHistoricalOrdersSameCityAdapterListener<ExpressOrderAppListPageRequestBean.ListBean> onHistoricalOrdersSameCityAdapterListener;
    /**
     * Holds every countdown started while binding so clearTime can cancel them. A row that is
     * bound again removes its earlier one.
     */
    private List<CountDownTimerSameCityOrderUtils> timeList = new ArrayList<>();


    public HistoricalOrdersSameCityAdapter(Context context, List<? extends ExpressOrderAppListPageRequestBean.ListBean> list) {
        super(context, list, R.layout.historical_order_same_city_adapter);
    }

    /**
     * Cancels every countdown still held and empties the list; on an empty list it does nothing.
     * Nothing in this adapter calls it, so stopping the held countdowns depends on whoever owns
     * the adapter calling it.
     */
    public void clearTime(){

        Log.e("cck", "clear" );
        if(timeList.size() > 0){
            for (CountDownTimerSameCityOrderUtils cdTimer : timeList) {
                cdTimer.cancel();
            }
            timeList.clear();
        }


        }


    @Override
    public void getConvertView(IBaseRecyclerViewHolder2 viewHolder, final List<? extends ExpressOrderAppListPageRequestBean.ListBean> list, final int position) {

        LinearLayoutCompat itemView = viewHolder.getView(R.id.itemView);
        OrderTypeCornerMarkView orderTypeCornerMarkView = viewHolder.getView(R.id.orderTypeCornerMarkView);
        TextView payClock = viewHolder.getView(R.id.payClock);

        TextView payStatus = viewHolder.getView(R.id.payStatus);
        AddressViewForShow addressItemViewFrom = viewHolder.getView(R.id.addressItemViewFrom);
        AddressViewForShow addressItemViewTo = viewHolder.getView(R.id.addressItemViewTo);
        ConvenientOrderAdapterItemView convenientOrderItemView = viewHolder.getView(R.id.convenientOrderItemView);
        HistoryOrderForCameraSubItemView cameraOrderHistoryItemView = viewHolder.getView(R.id.cameraOrderHistoryItemView);
        OrderTimeConsumingTipView orderTimeConsumingTipView = viewHolder.getView(R.id.orderTimeConsumingTipView);
        TextView timeCreateOrder = viewHolder.getView(R.id.timeCreateOrder);
        TextView sourceOrderPlatform = viewHolder.getView(R.id.sourceOrderPlatform);
        TextView sourceOrderText = viewHolder.getView(R.id.sourceOrderText);
        TextView sourceOrderNo = viewHolder.getView(R.id.sourceOrderNo);
        TextView cancelOrderItem = viewHolder.getView(R.id.cancelOrderItem);
        TextView payAction = viewHolder.getView(R.id.payAction);

        // Reset to hidden first. Rows are recycled, and only the status branches below turn these
        // back on. The countdown of the order this row showed before stops as well.
        payClock.setVisibility(View.GONE);
        // List.remove returns false and leaves timeList unchanged when the object stop returns is
        // not in it. Because this runs before the status branch, a countdown that the branch
        // starts for the new order is never the one removed here.
        timeList.remove(CountDownTimerSameCityOrderUtils.stop(payClock));
        cancelOrderItem.setVisibility(View.GONE);

        addressItemViewFrom.setType(0);// 发件人
        addressItemViewTo.setType(1);// 收件人

        ExpressOrderAppListPageRequestBean.ListBean bean = list.get(position);

        int orderCreationType = bean.getOrderCreationType();// 订单来源
        int sourceOrderSpecial = bean.getSourceOrderSpecial();

        String expressStatus = bean.getExpressStatus();// 快递状态
        int appointmentType = bean.getAppointmentType(); //	预约类型
        // A null timePay becomes 0, so the elapsed-time tip below then starts from 0. A
        // non-numeric string throws NumberFormatException out of the bind.
        long timePay = Long.parseLong(bean.getTimePay() == null ? "0" : bean.getTimePay());// 支付时间

        orderTypeCornerMarkView.setOrderCreationType(orderCreationType);
        addressItemViewFrom.setAddressInfo(
                LocalAddressInfo.Companion.getAddress(bean.getFromAddressExtra(), bean.getFromAddressDetail()),
                bean.getFromName(), bean.getFromPhone());
        // A completed batch order shows only the recipient address, without name or phone. Every
        // other order gets the full recipient info, even when the block is hidden just below.
        if (orderCreationType == OrderCreationType.BatchOrder.getType()
                && Objects.equals(expressStatus, OrderStatus.Status_Completed.getStatus())) {
            addressItemViewTo.setAddress(LocalAddressInfo.Companion.getAddress(bean.getToAddressExtra(), bean.getToAddressDetail()));
        } else {
            addressItemViewTo.setAddressInfo(
                    LocalAddressInfo.Companion.getAddress(bean.getToAddressExtra(), bean.getToAddressDetail()),
                    bean.getToName(), bean.getToPhone());
        }
        // The recipient block is hidden for camera orders and for batch orders not yet completed.
        // For example, a batch order in WaitTake hides it and shows convenientOrderItemView
        // instead, while the same order once completed shows the recipient address and hides
        // convenientOrderItemView.
        addressItemViewTo.setVisibility(orderCreationType == OrderCreationType.CameraOrder.getType()
                || (orderCreationType == OrderCreationType.BatchOrder.getType()
                && !Objects.equals(expressStatus, OrderStatus.Status_Completed.getStatus())) ? View.GONE : View.VISIBLE);

        convenientOrderItemView.setVisibility(orderCreationType == OrderCreationType.BatchOrder.getType()
                && !Objects.equals(expressStatus, OrderStatus.Status_Completed.getStatus()) ? View.VISIBLE : View.GONE);
        cameraOrderHistoryItemView.setVisibility(orderCreationType == OrderCreationType.CameraOrder.getType() ? View.VISIBLE : View.GONE);

        // Hidden here and shown again only by the status branches below when appointmentType is
        // not 1. Orders in WaitPay, Canceled or Refunded, and any order with appointmentType 1,
        // show no tip.
        orderTimeConsumingTipView.setVisibility(View.GONE);

        timeCreateOrder.setText(TimeUtil.stampToDateString(bean.getTimeCreateOrder(), "yyyy-MM-dd HH:mm:ss"));

        String sourceOrderPlatformText = bean.getSourceOrderPlatform();
        String sourceOrderSeqText = bean.getSourceOrderSeq();

        // The source number is shown only when both platform and sequence are non-empty, and
        // TextUtils.isEmpty counts null as empty. Otherwise both texts are cleared so a recycled
        // row shows no number from an earlier order.
        if (!TextUtils.isEmpty(sourceOrderPlatformText) && !TextUtils.isEmpty(sourceOrderSeqText)) {
            sourceOrderNo.setText(sourceOrderSeqText);
            sourceOrderPlatform.setText(sourceOrderPlatformText);
            sourceOrderText.setVisibility(View.VISIBLE);
        } else {
            sourceOrderNo.setText("");
            sourceOrderPlatform.setText("");
            sourceOrderText.setVisibility(View.GONE);
        }

        if (orderCreationType == OrderCreationType.CameraOrder.getType()) {
            // 拍照下单
            cameraOrderHistoryItemView.setImage(bean.getPhotoOrderImg());
        }

        if (Objects.equals(expressStatus, OrderStatus.Status_WaitPay.getStatus())) {
            payStatus.setText("待支付");
            payStatus.setTextColor(mContext.getColor(R.color.theme_color_2));
            payAction.setText("去付款");
            // A null timeRemaining is treated as 0, and a value of 0 or less starts no countdown.
            // payClock is still made visible below, without this code setting its text.
            long timeRemaining = Long.parseLong(bean.getTimeRemaining() != null ? bean.getTimeRemaining() : "0");
            if (timeRemaining > 0) {
                // 启动倒计时
                CountDownTimerSameCityOrderUtils countDownTimer = new CountDownTimerSameCityOrderUtils(payClock, 1000, timeRemaining
                        , (finishState) -> {
                    if (finishState) {
                        if (onHistoricalOrdersSameCityAdapterListener != null) {
                            onHistoricalOrdersSameCityAdapterListener.onTimerEnd(bean, position);
                        }
                    }
                }, "", bean);
                // Added to the list before start so that clearTime can cancel it.
                timeList.add(countDownTimer);
                countDownTimer.start();
            }
            payClock.setVisibility(View.VISIBLE);
        } else if (Objects.equals(expressStatus, OrderStatus.Status_WaitTake.getStatus())) {
            payStatus.setText("待接单");
            payStatus.setTextColor(mContext.getColor(R.color.black));
            payAction.setText("给小费");

            // Rows with appointmentType 1 get no elapsed-time tip; for the others the tip counts
            // from timePay, which is 0 if timePay was null.
            if (1 != appointmentType) {
                orderTimeConsumingTipView.setVisibility(View.VISIBLE);
                orderTimeConsumingTipView.setStartTimeStampPoint(timePay, true);
            }
            // WaitTake orders always offer cancel, whatever sourceOrderSpecial or cancelPlan say.
            cancelOrderItem.setVisibility(View.VISIBLE);

        } else if (Objects.equals(expressStatus, OrderStatus.Status_WaitPickUp.getStatus())) {
            payStatus.setText("待取件");
            payStatus.setTextColor(mContext.getColor(R.color.black));
            payAction.setText("给小费");
            // A sourceOrderSpecial of 2 always allows cancel here; any other value defers to the
            // bean's cancelPlan flag.
            if (sourceOrderSpecial == 2) {
                cancelOrderItem.setVisibility(View.VISIBLE);
            } else {
                cancelOrderItem.setVisibility(bean.isCancelPlan() ? View.VISIBLE : View.GONE);
            }

            if (1 != appointmentType) {
                orderTimeConsumingTipView.setVisibility(View.VISIBLE);
                orderTimeConsumingTipView.setStartTimeStampPoint(timePay, true);
            }
        } else if (Objects.equals(expressStatus, OrderStatus.Status_Picking.getStatus())) {
            payStatus.setText("待取件");
            payStatus.setTextColor(mContext.getColor(R.color.black));
            payAction.setText("给小费");
            if (sourceOrderSpecial == 2) {
                cancelOrderItem.setVisibility(View.VISIBLE);
            } else {
                cancelOrderItem.setVisibility(bean.isCancelPlan() ? View.VISIBLE : View.GONE);
            }

            if (1 != appointmentType) {
                orderTimeConsumingTipView.setVisibility(View.VISIBLE);
                orderTimeConsumingTipView.setStartTimeStampPoint(timePay, true);
            }
        } else if (Objects.equals(expressStatus, OrderStatus.Status_Distributtion.getStatus())) {
            payStatus.setText("配送中");
            payStatus.setTextColor(mContext.getColor(R.color.black));
            payAction.setText("给小费");
            // During delivery only a sourceOrderSpecial of 2 shows cancel; otherwise it stays
            // hidden from the reset at the top, as it does for completed, cancelled and refunded
            // orders.
            if (2 == sourceOrderSpecial) {
                cancelOrderItem.setVisibility(View.VISIBLE);
            }
            if (1 != appointmentType) {
                orderTimeConsumingTipView.setVisibility(View.VISIBLE);
                orderTimeConsumingTipView.setStartTimeStampPoint(timePay, true);
            }
        } else if (Objects.equals(expressStatus, OrderStatus.Status_Completed.getStatus())) {
            payStatus.setText("已完成");
            payStatus.setTextColor(mContext.getColor(R.color.black));
            payAction.setText("再来一单");

            // Completed orders show a span from timePay to timeComplete rather than a running
            // start point; a null timeComplete becomes 0.
            long timeCompleteVal = Long.parseLong(bean.getTimeComplete() != null ? bean.getTimeComplete() : "0");

            if (1 != appointmentType) {
                orderTimeConsumingTipView.setVisibility(View.VISIBLE);
                orderTimeConsumingTipView.setTimePeriod(timePay, timeCompleteVal);
            }
        } else if (Objects.equals(expressStatus, OrderStatus.Status_Canceled.getStatus())) {
            payStatus.setText("已取消");
            payStatus.setTextColor(mContext.getColor(R.color.black));
            payAction.setText("再来一单");
        } else if (Objects.equals(expressStatus, OrderStatus.Status_Refunded.getStatus())) {
            payStatus.setText("已退款");
            payStatus.setTextColor(mContext.getColor(R.color.black));
            payAction.setText("再来一单");
        }

        // All three handlers capture bean and position from this bind and read the listener only
        // at tap time.
        itemView.setOnClickListener(view -> {
            if (onHistoricalOrdersSameCityAdapterListener != null) {
                onHistoricalOrdersSameCityAdapterListener.onItemClick(bean, position);
            }
        });

        cancelOrderItem.setOnClickListener(view -> {
            if (onHistoricalOrdersSameCityAdapterListener != null) {
                onHistoricalOrdersSameCityAdapterListener.onCancel(bean, position);
            }
        });

        payAction.setOnClickListener(view -> {
            if (onHistoricalOrdersSameCityAdapterListener != null) {
                onHistoricalOrdersSameCityAdapterListener.onPayBtnClick(bean, position);
            }
        });

    }

    public void setOnHistoricalOrdersSameCityAdapterListener(OnHistoricalOrdersSameCityAdapterListener<ExpressOrderAppListPageRequestBean.ListBean> onHistoricalOrdersSameCityAdapterListener) {
        this.onHistoricalOrdersSameCityAdapterListener = onHistoricalOrdersSameCityAdapterListener;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect what clearTime
     * cancels.
     */
    public List<CountDownTimerSameCityOrderUtils> getTimeList() {
        return timeList;
    }

    /**
     * Replaces the list outright, so countdowns held only by the old list are no longer reached by
     * clearTime.
     */
    public void setTimeList(List<CountDownTimerSameCityOrderUtils> timeList) {
        this.timeList = timeList;
    }
}
