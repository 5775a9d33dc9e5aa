/*
 * Shows the customer's referral code screen. On creation it fetches customer info and then shows
 * either the bound code, the agent name and a QR image, or an input row for entering an invite
 * code. viewFreshOnHasValidCode switches between these two layouts, and both a non-null fetch
 * result and a non-null submit result go through it. The input must have at least five characters
 * before a request is sent. A server failure is shown both as a toast and as an inline error tip,
 * and the tip is hidden again when the user edits the input or a new request starts. Each request
 * shows the loading dialog in onStart and hides it on success or failure.
 */
package com.calriria.ddqs.customer.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.base.ITextWatcherListener;
import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;
import com.calriria.ddqs.customer.bean.CustomerRefcodeSetRequestBean;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.calriria.ddqs.customer.utils.Util;
import com.calriria.ddqs.customer.view.CommonNewBtnView;

//邀请码管理
public final class InvitationNewActivity extends BaseKotlinActivity {

    /**
     * A failure only hides the loading dialog and toasts the server message, so the views stay as
     * laid out.
     */
    private final void getData() {
        AppNetHelper.Companion.getInstance().getCustomerInfo(new ResultCallback<CustomerInfoRequestBean>() {
            @Override
            public void onFail(int errorCode, String errorMsg, CustomerInfoRequestBean data) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                ToastHelper.Companion.showToastCustom(getContext(), errorMsg);
            }

            @Override
            public void onSuccess(final CustomerInfoRequestBean data) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                onUserInfoGetSuccess(data);
            }

            @Override
            public void onStart() {
                LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
            }
        });
    }

    /**
     * Static helpers that take the activity as an argument; the listeners in initListeners pass
     * this in.
     */
    private static final void onReturnClick(InvitationNewActivity activity, View view) {
        activity.finish();
    }

    private static final void onSubmitClick(InvitationNewActivity activity, View view) {
        activity.submit();
    }

    /**
     * A null bean leaves every view unchanged. Unlike onUserInfoGetSuccess, a code counts as valid
     * here only when both the referral code and the agent name are non-empty. For example, a
     * response with code "ABCDE" but no agent name keeps the input row visible.
     */
    private final void onSubmitCodeSuccess(CustomerRefcodeSetRequestBean bean) {
        if (null == bean)
            return;

        ((TextView)findViewById(R.id.errorTipTextView)).setVisibility(View.INVISIBLE);

        String referralCode = bean.getReferralCode();
        String agentName = bean.getAgentName();

        final boolean hasValidCode = !TextUtils.isEmpty(referralCode) && !TextUtils.isEmpty(agentName);
        viewFreshOnHasValidCode(hasValidCode);

        if (!hasValidCode) {
            return;
        }

        ((TextView)findViewById(R.id.codeTextView)).setText(referralCode);
        ((TextView)findViewById(R.id.cityNameTextView)).setText(agentName);
    }

    /**
     * Here only a non-empty referral code decides the layout, and agentName is written into the
     * city name view even when it is empty.
     */
    private final void onUserInfoGetSuccess(CustomerInfoRequestBean bean) {
        if (null == bean)
            return;

        String referralCode = bean.getReferralCode();
        String agentName = bean.getAgentName();
        String referralCodeUrl = bean.getReferralCodeUrl();

        final boolean hasValidCode = !TextUtils.isEmpty(referralCode);
        viewFreshOnHasValidCode(hasValidCode);

        // An empty URL only skips the QR image. A QR generation exception is only logged, and
        // filling continues.
        try {
            if (!TextUtils.isEmpty(referralCodeUrl)) {
                Bitmap bitmap = Util.generateQrCode(referralCodeUrl);
                ((ImageView)findViewById(R.id.qrImageView)).setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The QR image above is set even when no code is bound, as long as the URL is non-empty.
        if (!hasValidCode)
            return;

        ((TextView)findViewById(R.id.codeTextView)).setText(referralCode);
        ((TextView)findViewById(R.id.cityNameTextView)).setText(agentName);
    }

    private final void submit() {
        String inviteCode = ((EditText)findViewById(R.id.inviteCodeInputEditText)).getText().toString();

        // Five characters is a minimum, not an exact length. "1234" is rejected with a toast and
        // no request is sent, while a six-character input goes to the server.
        if (TextUtils.isEmpty(inviteCode) || inviteCode.length() < 5) {
            ToastHelper.Companion.showToastCustom(getContext(), "请输入五位的邀请码");
            return;
        }

        AppNetHelper.Companion.getInstance().submitCustomerRefCodeSet(inviteCode, new ResultCallback<CustomerRefcodeSetRequestBean>() {
            @Override
            public void onFail(int errorCode, String errorMsg, CustomerRefcodeSetRequestBean data) {
                // On failure the server message appears twice: as a toast and in the inline error
                // tip below the input.
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                ToastHelper.Companion.showToastCustom(getContext(), errorMsg);
                ((TextView)findViewById(R.id.errorTipTextView)).setVisibility(View.VISIBLE);
                ((TextView)findViewById(R.id.errorTipTextView)).setText(errorMsg);
            }

            @Override
            public void onSuccess(final CustomerRefcodeSetRequestBean data) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                onSubmitCodeSuccess(data);
            }

            @Override
            public void onStart() {
                ((TextView)findViewById(R.id.errorTipTextView)).setVisibility(View.INVISIBLE);
                // The error tip was cleared just above, so an old error is not shown while the new
                // request loads.
                LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
            }
        });
    }

    /**
     * With a valid code, the input row is GONE and the code row and city name are VISIBLE;
     * otherwise it is the reverse. GONE also frees the layout space.
     */
    private final void viewFreshOnHasValidCode(boolean hasValidCode) {
        ((LinearLayoutCompat)findViewById(R.id.inputCodeItemView)).setVisibility(hasValidCode ? View.GONE : View.VISIBLE);
        ((RelativeLayout)findViewById(R.id.codeItemView)).setVisibility(hasValidCode ? View.VISIBLE : View.GONE);
        ((TextView)findViewById(R.id.cityNameTextView)).setVisibility(hasValidCode ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListeners() {
        ((ImageView)findViewById(R.id.returnBtnImageView)).setOnClickListener(view -> onReturnClick(this, view));

        ((EditText)findViewById(R.id.inviteCodeInputEditText)).addTextChangedListener(new ITextWatcherListener() {
            // Any edit to the invite code hides the error tip, so a stale server error does not
            // stay under the new input.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((TextView)findViewById(R.id.errorTipTextView)).setVisibility(View.INVISIBLE);
            }
        });

        ((CommonNewBtnView)findViewById(R.id.submitBtn)).setOnClickListener(view -> onSubmitClick(this, view));

        ((ImageView)findViewById(R.id.qrImageView)).setOnClickListener(view -> DialogHelper.Companion.showInvitationDialog(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set before getData because its callbacks look up views by id.
        setContentView(R.layout.activity_invitation_new);

        initActivities();

        getData();
    }
}
