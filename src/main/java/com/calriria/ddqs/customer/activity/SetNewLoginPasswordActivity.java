/*
 * Checks the new password on the device, then hands it to the presenter together with the
 * "phoneNum" and "smsCode" intent extras. The presenter reports back through
 * modifyPasswordSuccess, which returns to the login page. The presenter is created in loadData
 * before the button listener is set, so submit always has one.
 */
package com.calriria.ddqs.customer.activity;

import android.content.Intent;
import android.view.View;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.databinding.ActivitySetNewLoginPasswordBinding;
import com.calriria.ddqs.customer.iview.ISetNewLoginPasswordView;
import com.calriria.ddqs.customer.presenter.SetNewLoginPasswordPresenter;
import com.calriria.ddqs.customer.utils.VerificationRuleUtil;

/**
 * 设置新密码: the new password typed twice (6–20 letters and digits) is set with the checked SMS code
 * ("phoneNum", "smsCode"), then the login page comes back.
 */
public class SetNewLoginPasswordActivity extends ProductBaseActivity<ActivitySetNewLoginPasswordBinding> implements ISetNewLoginPasswordView {
    private SetNewLoginPasswordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_login_password;
    }

    @Override
    public void loadData() {
        presenter = new SetNewLoginPasswordPresenter(this);
        bindingView.commonTitleView.setTitle("设置新密码");
        bindingView.commonNewBtnView.setOnClickListener(v -> submit());
    }

    private void submit() {
        String password = bindingView.passwordEditText.getText().toString();
        String again = bindingView.passwordAgainEditText.getText().toString();
        // error stays null only when both checks pass. The format is checked first, so the
        // mismatch message appears only for a password that is otherwise valid.
        String error = null;
        if (!VerificationRuleUtil.isLoginPassword(password)) {
            error = "密码须为6-20位字母和数字的组合";
        } else if (!password.equals(again)) {
            error = "两次输入的密码不一致";
        }
        bindingView.errorTipTextView.setText(error);
        // setText(null) clears any earlier message. INVISIBLE rather than GONE keeps the tip's
        // space, so the form does not shift when a message appears.
        bindingView.errorTipTextView.setVisibility(error == null ? View.INVISIBLE : View.VISIBLE);
        if (error == null) {
            // getStringExtra returns null for a missing extra; the values go to the presenter as
            // they are.
            presenter.setLoginPassword(getIntent().getStringExtra("phoneNum"), getIntent().getStringExtra("smsCode"), password);
        }
    }

    @Override
    public void modifyPasswordSuccess() {
        showToast("密码设置成功，请登录");
        // CLEAR_TOP with SINGLE_TOP closes the pages above an existing LoginActivity and reuses
        // that instance instead of stacking a new one.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
