/*
 * A consent dialog. onCreate sets the layout, turns off cancelling and wires the two links and the
 * two buttons through init. The link texts open the agreement page and the privacy page through
 * PageEnterHelper and leave the dialog open. The buttons dismiss the dialog and then call the
 * listener, if one is set.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.utils.PageEnterHelper;

/**
 * First-start consent prompt for the user agreement and the privacy policy: "不同意" reports
 * onLeftBtnClick, "同意" onRightBtnClick. It closes only through these two buttons.
 */
public final class UserAgreementNotifyDialog extends BaseKotlinDialog {
    private OnCommonDialogListener onCommonDialogListener;

    public UserAgreementNotifyDialog(Context context) {
        super(context, R.style.CyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_agreement_notify_dialog);
        // Without this, the back key or a tap outside could close the dialog without either
        // callback firing.
        setCancelable(false);
        init();
    }

    @Override
    public void initListeners() {
        // Both links use mContext, the context passed to the constructor.
        findViewById(R.id.userAgreementTextView).setOnClickListener(v -> PageEnterHelper.Companion.toUserAgreementWeb(mContext));
        findViewById(R.id.privateItemTextView).setOnClickListener(v -> PageEnterHelper.Companion.toUserPrivacyWeb(mContext));
        findViewById(R.id.leftBtn).setOnClickListener(v -> {
            dismiss();
            if (onCommonDialogListener != null) onCommonDialogListener.onLeftBtnClick();
        });
        findViewById(R.id.rightBtn).setOnClickListener(v -> {
            dismiss();
            if (onCommonDialogListener != null) onCommonDialogListener.onRightBtnClick();
        });
    }

    public void setOnCommonDialogListener(OnCommonDialogListener onCommonDialogListener) {
        this.onCommonDialogListener = onCommonDialogListener;
    }
}
