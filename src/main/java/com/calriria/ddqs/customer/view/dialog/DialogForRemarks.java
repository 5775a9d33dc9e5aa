/*
 * Remarks input that is built in onCreate, placed at the bottom at full width in show, and closed
 * through its own dismiss, which first hides the keyboard. Both buttons go through that dismiss,
 * and only save passes the trimmed text on.
 */
package com.calriria.ddqs.customer.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.calriria.ddqs.customer.base.ITextWatcherListener;
import com.calriria.ddqs.customer.databinding.CustomRemarksBinding;
import com.calriria.ddqs.customer.dialog.BaseKotlinDialog;

/**
 * Bottom input for the order remarks (at most 100 characters, counted as typed); save closes it and
 * hands the text to the save listener.
 */
public final class DialogForRemarks extends BaseKotlinDialog {

    /** Receives the saved remarks. */
    public interface OnSaveListener {
        void onSave(String content);
    }

    /**
     * Used only to reach the input method service when closing.
     */
    private final Activity activity;
    /**
     * Null until onCreate, so setContent and dismiss need the dialog to have been created first.
     */
    private CustomRemarksBinding binding;
    private OnSaveListener onSaveListener;

    public DialogForRemarks(Context context, Activity activity, int themeResId) {
        super(context, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomRemarksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    @Override
    public void initListeners() {
        binding.closeBtn.setOnClickListener(v -> dismiss());
        binding.saveBtn.setOnClickListener(v -> {
            dismiss();
            if (onSaveListener != null) {
                onSaveListener.onSave(binding.remarksEditText.getText().toString().trim());
            }
        });
        binding.remarksEditText.addTextChangedListener(new ITextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.lengthTextView.setText(s.length() + "/100");
            }
        });
    }

    public void setContent(String content) {
        binding.remarksEditText.setText(content);
        // Puts the cursor after the preset text.
        binding.remarksEditText.setSelection(binding.remarksEditText.length());
    }

    public void setSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    @Override
    public void show() {
        super.show();
        // Full width and bottom gravity are written back into the window's attributes on every
        // show.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        // Focus goes to the text field so that typing can begin at once.
        binding.remarksEditText.requestFocus();
    }

    @Override
    public void dismiss() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the text field's window token before the dialog goes away.
        imm.hideSoftInputFromWindow(binding.remarksEditText.getWindowToken(), 0);
        super.dismiss();
    }
}
