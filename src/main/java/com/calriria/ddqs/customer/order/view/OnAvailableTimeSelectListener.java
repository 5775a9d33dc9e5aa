package com.calriria.ddqs.customer.order.view;

/**
 * Receives the pickup time chosen in the time dialog: the day (yyyy-MM-dd), the start and end of the
 * pickup window (HH:mm, both empty for "pick up now") and the positions of the choice in the dialog.
 */
public interface OnAvailableTimeSelectListener {
    void onSelect(String day, String start, String end, int daysNum, int hours, int minutes);
}
