/*
 * Bottom sheet in which each option row closes the sheet and passes one fixed code to the save
 * listener; the cancel row only closes it.
 */
package com.calriria.ddqs.customer.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.calriria.ddqs.customer.databinding.CustomBusinessTypeBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet that picks the ledger type: 全部 -1, 扣款 6, 充值 2, 余额支付 3, 退款 4.
 */
public class DialogForBusinessType extends BottomSheetDialog {

    /** Receives the picked business type. */
    public interface OnSaveListener {
        void onSave(int businessType);
    }

    /**
     * Optional; without it a tap still closes the sheet and the code is dropped.
     */
    private OnSaveListener saveListener;

    public DialogForBusinessType(Context context) {
        super(context);
        CustomBusinessTypeBinding binding = CustomBusinessTypeBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Each row maps to a fixed code, and the all row sends -1 instead of a single type.
        binding.allTextView.setOnClickListener(v -> save(-1));
        binding.deductTextView.setOnClickListener(v -> save(6));
        binding.rechargeTextView.setOnClickListener(v -> save(2));
        binding.balancePayTextView.setOnClickListener(v -> save(3));
        binding.refundTextView.setOnClickListener(v -> save(4));
        binding.cancelTextView.setOnClickListener(v -> dismiss());
    }

    public void setSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    private void save(int businessType) {
        dismiss();
        if (saveListener != null) {
            saveListener.onSave(businessType);
        }
    }
}
