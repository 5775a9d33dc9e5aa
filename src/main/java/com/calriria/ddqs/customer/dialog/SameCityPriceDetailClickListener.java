/*
 * Sends a click to one of SameCityPlaceOrderPriceDetailDialog's two static handlers, passing the
 * dialog and the clicked view.
 */
package com.calriria.ddqs.customer.dialog;

import android.view.View;

/**
 * Click of a SameCityPlaceOrderPriceDetailDialog icon: 0 is the close icon, 1 the "?" icon.
 */
final class SameCityPriceDetailClickListener implements View.OnClickListener {
    private final SameCityPlaceOrderPriceDetailDialog dialog;
    private final int which;

    SameCityPriceDetailClickListener(SameCityPlaceOrderPriceDetailDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Only 0 selects the close handler; every other value goes to the describe handler.
        if (which == 0) {
            SameCityPlaceOrderPriceDetailDialog.onCloseClick(dialog, view);
        } else {
            SameCityPlaceOrderPriceDetailDialog.onDescribeClick(dialog, view);
        }
    }
}
