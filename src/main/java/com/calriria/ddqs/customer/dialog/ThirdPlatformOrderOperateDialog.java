/*
 * A two-button dialog. onCreate sets the layout and wires both buttons through init, show widens
 * the window, and setParams fills the title and the button texts. Either button dismisses the
 * dialog and then calls the matching listener method, if a listener is set.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;

/**
 * Question about a third-platform order with two answers; the left and right buttons close it and
 * go to onLeftBtnClick and onRightBtnClick.
 */
public final class ThirdPlatformOrderOperateDialog extends BaseKotlinDialog {
    private OnCommonDialogListener onCommonDialogListener;

    public ThirdPlatformOrderOperateDialog(Context context) {
        super(context, R.style.CyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before init, because initListeners finds leftBtn and rightBtn
        // by id.
        setContentView(R.layout.third_platform_order_operate_dialog);
        init();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.leftBtn).setOnClickListener(view -> {
            // The dialog is dismissed first, so it is closed whatever the listener does; with no
            // listener set, the button only closes it.
            dismiss();
            if (onCommonDialogListener != null) {
                onCommonDialogListener.onLeftBtnClick();
            }
        });
        findViewById(R.id.rightBtn).setOnClickListener(view -> {
            dismiss();
            if (onCommonDialogListener != null) {
                onCommonDialogListener.onRightBtnClick();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Only the width changes, to the screen width less 72dp as converted by dip2px; the
            // height keeps the window's current value. This runs after super.show(), once the
            // window is set up.
            window.setLayout(getContext().getResources().getDisplayMetrics().widthPixels
                    - DeviceInfoHelper.dip2px(getContext(), 72), window.getAttributes().height);
        }
    }

    /** Call after show(). */
    public void setParams(String title, String leftBtnText, String rightBtnText) {
        ((TextView) findViewById(R.id.titleTextView)).setText(title);
        ((TextView) findViewById(R.id.leftBtn)).setText(leftBtnText);
        ((TextView) findViewById(R.id.rightBtn)).setText(rightBtnText);
    }

    /**
     * This can be set before or after show, because the click handlers read the field only when a
     * button is tapped.
     */
    public void setOnCommonDialogListener(OnCommonDialogListener onCommonDialogListener) {
        this.onCommonDialogListener = onCommonDialogListener;
    }
}
