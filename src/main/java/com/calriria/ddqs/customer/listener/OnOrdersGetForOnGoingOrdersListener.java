/*
 * No-op base; override onGet to receive a count of ongoing orders.
 */
package com.calriria.ddqs.customer.listener;

public class OnOrdersGetForOnGoingOrdersListener {
    public void onGet(int num){

    }
}
