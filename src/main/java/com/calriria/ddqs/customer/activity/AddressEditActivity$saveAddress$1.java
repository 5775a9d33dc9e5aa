/*
 * Handles the server's reply to the add request sent by saveAddress, which only the two add modes
 * reach. The loading dialog shows on start and is hidden on every outcome. Success shows a pickup
 * toast when from equals AddFromAddress and a receiving toast otherwise, then closes the page 250
 * ms later. Failure keeps the page open so the user can retry.
 */
package com.calriria.ddqs.customer.activity;

import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.bean.AddressFrom;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.ToastHelper;

public final class AddressEditActivity$saveAddress$1 extends ResultCallback<Object> {
    final AddressEditActivity activity;

    public AddressEditActivity$saveAddress$1(AddressEditActivity addressEditActivity) {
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
        if (AddressFrom.AddFromAddress.getFrom() == this.activity.from) {
            ToastHelper.Companion.showToastCustom(this.activity.getContext(), "取件地址添加成功");
        } else {
            ToastHelper.Companion.showToastCustom(this.activity.getContext(), "收件地址添加成功");
        }
        AddressEditActivity addressEditActivity = this.activity;
        addressEditActivity.mHandler.postDelayed(() -> finishAfterSaveAction(addressEditActivity), 250);
    }

    @Override
    public void onFail(int ret, String msg, Object rspData) {
        LoadingDialogHelper.Companion.getInstance().hideLoading();
        // Failure code 3407 gets a modal single-button dialog whose text says that address book
        // holds at most 50 entries. It is worded for pickup or receiving by the same from test as
        // onSuccess. Every other code shows the server message as a toast.
        if (ret == 3407) {
            String tip;
            if (AddressFrom.AddFromAddress.getFrom() == this.activity.from) {
                tip = "取件地址簿最多添加50条，\n此次添加失败。";
            } else {
                tip = "收件地址簿最多添加50条，\n此次添加失败。";
            }
            DialogHelper.Companion.showCommonPatternSingleBtnDialog(this.activity.getContext(), tip, "确定", new AddressEditActivity$saveAddress$1$onFail$1());
            return;
        }
        ToastHelper.Companion.showToastCustom(this.activity.getContext(), msg);
    }

    private static final void finishAfterSaveAction(AddressEditActivity addressEditActivity) {
        addressEditActivity.finish();
    }
}
