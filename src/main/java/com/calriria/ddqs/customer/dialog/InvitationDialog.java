/*
 * Dialog that shows the customer's referral link as a QR code. Each onCreate requests the customer
 * info, and a loading indicator stays up until the request succeeds or fails. On failure, or when
 * the referral URL is empty, a toast is shown and the dialog closes itself. Otherwise the URL is
 * turned into a bitmap by Util.generateQrCode and placed in the dialog's image view.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.calriria.ddqs.customer.utils.Util;

public final class InvitationDialog extends BaseKotlinDialog {

    public InvitationDialog(Context context) {
        super(context, R.style.CyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invitation_dialog);
        init();
        // Runs after setContentView and init(), so qrImageView exists and the close button works
        // before the response arrives.
        getData();
    }

    private void getData() {
        AppNetHelper.Companion
                .getInstance()
                .getCustomerInfo(new ResultCallback<CustomerInfoRequestBean>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg, CustomerInfoRequestBean data) {
                        // The error message is shown as a toast and the dialog closes, because it
                        // has no content without the customer info.
                        LoadingDialogHelper.Companion.getInstance().hideLoading();
                        ToastHelper.Companion.showToastCustom(getContext(), errorMsg);
                        dismiss();
                    }

                    @Override
                    public void onSuccess(CustomerInfoRequestBean data) {
                        LoadingDialogHelper.Companion.getInstance().hideLoading();
                        onUserInfoGetSuccess(data);
                    }

                    @Override
                    public void onStart() {
                        LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
                    }
                });
    }

    private static final void closeDialog(InvitationDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * A null response leaves the dialog open with no QR image; the user can still close it with
     * the close button.
     */
    private void onUserInfoGetSuccess(CustomerInfoRequestBean data) {
        if (data == null) return;
        String referralCodeUrl = data.getReferralCodeUrl();
        // An empty or null URL shows "暂无邀请码" and closes the dialog instead of drawing an empty
        // code.
        if (TextUtils.isEmpty(referralCodeUrl)) {
            ToastHelper.Companion.showToastCustom(getContext(), "暂无邀请码");
            dismiss();
        } else {
            Bitmap qrCodeBitmap = Util.generateQrCode(referralCodeUrl);
            ((ImageView) findViewById(R.id.qrImageView)).setImageBitmap(qrCodeBitmap);
        }
    }

    @Override
    public void initListeners() {
        ((ImageView) findViewById(R.id.closeBtn)).setOnClickListener(view -> closeDialog(this, view));
    }
}
