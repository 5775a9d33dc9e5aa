package com.calriria.ddqs.customer.order;

/**
 * Outcome of the check made before an order is placed: onStart when it begins, then either
 * hasArrears (the order must not go on) or notHasArrears.
 */
public interface OnOrderHasArrearsListener {
    void onStart();

    void hasArrears();

    void notHasArrears();
}
