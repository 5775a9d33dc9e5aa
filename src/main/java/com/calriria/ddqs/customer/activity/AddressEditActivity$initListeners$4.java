/*
 * Watches the phone box and copies each change into addressInfo as the phone, in a task posted to
 * the activity's main-looper handler. It then sets the phone clear icon and refreshes the confirm
 * button.
 */
package com.calriria.ddqs.customer.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ITextWatcherListener;

public final class AddressEditActivity$initListeners$4 extends ITextWatcherListener {
    final AddressEditActivity activity;

    public AddressEditActivity$initListeners$4(AddressEditActivity addressEditActivity) {
        super();
        this.activity = addressEditActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AddressEditActivity addressEditActivity = this.activity;
        addressEditActivity.mHandler.post(() -> applyPhoneText(addressEditActivity, charSequence));
    }

    private static final void applyPhoneText(AddressEditActivity addressEditActivity, CharSequence charSequence) {
        // Confirm is enabled only while VerificationRuleUtil.isPhoneNo accepts this value, so any
        // keystroke here can switch it. After getIntentData splits a stored "number,extension"
        // value, this box holds only the number part.
        addressEditActivity.addressInfo.setPhone(charSequence.toString());
        // The icon needs both text and focus.
        boolean showClear = charSequence.toString().length() > 0 && ((AppCompatEditText) addressEditActivity.findViewById(R.id.phoneEditText)).hasFocus();
        ((ImageView) addressEditActivity.findViewById(R.id.phoneClearImageView)).setVisibility(showClear ? View.VISIBLE : View.INVISIBLE);
        addressEditActivity.freshBtnEnabled();
    }
}
