package com.calriria.ddqs.customer.view;

import android.os.Handler;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.listener.OnDateWheelViewDialogListener;
import com.calriria.ddqs.customer.utils.TimeUtil;

/**
 * Takes the end date chosen in the picker and writes the timestamp and the label back to the view.
 */
public final class DatePeriodView$onEndDateChoose$1 extends OnDateWheelViewDialogListener {
    final DatePeriodView this$0;

    public DatePeriodView$onEndDateChoose$1(DatePeriodView datePeriodView) {
        this.this$0 = datePeriodView;
    }

    @Override // com.calriria.ddqs.customer.listener.OnDateWheelViewDialogListener
    public void onDateSelected(long timeStamp, final String dateFormat) {
        // The fields are set before onCallBack so the listener sees the new end value.
        this.this$0.endDateTimeStamp = TimeUtil.endOfDay(timeStamp);
        this.this$0.endDateFormat = dateFormat;
        Handler handler = this.this$0.mHandler;
        final DatePeriodView datePeriodView = this.this$0;
        // The label update is queued, so the listener below can run before the text changes.
        handler.post(() -> applyEndDateText(datePeriodView, dateFormat));
        this.this$0.onCallBack();
    }

    private static final void applyEndDateText(DatePeriodView datePeriodView, String dateFormat) {
        ((TextView) datePeriodView._$_findCachedViewById(R.id.endDateTextView)).setText(dateFormat);
    }
}
