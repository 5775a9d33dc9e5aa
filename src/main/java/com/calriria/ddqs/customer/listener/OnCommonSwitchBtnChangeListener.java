/*
 * No-op base; override to receive the new checked state after a switch change.
 */
package com.calriria.ddqs.customer.listener;

public class OnCommonSwitchBtnChangeListener {
    public void onCheckedChangeListener(boolean isChecked){

    }
}
