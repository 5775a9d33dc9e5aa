/*
 * Collects the order parameters from dialogs, then shows and reports each result. Each result goes
 * into its row's text and, for goods, into the shared DialogInstanceHelper instance. It is then
 * reported to the panel listener. Both listeners live in fields and are null-checked at every
 * report, so rows work before the owning panel attaches them. The tip row is a child
 * OrderTipFeeView that receives the same panel listener passed down. The remarks field keeps the
 * last accepted remarks, so the remarks dialog reopens with them.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.dialog.DialogInstanceHelper;
import com.calriria.ddqs.customer.dialog.OnOrderRemarkListener;
import com.calriria.ddqs.customer.listener.OnGoodsInfoSelectListener;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.listener.OnSpecialManDeliveryChoiceViewListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The rows every order form has: goods, pickup time, tip, remarks and the special-courier switch.
 * A choice is shown in its row and reported to the panel listener; the switch reports to its own
 * listener.
 */
public final class OrderParamsView extends BaseKotlinRelativeLayout {
    /**
     * Set by the owning panel and may stay null, in which case choices are only displayed.
     */
    private OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener;
    private OnSpecialManDeliveryChoiceViewListener onSpecialManDeliveryChoiceViewListener;
    /**
     * Last remarks accepted by setReMarks, handed to the remarks dialog as its starting text; null
     * until the first one.
     */
    private String remarks;

    public OrderParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.order_params_view;
    }

    @Override
    public void initListeners() {
        _$_findCachedViewById(R.id.goodsItemView).setOnClickListener(v -> showGoodsInfoSelectDialog());
        _$_findCachedViewById(R.id.pickupTimeItemView).setOnClickListener(v -> showPickupTimeDialog());
        // The dialog result goes through setReMarks, so a null result is dropped and any other
        // result is both shown and reported.
        _$_findCachedViewById(R.id.remarksItemView).setOnClickListener(v ->
                DialogHelper.Companion.showDialogForRemarks(getContext(), remarks, new OnOrderRemarkListener() {
                    @Override
                    public void onResult(String marks) {
                        setReMarks(marks);
                    }
                }));
        ((SwitchCompat) _$_findCachedViewById(R.id.specialManSwitch)).setOnCheckedChangeListener((button, isChecked) -> {
            // Switch changes made before a listener is attached are shown on the switch but
            // reported to no one.
            if (onSpecialManDeliveryChoiceViewListener != null) {
                onSpecialManDeliveryChoiceViewListener.onStatusChange(isChecked);
            }
        });
    }

    public void setOnSameCityOrderPanelViewListener(OnSameCityOrderPanelViewListener onSameCityOrderPanelViewListener) {
        this.onSameCityOrderPanelViewListener = onSameCityOrderPanelViewListener;
        ((OrderTipFeeView) _$_findCachedViewById(R.id.orderTipFeeView)).setOnSameCityOrderPanelViewListener(onSameCityOrderPanelViewListener);
    }

    public void setOnSpecialManDeliveryChoiceViewListener(OnSpecialManDeliveryChoiceViewListener onSpecialManDeliveryChoiceViewListener) {
        this.onSpecialManDeliveryChoiceViewListener = onSpecialManDeliveryChoiceViewListener;
    }

    /**
     * Shows and reports the goods; the goods picker opens on them next time. Empty goods are ignored.
     */
    public void setGoodsInfo(String goodsInfo, String goodsWeight) {
        if (TextUtils.isEmpty(goodsInfo)) {
            return;
        }
        // A null weight becomes empty text. For example, goods "文件" with weight "2" displays
        // "文件，2公斤", while a null weight gives "文件，公斤" and reports "".
        String weight = goodsWeight == null ? "" : goodsWeight;
        ((TextView) _$_findCachedViewById(R.id.goodsInfoTextView)).setText(goodsInfo + "，" + weight + "公斤");
        // Stored in the shared helper instance so the goods picker opens on these goods next time.
        DialogInstanceHelper.companion.getInstance().setCurrentGoodsInfo(goodsInfo, weight);
        if (onSameCityOrderPanelViewListener != null) {
            onSameCityOrderPanelViewListener.onGoodsInfoFresh(goodsInfo, weight);
        }
    }

    /**
     * Shows and reports the remarks; null is ignored.
     */
    public void setReMarks(String remarks) {
        if (remarks == null) {
            return;
        }
        this.remarks = remarks;
        ((TextView) _$_findCachedViewById(R.id.remarksTextView)).setText(remarks);
        if (onSameCityOrderPanelViewListener != null) {
            onSameCityOrderPanelViewListener.onRemarksFresh(remarks);
        }
    }

    /**
     * @param fee tip in fen
     */
    public void setTipFee(String fee) {
        ((OrderTipFeeView) _$_findCachedViewById(R.id.orderTipFeeView)).setTipFee(fee);
    }

    public void showGoodsInfoSelectDialog() {
        // The picker gives the weight as an int, and it is turned into text here. That way picker
        // choices and values set from outside share setGoodsInfo.
        DialogInstanceHelper.companion.getInstance().showGoodsInfoSelectDialog(getContext(), true, new OnGoodsInfoSelectListener() {
            @Override
            public void onSelected(String goodInfo, int weight) {
                setGoodsInfo(goodInfo, String.valueOf(weight));
            }
        });
    }

    /**
     * "立即取件" is reported as the time "appointmentType"; a booked window as its start in ms.
     */
    private void showPickupTimeDialog() {
        DialogInstanceHelper.companion.getInstance().showPickupTimeSelectorDialog(getContext(), (day, start, end, daysNum, hours, minutes) -> {
            String time;
            String text;
            // An empty start time from the picker means immediate pickup. The listener then
            // receives the marker "appointmentType" rather than a timestamp.
            if (TextUtils.isEmpty(start)) {
                time = "appointmentType";
                text = "立即取件";
            } else {
                try {
                    // day must be yyyy-MM-dd and start must be HH:mm. The joined text is parsed in
                    // the device's default time zone into epoch milliseconds.
                    time = String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(day + " " + start).getTime());
                } catch (ParseException e) {
                    // If the day or start fails to parse, the choice is dropped whole: the row
                    // keeps its old text and nothing is reported.
                    return;
                }
                // substring(5) removes the year and its hyphen, leaving MM-dd. The end time is
                // added only when present, giving text such as "MM-dd HH:mm-HH:mm取件".
                text = day.substring(5) + " " + start + (TextUtils.isEmpty(end) ? "" : "-" + end) + "取件";
            }
            ((TextView) _$_findCachedViewById(R.id.pickupTimeTextView)).setText(text);
            if (onSameCityOrderPanelViewListener != null) {
                // The listener gets both the machine value and the display text, so it needn't
                // rebuild either.
                onSameCityOrderPanelViewListener.onPickupTimeFresh(time, text);
            }
        });
    }
}
