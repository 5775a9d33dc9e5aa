package com.calriria.ddqs.customer.adapter;

/**
 * Remove button of a blacklist row.
 */
public interface OnBlackListAdapterListener<T> {
    void onRemoveOutBlackList(T data, int position);
}
