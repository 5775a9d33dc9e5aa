/*
 * Two overloads report a period as strings or as long times, each with an isLoadData flag; a
 * subclass overrides whichever form its source calls.
 */
package com.calriria.ddqs.customer.listener;

public class OnDatePeriodViewListener {
    public void onDatePeriodSelected(String queryBeginDate,String queryEndDate,boolean isLoadData){

    }

    public void onDatePeriodSelected(long queryBeginDateTime, long queryEndDateTime,boolean isLoadData){

    }
}
