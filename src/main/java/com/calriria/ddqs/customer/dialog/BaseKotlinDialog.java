package com.calriria.ddqs.customer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs. A dialog sets its layout in onCreate and then calls {@link #init()},
 * which builds its views and listeners.
 */
public class BaseKotlinDialog extends Dialog {
    protected Context mContext;

    public BaseKotlinDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public void init() {
        initViews();
        initListeners();
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    /** True for dialogs that cover the whole screen. */
    public boolean isFullScreen() {
        return false;
    }

    /** True for dialogs drawn under the status bar. */
    public boolean useImmersionBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) return;
        if (isFullScreen()) window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (useImmersionBar()) window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
}
