package com.calriria.ddqs.customer.order.view;

/**
 * Receives the tip typed in the tip dialog, in fen.
 */
public interface OnTipsResultListener {
    void onResult(String fen);
}
