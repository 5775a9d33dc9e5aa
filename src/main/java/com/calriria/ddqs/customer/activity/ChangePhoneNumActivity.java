/*
 * Binds a new phone number to the customer in two steps. sendCode checks the typed number, runs
 * the block puzzle and has the presenter send an SMS code; submit checks the number and a
 * six-digit code and asks the presenter to update the customer. The presenter answers through
 * smsSuccess, which locks the send button behind a 60-second countdown, and customerUpdateSuccess,
 * which stores the number kept in newPhone and closes the page.
 */
package com.calriria.ddqs.customer.activity;

import android.os.CountDownTimer;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.databinding.ActivityChangePhoneNumBinding;
import com.calriria.ddqs.customer.iview.IChangePhoneNumView;
import com.calriria.ddqs.customer.listener.OnBlockPuzzleVerifyListener;
import com.calriria.ddqs.customer.presenter.ChangePhoneNumPresenter;
import com.calriria.ddqs.customer.utils.BlockPuzzleVerifyHelper;
import com.calriria.ddqs.customer.utils.FormatHelper;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.calriria.ddqs.customer.utils.VerificationRuleUtil;

/**
 * 更换手机号, reached once the current number ("phoneNum") passed its SMS check: the new number gets
 * its own SMS code (after the block puzzle) and is then bound to the customer.
 */
public class ChangePhoneNumActivity extends ProductBaseActivity<ActivityChangePhoneNumBinding> implements IChangePhoneNumView {
    private ChangePhoneNumPresenter presenter;
    private CountDownTimer countDownTimer;
    /**
     * Set in submit before the request is sent, because customerUpdateSuccess receives no number
     * and stores this one.
     */
    private String newPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_num;
    }

    @Override
    public void loadData() {
        presenter = new ChangePhoneNumPresenter(this);
        bindingView.commonTitleView.setTitle("更换手机号");
        bindingView.currentPhoneTextView.setText("当前手机号：" + FormatHelper.Companion.formatPhone2Gap(getIntent().getStringExtra("phoneNum")));
        bindingView.sendCodeTextView.setOnClickListener(v -> sendCode());
        bindingView.commonNewBtnView.setOnClickListener(v -> submit());
    }

    /** A mobile number that can receive the code, or null after a toast. */
    private String typedPhone() {
        String phone = bindingView.phoneEditText.getText().toString().trim();
        // Both checks must pass: a number not starting with "1" is refused even if isPhoneNo would
        // accept it.
        if (!phone.startsWith("1") || !VerificationRuleUtil.isPhoneNo(phone)) {
            showToast("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    private void sendCode() {
        String phone = typedPhone();
        if (phone == null) return;
        BlockPuzzleVerifyHelper.Companion.showPuzzle(this, new OnBlockPuzzleVerifyListener() {
            @Override
            public void onVerifySuccess(String value) {
                // No code is requested until the puzzle succeeds, and the puzzle's value is passed
                // along with the number.
                presenter.sendSmsCode(phone, value);
            }
        });
    }

    private void submit() {
        String phone = typedPhone();
        if (phone == null) return;
        String smsCode = bindingView.codeEditText.getText().toString().trim();
        // Only the length is checked here: "12345" is refused, while any six characters pass.
        if (smsCode.length() != 6) {
            showToast("请输入6位验证码");
            return;
        }
        newPhone = phone;
        presenter.customerUpdate(phone, smsCode);
    }

    @Override
    public void smsSuccess() {
        showToast("验证码已发送");
        bindingView.sendCodeTextView.setEnabled(false);
        countDownTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds round up: with 59,001 ms left, (59,001 + 999) / 1000 = 60 is shown, and
                // with 1 ms left the label still shows 1.
                bindingView.sendCodeTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                bindingView.sendCodeTextView.setText("重新获取");
                bindingView.sendCodeTextView.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void customerUpdateSuccess() {
        PrefHelper.Companion.setUserPhone(newPhone);
        showToast("手机号已更换");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a running countdown from touching this page's views after the page is
        // destroyed.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
