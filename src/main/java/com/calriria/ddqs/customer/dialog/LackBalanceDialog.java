/*
 * Shows a balance-shortfall dialog with an amount, a message chosen by order creation type, and
 * two buttons. Each button handler dismisses the dialog first and then calls the matching method
 * on the optional OnCommonDialogListener. setParams and setOrderCreationType look up views from
 * the layout set in onCreate, so they work only once the dialog has been created, typically after
 * show().
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.bean.OrderCreationType;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;

public final class LackBalanceDialog extends BaseKotlinDialog {

    /**
     * Optional; when null, a button tap only dismisses the dialog.
     */
    private OnCommonDialogListener onCommonDialogListener;

    /**
     * Dismisses before the callback, so the dialog closes even when no listener is set.
     */
    public static void onLeftButtonClick(LackBalanceDialog dialog, View view) {
        dialog.dismiss();
        if (dialog.onCommonDialogListener != null) {
            dialog.onCommonDialogListener.onLeftBtnClick();
        }
    }

    public static void onRightButtonClick(LackBalanceDialog dialog, View view) {
        dialog.dismiss();
        if (dialog.onCommonDialogListener != null) {
            dialog.onCommonDialogListener.onRightBtnClick();
        }
    }

    public LackBalanceDialog(Context context) {
        super(context, R.style.CyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init() so that later findViewById calls find their views.
        setContentView(R.layout.lack_balance_dialog);
        init();
    }

    public final void setParams(String amount) {
        TextView amountTextView = findViewById(R.id.amountTextView);
        // A null amount clears the text; otherwise a fixed unit suffix is appended to the given
        // string.
        amountTextView.setText(amount != null ? amount.concat("元") : null);
    }

    @Override
    public void initListeners() {
        TextView leftBtnTextView = findViewById(R.id.leftBtnTextView);
        // Both buttons share one listener class; the second argument tells them apart.
        leftBtnTextView.setOnClickListener(new LackBalanceClickListener(this, 0));

        TextView rightBtnTextView = findViewById(R.id.rightBtnTextView);
        rightBtnTextView.setOnClickListener(new LackBalanceClickListener(this, 1));
    }

    public final OnCommonDialogListener getOnCommonDialogListener() {
        return this.onCommonDialogListener;
    }

    public final void setOnCommonDialogListener(OnCommonDialogListener onCommonDialogListener) {
        this.onCommonDialogListener = onCommonDialogListener;
    }

    public final void setOrderCreationType(int orderCreationType) {
        TextView msgTextView = findViewById(R.id.msgTextView);
        // Only the batch order type gets the first message; every other value, including unknown
        // ones, gets the second.
        msgTextView.setText(orderCreationType == OrderCreationType.BatchOrder.getType() ? "才可一键呼单" : "才可拍照发单");
    }

    @Override
    public void show() {
        super.show();

        // lp stays null when there is no window, so the width change and setAttributes are both
        // skipped.
        WindowManager.LayoutParams lp = null;
        Window window = getWindow();
        if (window != null) {
            lp = window.getAttributes();
        }
        if (lp != null) {
            int width;
            Resources resources;
            DisplayMetrics displayMetrics;
            Context context = getContext();
            // Full screen width, or a fixed fallback width when the display metrics are unavailable
            if (context != null && (resources = context.getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null) {
                width = displayMetrics.widthPixels;
            } else {
                // The fallback is 375 dp minus 30 dp, each converted to pixels by dip2px on its
                // own.
                width = DeviceInfoHelper.dip2px(getContext(), 375)
                        - DeviceInfoHelper.dip2px(getContext(), 30);
            }
            lp.width = width;
        }
        if (window != null) {
            // The changed width only takes effect once the attributes are written back to the
            // window.
            window.setAttributes(lp);
        }
    }
}
