package com.calriria.ddqs.customer.order.view;

/**
 * Told when the "?" icon of the price detail dialog is tapped.
 */
public interface OnPriceDetailDialogListener {
    void onQuestIconClick();
}
