/*
 * Handles the server's reply to editing an address. The loading dialog shows on start and is
 * hidden on either outcome. On success it shows a pickup toast when the page's from equals
 * EditFromAddress, and a receiving toast otherwise. It then closes the activity 250 ms later
 * through the activity's main-looper handler. On failure it only shows the server message as a
 * toast, so the page stays open for another try.
 */
package com.calriria.ddqs.customer.activity;

import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.bean.AddressFrom;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.ToastHelper;

public final class AddressEditActivity$editAddress$1 extends ResultCallback<Object> {
    final AddressEditActivity activity;

    public AddressEditActivity$editAddress$1(AddressEditActivity addressEditActivity) {
        super();
        this.activity = addressEditActivity;
    }

    @Override
    public void onStart() {
        LoadingDialogHelper.Companion.getInstance().showLoading(this.activity.getContext());
    }

    @Override
    public void onSuccess(Object bean) {
        LoadingDialogHelper.Companion.getInstance().hideLoading();
        if (AddressFrom.EditFromAddress.getFrom() == this.activity.from) {
            ToastHelper.Companion.showToastCustom(this.activity.getContext(), "取件地址编辑成功");
        } else {
            ToastHelper.Companion.showToastCustom(this.activity.getContext(), "收件地址编辑成功");
        }
        AddressEditActivity addressEditActivity = this.activity;
        // The finish is posted with a delay rather than called here, so the activity closes on a
        // later main-looper pass, after the toast was shown.
        addressEditActivity.mHandler.postDelayed(() -> finishAfterEditAction(addressEditActivity), 250);
    }

    @Override
    public void onFail(String msg) {
        LoadingDialogHelper.Companion.getInstance().hideLoading();
        ToastHelper.Companion.showToastCustom(this.activity.getContext(), msg);
    }

    private static final void finishAfterEditAction(AddressEditActivity addressEditActivity) {
        addressEditActivity.finish();
    }
}
