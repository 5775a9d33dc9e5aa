package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;

/**
 * Tells the user an order is still unpaid and must be paid before a new one; the left button
 * (取消) and the right one (去支付) close it and go to the listener.
 */
public final class UnPayedDialog extends BaseKotlinDialog {
    private OnCommonDialogListener onCommonDialogListener;

    public UnPayedDialog(Context context) {
        super(context, R.style.CyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.un_payed_dialog);
        init();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.leftBtnTextView).setOnClickListener(v -> {
            dismiss();
            if (onCommonDialogListener != null) {
                onCommonDialogListener.onLeftBtnClick();
            }
        });
        findViewById(R.id.rightBtnTextView).setOnClickListener(v -> {
            dismiss();
            if (onCommonDialogListener != null) {
                onCommonDialogListener.onRightBtnClick();
            }
        });
    }

    /**
     * @param amount the unpaid amount in yuan
     */
    public void setParams(String amount) {
        ((TextView) findViewById(R.id.amountTextView)).setText(amount + "元");
    }

    public void setOnCommonDialogListener(OnCommonDialogListener onCommonDialogListener) {
        this.onCommonDialogListener = onCommonDialogListener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels - DeviceInfoHelper.dip2px(getContext(), 72);
            window.setAttributes(lp);
        }
    }
}
