/*
 * Reports a picked date as both a timestamp and a string; the default ignores it.
 */
package com.calriria.ddqs.customer.listener;

public class OnDateWheelViewDialogListener {
    public void onDateSelected(long timestamp, String dateTime){

    }
}
