/*
 * Bottom sheet that shows the deduction and refund amounts of a cancelled express order, each
 * converted by Util.changeF2Y and followed by a fixed unit, and closes from its close button.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.utils.Util;

public final class RefundDetailDialog extends BaseBottomSheetDialog {

    /**
     * Only dismisses; no result is reported to any caller.
     */
    public static void onCloseClick(RefundDetailDialog dialog, View view) {
        dialog.dismiss();
    }

    public RefundDetailDialog(Context context) {
        super(context, R.layout.refund_detail_dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public final void setParams(ExpressOrderAppDetailRequestBean expressOrderAppDetailRequestBean) {
        TextView kouKuangTextView = findViewById(R.id.kouKuangTextView);
        // A null bean passes null to changeF2Y for both amounts, so the text then depends on how
        // it treats null; the unit suffix is always appended.
        kouKuangTextView.setText(Util.changeF2Y(expressOrderAppDetailRequestBean != null ? expressOrderAppDetailRequestBean.getCancelCustomerDeductionsAmount() : null) + "元");

        TextView tuiHuiTextView = findViewById(R.id.tuiHuiTextView);
        tuiHuiTextView.setText(Util.changeF2Y(expressOrderAppDetailRequestBean != null ? expressOrderAppDetailRequestBean.getRefundAmount() : null) + "元");
    }

    @Override
    public void initListeners() {
        ImageView closeBtn = findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(new RefundDetailClickListener(this, 3));
    }
}
