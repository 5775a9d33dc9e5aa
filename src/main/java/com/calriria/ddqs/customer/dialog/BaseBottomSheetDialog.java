package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Base of the sheets that slide up from the bottom. The layout is set in onCreate; the subclass
 * then calls {@link #init()}, which builds its views and listeners.
 */
public class BaseBottomSheetDialog extends BottomSheetDialog {
    protected Context mContext;
    private final int layoutRes;

    public BaseBottomSheetDialog(Context context, int layoutRes) {
        super(context);
        mContext = context;
        this.layoutRes = layoutRes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
    }

    public void init() {
        initViews();
        initListeners();
    }

    public void initViews() {
    }

    public void initListeners() {
    }
}
