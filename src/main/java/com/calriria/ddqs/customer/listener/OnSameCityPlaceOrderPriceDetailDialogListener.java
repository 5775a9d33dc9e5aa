/*
 * No-op base; override onSureToPay to act when payment is confirmed from the price detail.
 */
package com.calriria.ddqs.customer.listener;

public class OnSameCityPlaceOrderPriceDetailDialogListener {
    public void onSureToPay() {

    }
}
