/*
 * Bottom sheet, built from custom_sex, that asks for a gender. onCreate runs the base setup and
 * then init(). Tapping a gender closes the sheet and reports a numeric code with its label to the
 * listener, while the close view only closes it.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;

/**
 * @description 性别弹窗
 */
public final class GenderSelectDialog extends BaseBottomSheetDialog {

    /**
     * Read when a choice is tapped, so it can be set any time before that; when it is null, a
     * choice just closes the sheet.
     */
    private OnGenderSelectListener onGenderSelectListener;


    public GenderSelectDialog(Context context) {
        super(context, R.layout.custom_sex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void initListeners() {
        ((TextView) findViewById(R.id.tvBoy)).setOnClickListener(view -> selectMale(this, view));
        ((TextView) findViewById(R.id.tvGirl)).setOnClickListener(view -> selectFemale(this, view));
        ((TextView) findViewById(R.id.ivClose)).setOnClickListener(view -> closeOnCancel(this, view));
    }

    /**
     * Male is reported as code 1 with "男"; the sheet is dismissed before the listener runs.
     */
    private static final void selectMale(GenderSelectDialog dialog, View view) {
        dialog.dismiss();
        OnGenderSelectListener listener = dialog.onGenderSelectListener;
        if (listener != null) {
            listener.onGenderSelect(1, "男");
        }
    }

    /**
     * Female is reported as code 2 with "女", after the same dismiss-then-notify order as the male
     * choice.
     */
    private static final void selectFemale(GenderSelectDialog dialog, View view) {
        dialog.dismiss();
        OnGenderSelectListener listener = dialog.onGenderSelectListener;
        if (listener != null) {
            listener.onGenderSelect(2, "女");
        }
    }

    /**
     * Closing reports nothing to the listener.
     */
    private static final void closeOnCancel(GenderSelectDialog dialog, View view) {
        dialog.dismiss();
    }

    public final OnGenderSelectListener getOnGenderSelectListener() {
        return this.onGenderSelectListener;
    }

    public final void setOnGenderSelectListener(OnGenderSelectListener onGenderSelectListener) {
        this.onGenderSelectListener = onGenderSelectListener;
    }
}
