/*
 * Date-wheel callback for the start of a DatePeriodView range. It stores the picked stamp and text
 * in the view, posts the start label update to the main thread, and then triggers the view's
 * listener callback.
 */
package com.calriria.ddqs.customer.view;

import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.listener.OnDateWheelViewDialogListener;

public final class DatePeriodView$onStartDateChoose$1 extends OnDateWheelViewDialogListener {
    final DatePeriodView datePeriodView;

    public DatePeriodView$onStartDateChoose$1(DatePeriodView datePeriodView) {
        this.datePeriodView = datePeriodView;
    }

    @Override // com.calriria.ddqs.customer.listener.OnDateWheelViewDialogListener
    public void onDateSelected(long timeStamp, final String dateFormat) {
        // Unlike the end-date callback, this stores the stamp unchanged, with no endOfDay
        // adjustment.
        this.datePeriodView.startDateTimeStamp = timeStamp;
        this.datePeriodView.startDateFormat = dateFormat;
        // The label is set on the main looper through the shared handler, whichever thread the
        // dialog calls back on.
        this.datePeriodView.mHandler.post(() -> applyStartDateText(this.datePeriodView, dateFormat));
        this.datePeriodView.onCallBack();
    }

    private static final void applyStartDateText(DatePeriodView datePeriodView, String dateFormat) {
        ((TextView) datePeriodView._$_findCachedViewById(R.id.startDateTextView)).setText(dateFormat);
    }
}
