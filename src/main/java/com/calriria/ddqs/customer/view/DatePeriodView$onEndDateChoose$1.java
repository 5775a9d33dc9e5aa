/*
 * Date-wheel callback for the end of a DatePeriodView range. It stores the picked day's endOfDay
 * stamp and formatted text in the view's fields, posts the label update to the view's main-thread
 * handler, and then has the view notify its listener.
 */
package com.calriria.ddqs.customer.view;

import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.listener.OnDateWheelViewDialogListener;
import com.calriria.ddqs.customer.utils.TimeUtil;

public final class DatePeriodView$onEndDateChoose$1 extends OnDateWheelViewDialogListener {
    final DatePeriodView datePeriodView;

    public DatePeriodView$onEndDateChoose$1(DatePeriodView datePeriodView) {
        this.datePeriodView = datePeriodView;
    }

    @Override // com.calriria.ddqs.customer.listener.OnDateWheelViewDialogListener
    public void onDateSelected(long timeStamp, final String dateFormat) {
        this.datePeriodView.endDateTimeStamp = TimeUtil.endOfDay(timeStamp);
        this.datePeriodView.endDateFormat = dateFormat;
        this.datePeriodView.mHandler.post(() -> applyEndDateText(this.datePeriodView, dateFormat));
        // onCallBack runs before the posted label update, but it reads the fields already assigned
        // above, so the listener gets the new end stamp.
        this.datePeriodView.onCallBack();
    }

    private static final void applyEndDateText(DatePeriodView datePeriodView, String dateFormat) {
        ((TextView) datePeriodView._$_findCachedViewById(R.id.endDateTextView)).setText(dateFormat);
    }
}
