/*
 * Date picker built from three dependent wheels: setParams sets the range and fills the year
 * wheel, fillMonths rebuilds the month wheel for the selected year and then calls fillDays, and
 * fillDays rebuilds the day wheel for the selected year and month. The wheel listeners rerun the
 * same chain on each change, carrying the previous month and day over and clamping them into the
 * new range. The range bounds firstDay and today are shared by all three fill steps. setParams
 * needs the wheels found in initViews, so it runs after the dialog has been created.
 */
package com.calriria.ddqs.customer.view.calendar.date;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.dialog.BaseKotlinDialog;
import com.calriria.ddqs.customer.listener.OnDateWheelViewDialogListener;
import com.calriria.ddqs.customer.listener.OnIWheelChangedListener;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date picker at the bottom of the screen: year, month and day wheels from a first day up to
 * today. The chosen day goes to the listener as the start of that day in seconds and as
 * yyyy-MM-dd.
 */
public final class DateWheelViewDialog extends BaseKotlinDialog {
    /**
     * Lower bound of the range; setParams overwrites it with either midnight of the given date or
     * the exact instant of minTime.
     */
    private final Calendar firstDay = Calendar.getInstance();
    /**
     * Upper bound, the moment this dialog was constructed; nothing in this class updates it
     * afterwards, so a dialog kept open past midnight still ends at the construction day.
     */
    private final Calendar today = Calendar.getInstance();
    private WheelView<Integer> yearWheelView;
    private WheelView<Integer> monthWheelView;
    private WheelView<Integer> dayWheelView;
    private OnDateWheelViewDialogListener onDateWheelViewDialogListener;

    public DateWheelViewDialog(Context context) {
        super(context, R.style.CyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.date_wheel_view_dialog);
        Window window = getWindow();
        if (window != null) {
            // Pinned to the bottom at full screen width, with the height following the content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        init();
    }

    @Override
    public void initViews() {
        yearWheelView = findViewById(R.id.yearWheelView);
        monthWheelView = findViewById(R.id.monthWheelView);
        dayWheelView = findViewById(R.id.dayWheelView);
    }

    @Override
    public void initListeners() {
        yearWheelView.setOnWheelChangedListener(new OnIWheelChangedListener() {
            @Override
            public void onWheelSelected(int position) {
                // A new year can change which months are allowed, so the month wheel is rebuilt,
                // keeping the current month and day where they still fit.
                fillMonths(monthWheelView.getSelectedItemData(), dayWheelView.getSelectedItemData());
            }
        });
        monthWheelView.setOnWheelChangedListener(new OnIWheelChangedListener() {
            @Override
            public void onWheelSelected(int position) {
                // Only the day range depends on the month; for example, switching to February 2024
                // caps the days at 29.
                fillDays(dayWheelView.getSelectedItemData());
            }
        });
        findViewById(R.id.cancelBtn).setOnClickListener(view -> dismiss());
        findViewById(R.id.sureBtn).setOnClickListener(view -> {
            dismiss();
            int year = yearWheelView.getSelectedItemData();
            int month = monthWheelView.getSelectedItemData();
            int day = dayWheelView.getSelectedItemData();
            Calendar chosen = Calendar.getInstance();
            // clear() zeroes the hour, minute, second and millisecond, so the value is midnight
            // local time, and month - 1 is needed because Calendar months count from 0. For
            // 2024-03-05 the listener gets that midnight in seconds and "2024-03-05".
            chosen.clear();
            chosen.set(year, month - 1, day);
            if (onDateWheelViewDialogListener != null) {
                onDateWheelViewDialogListener.onDateSelected(chosen.getTimeInMillis() / 1000,
                        String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month, day));
            }
        });
    }

    /**
     * Call after show().
     *
     * The first selectable day is minYear-minMonth-minDay (month 1-12), or with a year of 0 the
     * day of {@code minTime}; the wheels open at the day of {@code minTime}, in seconds.
     */
    public void setParams(int minYear, int minMonth, int minDay, long minTime) {
        Calendar shown = Calendar.getInstance();
        // minTime is in seconds, so it is scaled to milliseconds.
        shown.setTimeInMillis(minTime * 1000);
        if (minYear > 0) {
            firstDay.clear();
            firstDay.set(minYear, minMonth - 1, minDay);
        } else {
            // Without a year, the first day keeps minTime's time of day instead of midnight.
            firstDay.setTimeInMillis(minTime * 1000);
        }
        // The opening day is clamped into the range; shown may then be the same object as firstDay
        // or today, which is only read from here on.
        if (shown.before(firstDay)) {
            shown = firstDay;
        } else if (shown.after(today)) {
            shown = today;
        }
        List<Integer> years = new ArrayList<>();
        // One entry per year from the first year to the current one; a first day of 2022-11-20 and
        // a today of 2024-02-10 give 2022, 2023 and 2024.
        for (int year = firstDay.get(Calendar.YEAR); year <= today.get(Calendar.YEAR); year++) {
            years.add(year);
        }
        yearWheelView.setData(years);
        yearWheelView.setSelectedItemPosition(years.indexOf(shown.get(Calendar.YEAR)));
        fillMonths(shown.get(Calendar.MONTH) + 1, shown.get(Calendar.DAY_OF_MONTH));
    }

    /** Months of the chosen year within the range, keeping {@code month} and {@code day} where they fit. */
    private void fillMonths(Integer month, Integer day) {
        int year = yearWheelView.getSelectedItemData();
        // Only the first and current years are cut short: in that example 2022 offers months
        // 11-12, 2023 offers 1-12 and 2024 offers 1-2.
        int from = year == firstDay.get(Calendar.YEAR) ? firstDay.get(Calendar.MONTH) + 1 : 1;
        int to = year == today.get(Calendar.YEAR) ? today.get(Calendar.MONTH) + 1 : 12;
        fill(monthWheelView, from, to, month);
        // The month list has changed, so the day list must follow even when only the year moved.
        fillDays(day);
    }

    /** Days of the chosen month within the range, keeping {@code day} where it fits. */
    private void fillDays(Integer day) {
        int year = yearWheelView.getSelectedItemData();
        int month = monthWheelView.getSelectedItemData();
        Calendar monthStart = Calendar.getInstance();
        monthStart.clear();
        // Start of the selected month, used only for its actual day count, which covers month
        // lengths and leap years.
        monthStart.set(year, month - 1, 1);
        // Both flags can be true when the first day and today fall in the same month, giving days
        // from the first day's day up to today's.
        boolean firstMonth = year == firstDay.get(Calendar.YEAR) && month == firstDay.get(Calendar.MONTH) + 1;
        boolean lastMonth = year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH) + 1;
        int from = firstMonth ? firstDay.get(Calendar.DAY_OF_MONTH) : 1;
        int to = lastMonth ? today.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(dayWheelView, from, to, day);
    }

    private static void fill(WheelView<Integer> wheelView, int from, int to, Integer wanted) {
        List<Integer> values = new ArrayList<>();
        for (int value = from; value <= to; value++) {
            values.add(value);
        }
        wheelView.setData(values);
        // The wanted value is clamped into from..to and turned into a position: with from 3, to 10
        // and wanted 12 the target is 10 at position 7, and null selects the first item.
        int target = wanted == null ? from : Math.max(from, Math.min(wanted, to));
        wheelView.setSelectedItemPosition(target - from);
    }

    public void setOnDateWheelViewDialogListener(OnDateWheelViewDialogListener onDateWheelViewDialogListener) {
        this.onDateWheelViewDialogListener = onDateWheelViewDialogListener;
    }
}
