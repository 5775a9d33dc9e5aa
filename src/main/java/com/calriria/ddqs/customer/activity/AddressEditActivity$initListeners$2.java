/*
 * Watches the detail-address box and copies each change into the activity's addressInfo as
 * addressExtra. The update is posted to the activity's main-looper handler, so it runs after the
 * text callback has returned. After the copy it sets the clear icon's visibility and re-evaluates
 * the confirm button through freshBtnEnabled.
 */
package com.calriria.ddqs.customer.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ITextWatcherListener;

public final class AddressEditActivity$initListeners$2 extends ITextWatcherListener {
    final AddressEditActivity activity;

    public AddressEditActivity$initListeners$2(AddressEditActivity addressEditActivity) {
        super();
        this.activity = addressEditActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AddressEditActivity addressEditActivity = this.activity;
        addressEditActivity.mHandler.post(() -> applyDetailAddressText(addressEditActivity, charSequence));
    }

    private static final void applyDetailAddressText(AddressEditActivity addressEditActivity, CharSequence charSequence) {
        // The box's whole text replaces addressExtra each time, so clearing the box stores an
        // empty string, not null; setText calls from onLocationFresh and onParseAddressSuccess
        // arrive here too.
        addressEditActivity.addressInfo.setAddressExtra(charSequence.toString());
        // The clear icon shows only while the box has both text and focus.
        boolean showClear = charSequence.toString().length() > 0 && ((AppCompatEditText) addressEditActivity.findViewById(R.id.detailAddressEditText)).hasFocus();
        ((ImageView) addressEditActivity.findViewById(R.id.detailAddressClearImageView)).setVisibility(showClear ? View.VISIBLE : View.INVISIBLE);
        addressEditActivity.freshBtnEnabled();
    }
}
