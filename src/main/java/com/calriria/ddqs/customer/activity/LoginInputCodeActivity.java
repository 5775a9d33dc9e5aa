/*
 * Once the page is set up, it sends the first code using the puzzle proof that the previous page
 * supplied. The presenter then answers through the ILoginInputCodeView callbacks. smsSuccess and
 * smsFail control the resend link and the 60 s timer. smsCheckSuccess and smsCodeLoginSuccess hand
 * the user on to the next page. phoneNum and type are read once from the intent and reused by
 * every request. countDownTimer is shared by smsSuccess, smsFail and onDestroy.
 */
package com.calriria.ddqs.customer.activity;

import android.content.Intent;
import android.os.CountDownTimer;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ITextWatcherListener;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.LoginSmsCodeRequestBean;
import com.calriria.ddqs.customer.databinding.ActivityLoginInputCodeBinding;
import com.calriria.ddqs.customer.iview.ILoginInputCodeView;
import com.calriria.ddqs.customer.listener.OnBlockPuzzleVerifyListener;
import com.calriria.ddqs.customer.presenter.LoginInputCodePresenter;
import com.calriria.ddqs.customer.presenter.SendSmsType;
import com.calriria.ddqs.customer.utils.BlockPuzzleVerifyHelper;
import com.calriria.ddqs.customer.utils.FormatHelper;

/**
 * 输入验证码: sends a 6-digit SMS code to "phoneNum" on open (with the block-puzzle proof
 * "captchaVerification"), then by "type" logs in with it (Login), or checks it and goes on to set a
 * new password (SettingPassword) or to enter the new phone number (Personal). A code can be asked
 * again after 60 s, through a new puzzle.
 */
public class LoginInputCodeActivity extends ProductBaseActivity<ActivityLoginInputCodeBinding> implements ILoginInputCodeView {
    private LoginInputCodePresenter presenter;
    private String phoneNum;
    /**
     * Holds a SendSmsType value taken from getType(). It chooses the title, which presenter call
     * submit makes and which page follows a passed check.
     */
    private int type;
    /**
     * Stays null until the first code is sent successfully. smsFail relies on that to tell a
     * failed first send from a failed resend.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_input_code;
    }

    @Override
    public void loadData() {
        phoneNum = getIntent().getStringExtra("phoneNum");
        // A missing "type" extra falls back to Login, so the page then logs in rather than
        // checking the code.
        type = getIntent().getIntExtra("type", SendSmsType.Login.getType());
        presenter = new LoginInputCodePresenter(this);
        // Login gives 验证码登录 and Personal gives 验证当前手机号. Any other type, such as SettingPassword,
        // gives 设置新密码.
        bindingView.commonTitleView.setTitle(type == SendSmsType.Login.getType() ? "验证码登录"
                : type == SendSmsType.Personal.getType() ? "验证当前手机号" : "设置新密码");
        bindingView.phoneTextView.setText("验证码将发送至 " + FormatHelper.Companion.formatPhone2Gap(phoneNum));
        // The button stays disabled until the field holds exactly 6 characters. For example, 5 or
        // 7 characters both leave it disabled.
        bindingView.commonNewBtnView.setBtnEnabled(false);
        bindingView.codeEditText.addTextChangedListener(new ITextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                bindingView.commonNewBtnView.setBtnEnabled(s.length() == 6);
            }
        });
        bindingView.commonNewBtnView.setBtnClickListener(v -> submit());
        // The resend link stays locked until the first send reports back. smsSuccess keeps it
        // locked for 60 s, while smsFail unlocks it only if no timer was ever started.
        bindingView.countDownTextView.setEnabled(false);
        bindingView.countDownTextView.setOnClickListener(v -> resend());
        // No puzzle is shown for this first send because the proof came in the intent. Each later
        // send needs a fresh proof from resend.
        presenter.sendSmsCode(phoneNum, type, getIntent().getStringExtra("captchaVerification"));
    }

    private void resend() {
        // Every resend asks for a new puzzle. The value from onVerifySuccess is passed as the new
        // proof, together with the same phone and type.
        BlockPuzzleVerifyHelper.Companion.showPuzzle(this, new OnBlockPuzzleVerifyListener() {
            @Override
            public void onVerifySuccess(String value) {
                presenter.sendSmsCode(phoneNum, type, value);
            }
        });
    }

    private void submit() {
        String smsCode = bindingView.codeEditText.getText().toString();
        // This repeats the button's 6-character rule, so a click that arrives anyway never sends a
        // short code.
        if (smsCode.length() != 6) return;
        // Login signs in directly with the code. Every other type only checks the code, and the
        // answer comes back in smsCheckSuccess.
        if (type == SendSmsType.Login.getType()) {
            presenter.loginBySmsCode(phoneNum, smsCode);
        } else {
            presenter.checkSmsCode(phoneNum, type, smsCode);
        }
    }

    @Override
    public void smsSuccess() {
        bindingView.phoneTextView.setText("验证码已发送至 " + FormatHelper.Companion.formatPhone2Gap(phoneNum));
        bindingView.countDownTextView.setEnabled(false);
        // Any running timer is cancelled first so that two timers never write to the same label.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds. For example, 59,400 ms left gives (59400+999)/1000 =
                // 60 and 400 ms gives 1, so the label never reads 0 while still counting.
                bindingView.countDownTextView.setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                bindingView.countDownTextView.setText("重新获取");
                bindingView.countDownTextView.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void smsFail(String failMsg) {
        showToast(failMsg);
        // After an earlier success the running timer unlocks the link itself in onFinish. Only
        // when no code was ever sent is the link unlocked here, so the user can retry at once.
        if (countDownTimer == null) bindingView.countDownTextView.setEnabled(true);
    }

    /** The code passed; it goes on with the phone to the next step. */
    @Override
    public void smsCheckSuccess(String smsCode) {
        Intent intent;
        // Personal goes on to enter the new number without the code. The password path also
        // carries the checked code as "smsCode".
        if (type == SendSmsType.Personal.getType()) {
            intent = new Intent(this, ChangePhoneNumActivity.class);
        } else {
            intent = new Intent(this, SetNewLoginPasswordActivity.class);
            intent.putExtra("smsCode", smsCode);
        }
        intent.putExtra("phoneNum", phoneNum);
        startActivity(intent);
        // Finished so that Back from the next page does not return to a code that has already been
        // used.
        finish();
    }

    @Override
    public void smsCodeLoginSuccess(LoginSmsCodeRequestBean bean) {
        // The token, service number, service name, first-login flag and phone are all passed to
        // LoginActivity.afterLogin to complete the sign-in.
        LoginActivity.afterLogin(this, bean.getToken(), bean.getServiceNo(), bean.getServiceName(), bean.isFirstLogin(), phoneNum);
    }

    @Override
    public void smsCodeLoginFail(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that onTick and onFinish no longer touch the views of a destroyed
        // page.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }
}
