/*
 * Reads a typed order count. onCreate sets the layout and wires the close and confirm buttons
 * through init, and show widens the window to nearly the screen width. On confirm the text is
 * parsed. A count below one gets a toast and leaves the dialog open. Any other count dismisses the
 * dialog and passes the count to the listener, if one is set.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.listener.OnConvenientOrderNumChooseViewListener;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.calriria.ddqs.customer.view.CommonNewBtnView;

/**
 * Input of a batch order count of one's own (1 to 999); confirm closes it and reports the count.
 */
public final class ConvientOrderNumInputDialog extends BaseKotlinDialog {
    private OnConvenientOrderNumChooseViewListener onConvenientOrderNumChooseViewListener;

    public ConvientOrderNumInputDialog(Context context) {
        super(context, R.style.CyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before init, because initListeners looks up the close and
        // confirm buttons by id.
        setContentView(R.layout.convient_order_num_input_dialog);
        init();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.closeBtn).setOnClickListener(v -> dismiss());
        ((CommonNewBtnView) findViewById(R.id.commonNewBtnView)).setBtnClickListener(v -> onConfirm());
    }

    private void onConfirm() {
        String text = ((EditText) findViewById(R.id.numEditText)).getText().toString();
        // An empty field counts as 0, so it is rejected with the toast below instead of reaching
        // parseInt; "3" gives 3 and passes.
        int num = TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
        if (num < 1) {
            ToastHelper.Companion.showToastCustom(getContext(), "请输入至少1单");
            return;
        }
        // The dialog is closed before the listener runs, so whatever the listener opens appears
        // after this dialog is gone.
        dismiss();
        if (onConvenientOrderNumChooseViewListener != null) {
            onConvenientOrderNumChooseViewListener.onOrderNumChoose(num);
        }
    }

    public void setOnConvenientOrderNumChooseViewListener(OnConvenientOrderNumChooseViewListener listener) {
        this.onConvenientOrderNumChooseViewListener = listener;
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is set after super.show(), once the window and its attributes exist. It is
            // the screen width less 72dp; if dip2px turns 72 into 216px, a 1080px-wide screen
            // gives an 864px dialog.
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels - DeviceInfoHelper.dip2px(getContext(), 72);
            window.setAttributes(lp);
        }
    }
}
