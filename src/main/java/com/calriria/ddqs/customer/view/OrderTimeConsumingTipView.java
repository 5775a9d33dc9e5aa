/*
 * Shows how long an order has taken as "订单耗时：" plus a minutes or hours-and-minutes text in
 * timeTextView. setStartTimeStampPoint renders once and, when needCulTime is true, keeps
 * re-rendering every 3 seconds through a main-looper Handler whose tick schedules the next tick.
 * setTimePeriod cancels any queued tick and renders one fixed span. Every render reads the shared
 * startTimeStamp, and detaching from the window removes the queued tick.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 下单耗时的提示信息
 */
public final class OrderTimeConsumingTipView extends BaseKotlinRelativeLayout {

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Handler bound to the main looper, so each tick's TextView update runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), this::onMessage);

    private long startTimeStamp;
    private boolean needCulTime;

    /**
     * Message code tagging the refresh tick, so removeMessages drops only these ticks.
     */
    private final int timerWhat = 10356;

    public OrderTimeConsumingTipView(Context context) {
        super(context);
        init();
    }

    public OrderTimeConsumingTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Each tick renders against the current clock and then schedules the next one; returning true
     * marks the message as handled.
     */
    private final boolean onMessage(Message msg) {
        if (msg.what == this.timerWhat) {
            updateTimeConsuming(System.currentTimeMillis());
            startTimer();
        }
        return true;
    }

    /**
     * 启动定时任务，每3秒刷新一次耗时
     */
    private void startTimer() {
        if (!needCulTime) {
            return;
        }
        // Removing first keeps at most one tick queued, even when setStartTimeStampPoint is called
        // while a tick is already pending.
        mHandler.removeMessages(timerWhat);
        mHandler.sendEmptyMessageDelayed(timerWhat, 3000);
    }

    private void stopTimer() {
        mHandler.removeMessages(timerWhat);
    }

    /**
     * 设置计时时间点
     *
     * @param startTimeStamp 开始时间
     * @param needCulTime    是否持续计时
     */
    public final void setStartTimeStampPoint(long startTimeStamp, boolean needCulTime) {
        this.startTimeStamp = startTimeStamp;
        this.needCulTime = needCulTime;
        updateTimeConsuming(System.currentTimeMillis());
        startTimer();
    }

    /**
     * 设置计时时间段
     *
     * @param startTimeStamp 开始时间
     * @param endTimestamp   结束时间
     */
    public final void setTimePeriod(long startTimeStamp, long endTimestamp) {
        // Shows a fixed span ending at endTimestamp; a tick left from an earlier running count is
        // dropped.
        stopTimer();
        this.startTimeStamp = startTimeStamp;
        updateTimeConsuming(endTimestamp);
    }

    /**
     * 更新耗时时间
     *
     * @param timestamp 当前时间戳
     */
    private void updateTimeConsuming(long timestamp) {
        String formatTimeText;
        // Milliseconds become whole seconds by truncation, e.g. a 125,900 ms span gives 125 s.
        int timeConsuming = (int) ((timestamp - startTimeStamp) / 1000); // 订单下单耗时
        TextView timeTextView = (TextView) _$_findCachedViewById(R.id.timeTextView);
        formatTimeText = formatTimeSeconds(timeConsuming);
        timeTextView.setText("订单耗时：" + formatTimeText);
    }


    @Override
    public int getLayoutViewId() {
        return R.layout.order_time_consuming_tip_view;
    }

    /**
     * 秒数转换为时分显示文本
     *
     * @param timeConsuming 耗时秒数
     */
    private String formatTimeSeconds(int timeConsuming) {
        String sMinute, sHour;
        // Any span of 60 s or less, including zero or negative values, shows as 01分.
        if (timeConsuming <= 60) {
            return "01分";
        }
        if (timeConsuming < 3600) {
            // Below 3600 s the minutes are the truncated quotient padded to two digits, e.g. 125 s
            // gives 02分.
            sMinute = timeConsuming / 60 < 10 ? "0" + timeConsuming / 60 : String.valueOf(timeConsuming / 60);
            return sMinute + "分";
        }

        int h = timeConsuming / 3600;
        int mm = timeConsuming % 3600;
        // A remainder under 60 s is shown as 1 minute, e.g. 3630 s gives 01时01分, while 7380 s
        // gives 02时03分.
        int m = mm / 60 == 0 ? 1 : mm / 60;
        sHour = h < 10 ? "0" + h : String.valueOf(h);
        sMinute = m < 10 ? "0" + m : String.valueOf(m);
        return sHour + "时" + sMinute + "分";

    }


    @Override
    public void onDetachedFromWindow() {
        // Dropping the queued tick ends the repeating refresh once the view leaves the window.
        stopTimer();
        super.onDetachedFromWindow();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> viewCache = _$_findViewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            } else {
                view = null;
            }

        }

        return view;
    }
}
