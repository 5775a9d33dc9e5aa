/*
 * A pair of start and end date labels. setParams seeds both stamps and labels, and clicking a
 * label opens a date-wheel dialog seeded with the stored stamp. The callbacks
 * DatePeriodView$onStartDateChoose$1 and DatePeriodView$onEndDateChoose$1 write the new stamp and
 * text straight into this view's package-private fields. Each callback then calls onCallBack,
 * which reports both ends to the listener in milliseconds. mHandler is shared with those callbacks
 * so label updates run on the main thread.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.listener.OnDatePeriodViewListener;
import com.calriria.ddqs.customer.utils.TimeUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DatePeriodView extends BaseKotlinRelativeLayout {
    /**
     * Package-private so the dialog callback classes can set them directly. The stamps stay 0
     * until setParams or a dialog selection assigns them.
     */
    String endDateFormat;
    long endDateTimeStamp;
    private OnDatePeriodViewListener onDatePeriodViewListener;
    String startDateFormat;
    long startDateTimeStamp;
    public Map<Integer, View> _$_findViewCache;
    /**
     * Bound to the main looper; the callback classes post label changes here so they run on the UI
     * thread.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper());

    public DatePeriodView(Context context) {
        super(context);
        this._$_findViewCache = new LinkedHashMap<>();
        init();
    }

    public DatePeriodView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this._$_findViewCache = new LinkedHashMap<>();
        init();
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public int getLayoutViewId() {
        return R.layout.date_period_view;
    }

    @Override // com.calriria.ddqs.customer.base.BaseKotlinRelativeLayout
    public void initListeners() {
        ((TextView) _$_findCachedViewById(R.id.startDateTextView)).setOnClickListener(view -> onStartDateClick(this, view));
        ((TextView) _$_findCachedViewById(R.id.endDateTextView)).setOnClickListener(view -> onEndDateClick(this, view));
    }

    private static final void onStartDateClick(DatePeriodView datePeriodView, View view) {
        datePeriodView.onStartDateChoose();
    }

    private static final void onEndDateClick(DatePeriodView datePeriodView, View view) {
        datePeriodView.onEndDateChoose();
    }

    // Timestamps are kept in seconds; the listener receives milliseconds.
    final void onCallBack() {
        OnDatePeriodViewListener onDatePeriodViewListener = this.onDatePeriodViewListener;
        if (onDatePeriodViewListener != null) {
            // Both ends are sent on every change, even when only one of them was picked, and the
            // third argument is always true here.
            onDatePeriodViewListener.onDatePeriodSelected(this.startDateTimeStamp * 1000, this.endDateTimeStamp * 1000, true);
        }
    }

    public final void setOnDatePeriodViewListener(OnDatePeriodViewListener onDatePeriodViewListener) {
        this.onDatePeriodViewListener = onDatePeriodViewListener;
    }

    /**
     * Accepts seconds or milliseconds. For example, 1234567890123 has 13 digits and becomes
     * 1234567890, while the 10-digit 1234567890 is kept as it is.
     */
    public final void setParams(long startDateTimeStamp, long endDateTimeStamp) {
        this.startDateTimeStamp = startDateTimeStamp;
        this.endDateTimeStamp = endDateTimeStamp;
        // 13-digit values are millisecond timestamps; store them as seconds
        if (String.valueOf(this.startDateTimeStamp).length() == 13) {
            this.startDateTimeStamp /= 1000;
        }
        if (String.valueOf(this.endDateTimeStamp).length() == 13) {
            this.endDateTimeStamp /= 1000;
        }
        // Formats from the stored seconds times 1000, so both input units give the same yyyy-MM-dd
        // text. setParams does not notify the listener.
        this.startDateFormat = TimeUtil.stampToDateString(this.startDateTimeStamp * 1000, "yyyy-MM-dd");
        this.endDateFormat = TimeUtil.stampToDateString(this.endDateTimeStamp * 1000, "yyyy-MM-dd");
        ((TextView) _$_findCachedViewById(R.id.startDateTextView)).setText(this.startDateFormat);
        ((TextView) _$_findCachedViewById(R.id.endDateTextView)).setText(this.endDateFormat);
    }

    private final void onStartDateChoose() {
        // Passes the stored start stamp to the dialog along with the other arguments shown; a new
        // callback object is created on each click.
        DialogHelper.Companion.showDateWheelViewDialog(getContext(), 2020, 10, 1, this.startDateTimeStamp, new DatePeriodView$onStartDateChoose$1(this));
    }

    private final void onEndDateChoose() {
        // Same as the start picker, but passes the stored end stamp and uses the end-date
        // callback.
        DialogHelper.Companion.showDateWheelViewDialog(getContext(), 2020, 10, 1, this.endDateTimeStamp, new DatePeriodView$onEndDateChoose$1(this));
    }
}
