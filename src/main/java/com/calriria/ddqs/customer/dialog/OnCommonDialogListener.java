/*
 * Callback base with empty defaults, so subclasses override only the button events they need.
 */
package com.calriria.ddqs.customer.dialog;

public class OnCommonDialogListener {

    public void onLeftBtnClick() {

    }

    public void onRightBtnClick() {

    }

    public void onSingleBtnClick() {

    }
}
