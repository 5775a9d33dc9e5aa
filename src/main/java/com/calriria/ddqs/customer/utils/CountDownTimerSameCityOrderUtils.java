package com.calriria.ddqs.customer.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean;

import java.util.Locale;

/**
 * Countdown of the time left to pay an order: writes it as "mm:ss" (after the given prefix) into
 * the clock view every tick, and reports true to the finish callback when it runs out.
 */
public final class CountDownTimerSameCityOrderUtils extends CountDownTimer {

    /** Told when the countdown has run out. */
    public interface OnCountDownFinishListener {
        void onFinish(boolean finished);
    }

    private final TextView clock;
    private final OnCountDownFinishListener onCountDownFinishListener;
    private final String prefix;
    private final ExpressOrderAppListPageRequestBean.ListBean bean;

    public CountDownTimerSameCityOrderUtils(TextView clock, long interval, long remainingSeconds,
                                            OnCountDownFinishListener onCountDownFinishListener, String prefix) {
        this(clock, interval, remainingSeconds, onCountDownFinishListener, prefix, null);
    }

    /**
     * With a list row, the row's timeRemaining follows the countdown, so a row bound again
     * starts from the time really left.
     */
    public CountDownTimerSameCityOrderUtils(TextView clock, long interval, long remainingSeconds,
                                            OnCountDownFinishListener onCountDownFinishListener, String prefix,
                                            ExpressOrderAppListPageRequestBean.ListBean bean) {
        super(remainingSeconds * 1000, interval);
        this.clock = clock;
        this.onCountDownFinishListener = onCountDownFinishListener;
        this.prefix = prefix == null ? "" : prefix;
        this.bean = bean;
        // A clock shows one countdown: a new one on the same (recycled) view stops the one before.
        stop(clock);
        clock.setTag(R.id.countDownTimerTag, this);
    }

    /** Stops the countdown that the clock shows, if any, and returns it (else null). */
    public static CountDownTimer stop(TextView clock) {
        Object shown = clock.getTag(R.id.countDownTimerTag);
        if (!(shown instanceof CountDownTimer)) {
            return null;
        }
        ((CountDownTimer) shown).cancel();
        return (CountDownTimer) shown;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = (millisUntilFinished + 999) / 1000;
        clock.setText(prefix + String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
        if (bean != null) {
            bean.setTimeRemaining(String.valueOf(seconds));
        }
    }

    @Override
    public void onFinish() {
        clock.setText(prefix + "00:00");
        if (bean != null) {
            bean.setTimeRemaining("0");
        }
        if (onCountDownFinishListener != null) {
            onCountDownFinishListener.onFinish(true);
        }
    }
}
