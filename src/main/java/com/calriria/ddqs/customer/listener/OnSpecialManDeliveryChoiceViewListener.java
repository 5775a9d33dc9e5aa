/*
 * No-op base; override to receive the choice's current on or off state.
 */
package com.calriria.ddqs.customer.listener;

public class OnSpecialManDeliveryChoiceViewListener {
    public void onStatusChange(boolean nowStatus){

    }
}
