/*
 * Watches the name box and copies each change into addressInfo as the name, in a task posted to
 * the activity's main-looper handler. It then sets the name clear icon and refreshes the confirm
 * button. freshBtnEnabled does not look at the name, so typing here never changes the button by
 * itself.
 */
package com.calriria.ddqs.customer.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ITextWatcherListener;

public final class AddressEditActivity$initListeners$3 extends ITextWatcherListener {
    final AddressEditActivity activity;

    public AddressEditActivity$initListeners$3(AddressEditActivity addressEditActivity) {
        super();
        this.activity = addressEditActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AddressEditActivity addressEditActivity = this.activity;
        addressEditActivity.mHandler.post(() -> applyNameText(addressEditActivity, charSequence));
    }

    private static final void applyNameText(AddressEditActivity addressEditActivity, CharSequence charSequence) {
        // Values filled by onLocationFresh or onParseAddressSuccess also pass through here, so
        // they reach addressInfo the same way typed text does.
        addressEditActivity.addressInfo.setName(charSequence.toString());
        // The icon needs both text and focus.
        boolean showClear = charSequence.toString().length() > 0 && ((AppCompatEditText) addressEditActivity.findViewById(R.id.nameEditText)).hasFocus();
        ((ImageView) addressEditActivity.findViewById(R.id.nameClearImageView)).setVisibility(showClear ? View.VISIBLE : View.INVISIBLE);
        addressEditActivity.freshBtnEnabled();
    }
}
