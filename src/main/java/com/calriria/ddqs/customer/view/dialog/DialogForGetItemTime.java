/*
 * Two linked lists in a bottom sheet. A tap on a day calls selectDay, which rebuilds the shared
 * times list behind the time adapter and checks a time. The confirm button calls save, which reads
 * the checked time position and takes the window end from the next entry. dayIndex remembers the
 * day that save reports. Both positions index the lists as they were built, so the "立即取件" entry
 * shifts today's times down by one.
 */
package com.calriria.ddqs.customer.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calriria.ddqs.customer.bean.AppointmentTimesRequestBean;
import com.calriria.ddqs.customer.databinding.CustomGetItemTimeBinding;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Pickup time picker: the bookable days on the left, the chosen day's times on the right, today's
 * list starting with "立即取件". A time starts a pickup window that ends at the next time of the list.
 */
public final class DialogForGetItemTime extends BottomSheetDialog {

    /** Receives the day, the window (both empty for "立即取件") and the positions of the choice. */
    public interface OnSaveListener {
        void onSave(String day, String startTime, String endTime, int selectedDay, int selectedStart, int selectedEnd);
    }

    private static final String NOW = "立即取件";

    private final CustomGetItemTimeBinding binding;
    private final List<AppointmentTimesRequestBean.DayBean> days;
    /**
     * Backing list of timeAdapter; it is changed in place and then notified, never replaced.
     */
    private final List<String> times = new ArrayList<>();
    private final ArrayAdapter<String> timeAdapter;
    private int dayIndex;
    private OnSaveListener onSaveListener;

    public DialogForGetItemTime(Context context, AppointmentTimesRequestBean requestBean) {
        super(context);
        binding = CustomGetItemTimeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Null days become an empty list; selectDay then returns at once, both lists stay empty,
        // and save only shows the toast.
        days = requestBean.getDays() == null ? new ArrayList<>() : requestBean.getDays();
        List<String> dayTexts = new ArrayList<>();
        for (AppointmentTimesRequestBean.DayBean day : days) {
            dayTexts.add(day.getDateText());
        }
        binding.dayListView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, dayTexts));
        timeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, times);
        binding.timeListView.setAdapter(timeAdapter);
        // A tap on a day leaves no time checked, so the user must pick a time again.
        binding.dayListView.setOnItemClickListener((parent, view, position, id) -> selectDay(position, ListView.INVALID_POSITION));
        binding.closeBtn.setOnClickListener(v -> dismiss());
        binding.sureBtn.setOnClickListener(v -> save());
        // Opens with the first day and its first entry checked.
        selectDay(0, 0);
    }

    /**
     * Selects the day and the start time at these positions; the end follows from the start.
     */
    public void refresh(int day, int start, int end) {
        selectDay(day, start);
    }

    public void setSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    private void selectDay(int day, int start) {
        if (day < 0 || day >= days.size()) {
            return;
        }
        dayIndex = day;
        binding.dayListView.setItemChecked(day, true);
        times.clear();
        AppointmentTimesRequestBean.DayBean dayBean = days.get(day);
        // The "立即取件" entry appears only when the day's date string equals today's date in
        // yyyy-MM-dd form.
        if (new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()).equals(dayBean.getDate())) {
            times.add(NOW);
        }
        if (dayBean.getTimes() != null) {
            times.addAll(dayBean.getTimes());
        }
        timeAdapter.notifyDataSetChanged();
        // Clears the check carried over from the previous day's list.
        binding.timeListView.clearChoices();
        if (start >= 0 && start < times.size()) {
            binding.timeListView.setItemChecked(start, true);
        }
    }

    private void save() {
        // ListView returns INVALID_POSITION (-1) when nothing is checked, and the bounds test
        // below catches it.
        int start = binding.timeListView.getCheckedItemPosition();
        if (start < 0 || start >= times.size()) {
            ToastHelper.Companion.showToastCustom(getContext(), "请选择取件时间");
            return;
        }
        dismiss();
        if (onSaveListener == null) {
            return;
        }
        String date = days.get(dayIndex).getDate();
        if (NOW.equals(times.get(start))) {
            onSaveListener.onSave(date, "", "", dayIndex, start, start);
            return;
        }
        // The end is the next entry, or the same entry at the end of the list. With times 立即取件,
        // 09:00, 10:00 and 11:00, start 1 gives 09:00 to 10:00, and start 3 gives 11:00 with an
        // empty end.
        int end = Math.min(start + 1, times.size() - 1);
        onSaveListener.onSave(date, times.get(start), end > start ? times.get(end) : "", dayIndex, start, end);
    }
}
