/*
 * Backs the SMS code input page with three calls: sendSmsCode requests a code for a phone and
 * purpose type, checkSmsCode verifies one, and loginBySmsCode signs in with one. Every call shows
 * loading on start and hides it before the result reaches the view. Send and check failures both
 * go to smsFail, so the view cannot tell from that callback which step failed. A login failure has
 * its own smsCodeLoginFail.
 */
package com.calriria.ddqs.customer.presenter;

import com.calriria.ddqs.customer.bean.LoginSmsCodeRequestBean;
import com.calriria.ddqs.customer.iview.ILoginInputCodeView;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;

/**
 * Sends and checks SMS codes and logs in with one, for the code input page.
 */
public class LoginInputCodePresenter {
    private final ILoginInputCodeView view;

    public LoginInputCodePresenter(ILoginInputCodeView view) {
        this.view = view;
    }

    public void sendSmsCode(String phone, int type, String captchaVerification) {
        AppNetHelper.Companion.getInstance().sendSmsCode(phone, type, captchaVerification, new ResultCallback<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object o) {
                view.hideLoading();
                view.smsSuccess();
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                view.smsFail(msg);
            }
        });
    }

    /** A code that passes is handed back to the view. */
    public void checkSmsCode(String phone, int type, String smsCode) {
        AppNetHelper.Companion.getInstance().checkSmsCode(phone, type, smsCode, new ResultCallback<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object o) {
                view.hideLoading();
                // smsCode is the method parameter captured by the callback, so the view receives
                // exactly the code the server accepted.
                view.smsCheckSuccess(smsCode);
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                view.smsFail(msg);
            }
        });
    }

    public void loginBySmsCode(String phone, String smsCode) {
        // Login takes no purpose type, only the phone and the code.
        AppNetHelper.Companion.getInstance().loginBySmsCode(phone, smsCode, new ResultCallback<LoginSmsCodeRequestBean>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(LoginSmsCodeRequestBean bean) {
                view.hideLoading();
                view.smsCodeLoginSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                view.smsCodeLoginFail(msg);
            }
        });
    }
}
