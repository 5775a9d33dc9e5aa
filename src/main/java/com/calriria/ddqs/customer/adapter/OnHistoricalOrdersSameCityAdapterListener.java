package com.calriria.ddqs.customer.adapter;

/**
 * Row callbacks of the same-city order list; each does nothing unless overridden.
 */
public class OnHistoricalOrdersSameCityAdapterListener<T> {
    public void onItemClick(T data, int position) {
    }

    public void onCancel(T data, int position) {
    }

    public void onPayBtnClick(T data, int position) {
    }

    public void onTimerEnd(T data, int position) {
    }
}
