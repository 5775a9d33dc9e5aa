/*
 * Watches the extension box and copies each change into addressInfo as the extension, in a task
 * posted to the activity's main-looper handler. It then sets the extension clear icon and
 * refreshes the confirm button.
 */
package com.calriria.ddqs.customer.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ITextWatcherListener;

public final class AddressEditActivity$initListeners$5 extends ITextWatcherListener {
    final AddressEditActivity activity;

    public AddressEditActivity$initListeners$5(AddressEditActivity addressEditActivity) {
        super();
        this.activity = addressEditActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AddressEditActivity addressEditActivity = this.activity;
        addressEditActivity.mHandler.post(() -> applyBranchNumText(addressEditActivity, charSequence));
    }

    private static final void applyBranchNumText(AddressEditActivity addressEditActivity, CharSequence charSequence) {
        // The extension stays apart from the phone here. handleForSelect appends it as phone + ","
        // + extension only when both are non-empty and the phone has no comma yet. For example,
        // "0571-888" and "123" give "0571-888,123".
        addressEditActivity.addressInfo.setExtension(charSequence.toString());
        // The icon needs both text and focus.
        boolean showClear = charSequence.toString().length() > 0 && ((AppCompatEditText) addressEditActivity.findViewById(R.id.branchNumEditText)).hasFocus();
        ((ImageView) addressEditActivity.findViewById(R.id.branchNumClearImageView)).setVisibility(showClear ? View.VISIBLE : View.INVISIBLE);
        addressEditActivity.freshBtnEnabled();
    }
}
