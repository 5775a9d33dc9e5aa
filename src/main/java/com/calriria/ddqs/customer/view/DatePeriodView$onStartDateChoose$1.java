package com.calriria.ddqs.customer.view;

import android.os.Handler;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.listener.OnDateWheelViewDialogListener;

/**
 * Takes the start date chosen in the picker and writes the timestamp and the label back to the
 * view.
 */
public final class DatePeriodView$onStartDateChoose$1 extends OnDateWheelViewDialogListener {
    final DatePeriodView this$0;

    public DatePeriodView$onStartDateChoose$1(DatePeriodView datePeriodView) {
        this.this$0 = datePeriodView;
    }

    @Override // com.calriria.ddqs.customer.listener.OnDateWheelViewDialogListener
    public void onDateSelected(long timeStamp, final String dateFormat) {
        // Stored as received, with no conversion. It is set before onCallBack so the listener sees
        // it.
        this.this$0.startDateTimeStamp = timeStamp;
        this.this$0.startDateFormat = dateFormat;
        Handler handler = this.this$0.mHandler;
        final DatePeriodView datePeriodView = this.this$0;
        // The label update is queued, so the listener below can run before the text changes.
        handler.post(() -> applyStartDateText(datePeriodView, dateFormat));
        this.this$0.onCallBack();
    }

    private static final void applyStartDateText(DatePeriodView datePeriodView, String dateFormat) {
        ((TextView) datePeriodView._$_findCachedViewById(R.id.startDateTextView)).setText(dateFormat);
    }
}
