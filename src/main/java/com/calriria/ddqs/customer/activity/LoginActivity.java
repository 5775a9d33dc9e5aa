/*
 * Signs the customer in. loadData wires the clear icons, the mode switch, the agreement box, the
 * keyboard spacer and the hidden server switch, and asks for consent to the agreement when none is
 * stored. onLoginClick checks the phone, the password in password mode and the ticked agreement.
 * Password mode then calls loginByPassword, while SMS mode runs the block puzzle and opens
 * LoginInputCodeActivity. afterLogin is static and takes the page to finish; it stores the token
 * and routes to JoinAgentActivity or MainActivity.
 */
package com.calriria.ddqs.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ITextWatcherListener;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.LoginPasswordRequestBean;
import com.calriria.ddqs.customer.broadcast.BroadcastHelper;
import com.calriria.ddqs.customer.databinding.ActivityLoginBinding;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener;
import com.calriria.ddqs.customer.dialog.OnServerListDialogListener;
import com.calriria.ddqs.customer.dialog.ServerListDialog;
import com.calriria.ddqs.customer.listener.OnBlockPuzzleVerifyListener;
import com.calriria.ddqs.customer.listener.OnSelectedChangeListener;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.presenter.SendSmsType;
import com.calriria.ddqs.customer.utils.BlockPuzzleVerifyHelper;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.calriria.ddqs.customer.utils.VerificationRuleUtil;
import com.calriria.ddqs.customer.view.App;

/**
 * 登录: password login, or an SMS code after the block puzzle; "忘记密码" sets a new password through
 * an SMS code. A long press on the title switches the server environment.
 */
