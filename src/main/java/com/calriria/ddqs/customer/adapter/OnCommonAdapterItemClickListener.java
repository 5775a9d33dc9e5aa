package com.calriria.ddqs.customer.adapter;

/**
 * Row-tap callback of the app's list adapters; it does nothing unless overridden.
 */
public class OnCommonAdapterItemClickListener<T> {
    public void onItemClick(T item, int position) {
    }
}
