/*
 * Sends a click to one of LackBalanceDialog's two static handlers, passing the dialog and the
 * clicked view.
 */
package com.calriria.ddqs.customer.dialog;

import android.view.View;

/**
 * Click of a LackBalanceDialog button: 0 is the left button, 1 the right one.
 */
final class LackBalanceClickListener implements View.OnClickListener {
    private final LackBalanceDialog dialog;
    private final int which;

    LackBalanceClickListener(LackBalanceDialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Only 0 selects the left handler; every other value, not just 1, goes to the right one.
        if (which == 0) {
            LackBalanceDialog.onLeftButtonClick(dialog, view);
        } else {
            LackBalanceDialog.onRightButtonClick(dialog, view);
        }
    }
}