public class LoginActivity extends ProductBaseActivity<ActivityLoginBinding> {
    /**
     * false means password mode and true means SMS-code mode; switchLoginType flips it.
     */
    private boolean smsMode = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void loadData() {
        bindClear(bindingView.cityCodeLineEditText, bindingView.cityCodeClearImageView);
        bindClear(bindingView.loginPhoneNumEdt, bindingView.loginPhoneNumClear);
        bindClear(bindingView.loginPasswordEdt, bindingView.loginPasswordClear);
        bindingView.loginTypeChangeTitle.setOnClickListener(v -> switchLoginType());
        bindingView.loginTypeChangeTitleImg.setOnClickListener(v -> switchLoginType());
        bindingView.forgetThePassword.setOnClickListener(v -> forgetPassword());
        bindingView.commonNewBtnView.setOnClickListener(v -> onLoginClick());
        bindingView.loginTitleTop.setOnLongClickListener(v -> {
            showServerListDialog();
            return true;
        });
        bindingView.agreementItemView.setOnSelectedChangeListener(new OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(boolean isSelected) {
                // Only a tick is stored; unticking does not withdraw consent that is already
                // stored.
                if (isSelected) PrefHelper.Companion.userAgreeUserAgreement();
            }
        });
        keepFormAboveKeyboard();
        // With consent stored, the box is ticked at once. Otherwise the notice dialog asks, and
        // only its right button stores consent and ticks the box.
        if (PrefHelper.Companion.userHasAgreeUserAgreement()) {
            tickAgreement();
        } else {
            DialogHelper.Companion.showUserAgreementNotifyDialog(this, new OnCommonDialogListener() {
                @Override
                public void onRightBtnClick() {
                    PrefHelper.Companion.userAgreeUserAgreement();
                    tickAgreement();
                }
            });
        }
    }

    private void tickAgreement() {
        if (!bindingView.agreementItemView.selected()) {
            // The box is ticked by clicking the tick image rather than by setting state, so the
            // view's own click handling runs; the selected() check keeps a second call from
            // unticking it.
            bindingView.agreementItemView.findViewById(R.id.gouGouImageView).performClick();
        }
    }

    /** Shows the clear icon while the field holds text; the icon empties it. */
    private void bindClear(EditText editText, View clearView) {
        editText.addTextChangedListener(new ITextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearView.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // This matches the icon to any text already in the field, since the watcher only reacts to
        // later changes.
        clearView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        clearView.setOnClickListener(v -> editText.setText(""));
    }

    /** Password login and SMS login share the form; SMS login hides the password rows. */
    private void switchLoginType() {
        smsMode = !smsMode;
        int passwordVisibility = smsMode ? View.GONE : View.VISIBLE;
        bindingView.passwordItemView.setVisibility(passwordVisibility);
        bindingView.pwdTipView.setVisibility(passwordVisibility);
        bindingView.forgetThePassword.setVisibility(passwordVisibility);
        bindingView.loginTitleTop.setText(smsMode ? "验证码登录" : "密码登录");
        bindingView.loginTypeChangeTitle.setText(smsMode ? "密码登录" : "验证码登录");
        // In SMS mode the main button reads "获取验证码", because pressing it starts the code step
        // instead of logging in.
        bindingView.commonNewBtnView.setBtnText(smsMode ? "获取验证码" : "登录");
    }

    /** The phone typed, or null after a toast when it is not a valid number for the area code. */
    private String checkedPhone() {
        String code = bindingView.cityCodeLineEditText.getText().toString().trim();
        String phone = bindingView.loginPhoneNumEdt.getText().toString().trim();
        // An empty area code counts as "86". Mainland numbers must pass isPhoneNo, while any other
        // area code only needs a non-empty phone.
        boolean mainland = TextUtils.isEmpty(code) || "86".equals(code);
        if (mainland ? !VerificationRuleUtil.isPhoneNo(phone) : TextUtils.isEmpty(phone)) {
            showToast("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    private void onLoginClick() {
        String phone = checkedPhone();
        if (phone == null) return;
        String password = bindingView.loginPasswordEdt.getText().toString();
        // The password is not trimmed, and SMS mode ignores it.
        if (!smsMode && TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // In either mode, login goes no further until the agreement is ticked.
        if (!bindingView.agreementItemView.selected()) {
            showToast("请先阅读并同意《用户协议》和《隐私协议》");
            return;
        }
        if (smsMode) {
            BlockPuzzleVerifyHelper.Companion.showPuzzle(this, new OnBlockPuzzleVerifyListener() {
                @Override
                public void onVerifySuccess(String value) {
                    Intent intent = new Intent(LoginActivity.this, LoginInputCodeActivity.class);
                    intent.putExtra("phoneNum", phone);
                    // The puzzle's verification value travels to the code page together with the
                    // phone and the Login SMS type.
                    intent.putExtra("captchaVerification", value);
                    intent.putExtra("type", SendSmsType.Login.getType());
                    startActivity(intent);
                }
            });
            return;
        }
        AppNetHelper.Companion.getInstance().loginByPassword(phone, password, new ResultCallback<LoginPasswordRequestBean>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(LoginPasswordRequestBean data) {
                hideLoading();
                afterLogin(LoginActivity.this, data.getToken(), data.getServiceNo(), data.getServiceName(), data.isFirstLogin(), phone);
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    private void forgetPassword() {
        // Resetting a forgotten password needs only a valid phone; the agreement and the password
        // field are not checked.
        String phone = checkedPhone();
        if (phone == null) return;
        Intent intent = new Intent(this, VerifyCodeTransitionActivity.class);
        intent.putExtra("phoneNum", phone);
        intent.putExtra("type", SendSmsType.SettingPassword.getType());
        startActivity(intent);
    }

    private void showServerListDialog() {
        ServerListDialog dialog = new ServerListDialog(this);
        dialog.setOnServerListDialogListener(new OnServerListDialogListener() {
            @Override
            public void onServerUrlUpdate(int code, String newUrl) {
                ((App) getApplication()).setAppType(code);
                showToast("已切换到 " + newUrl);
            }
        });
        dialog.show();
    }

    /** Gives the spacer under the form the keyboard's height, so the form can scroll above it. */
    private void keepFormAboveKeyboard() {
        View root = bindingView.getRoot();
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            // The keyboard height is whatever lies below the visible frame, measured against the
            // root view's full height.
            int keyboard = root.getRootView().getHeight() - visible.bottom;
            // Only a gap of more than a fifth of the height counts as a keyboard. With a height of
            // 2000 and a visible bottom of 1200, the spacer gets 800, while a 100-pixel gap stays
            // 0 because the limit is 400.
            int height = keyboard > root.getRootView().getHeight() / 5 ? keyboard : 0;
            ViewGroup.LayoutParams params = bindingView.keyBroadView.getLayoutParams();
            // The params change only when the height does, because setLayoutParams triggers
            // another layout and with it this listener.
            if (params.height != height) {
                params.height = height;
                bindingView.keyBroadView.setLayoutParams(params);
            }
        });
    }

    /**
     * Keeps the session of a login answer. Without a service provider the customer first joins
     * one (JoinAgentActivity keeps the new session and restarts the home page); otherwise the
     * provider is kept, the app is told of the login and the home page restarts for it.
     */
    static void afterLogin(Activity page, String token, String serviceNo, String serviceName, boolean isFirstLogin, String phone) {
        // The token is stored first, so both routes start with the new session.
        BaseRuntimeData.Companion.getInstance().putAuthToken(token);
        // An empty or null serviceNo means the customer has no service provider yet.
        if (TextUtils.isEmpty(serviceNo)) {
            Intent intent = new Intent(page, JoinAgentActivity.class);
            intent.putExtra("phoneNum", phone);
            intent.putExtra("isFirstLogin", isFirstLogin);
            page.startActivity(intent);
        } else {
            BaseRuntimeData.Companion.getInstance().putCityCode(serviceNo, serviceName);
            BroadcastHelper.Companion.onLoginSuccess();
            BroadcastHelper.Companion.restartMain(isFirstLogin, phone);
            // CLEAR_TOP with SINGLE_TOP brings a running MainActivity forward and closes the pages
            // above it, instead of stacking a new one.
            page.startActivity(new Intent(page, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        // The calling page closes on both routes.
        page.finish();
    }
}
