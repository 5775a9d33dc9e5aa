/*
 * Dialog with one text field and a confirm button for changing a basic value. Confirm closes the
 * dialog and passes the field's text to the listener's onServiceNoUpdate, while the close icon
 * only closes it. Taps outside the dialog are ignored.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.listener.OnHeaderParamsUpdateListener;
import com.calriria.ddqs.customer.view.CommonNewBtnView;

/**
 * @description 修改某些比较基础的信息
 */
public final class HeaderParamsUpdateDialog extends BaseKotlinDialog {

    public HeaderParamsUpdateDialog(Context context) {
        super(context, R.style.CyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.header_params_update_dialog);
        init();
        // Set after init(), so only the close icon or confirm can close the dialog by touch;
        // tapping outside does nothing.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListeners() {
        ((ImageView) findViewById(R.id.closeBtnImageView)).setOnClickListener(view -> closeDialog(this, view));
        ((CommonNewBtnView) findViewById(R.id.commonNewBtnView)).setBtnClickListener(view -> confirmUpdate(this, view));
    }

    private static final void closeDialog(HeaderParamsUpdateDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * The text is read after dismiss() and passed on unchanged, with no trimming or checks, so an
     * empty field sends an empty string.
     */
    private static final void confirmUpdate(HeaderParamsUpdateDialog dialog, View view) {
        dialog.dismiss();

        String data = ((EditText) dialog.findViewById(R.id.serviceNoEditText)).getText().toString();
        OnHeaderParamsUpdateListener onHeaderParamsUpdateListener = dialog.onServiceNoUpdateListener;
        if (onHeaderParamsUpdateListener != null) {
            onHeaderParamsUpdateListener.onServiceNoUpdate(data);
        }
    }

    /**
     * Stays null until setOnServiceNoUpdateListener is called; while it is null, confirm only
     * closes the dialog.
     */
    private OnHeaderParamsUpdateListener onServiceNoUpdateListener;

    public final void setOnServiceNoUpdateListener(OnHeaderParamsUpdateListener listener) {
        this.onServiceNoUpdateListener = listener;
    }
}
