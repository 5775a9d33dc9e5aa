package com.calriria.ddqs.customer.dialog;

import android.view.View;

/**
 * Click listener that routes a button of RefundDetailDialog to its handler by index (3: close).
 */
public final class RefundDetailClickListener implements View.OnClickListener {
    private final RefundDetailDialog dialog;
    private final int index;

    public RefundDetailClickListener(RefundDetailDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 3) {
            RefundDetailDialog.onCloseClick(dialog, view);
        }
    }
}
