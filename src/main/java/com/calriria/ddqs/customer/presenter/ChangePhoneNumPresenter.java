/*
 * Drives a two-step phone change. sendSmsCode asks the server for a code for the new number,
 * tagged with the Personal SMS purpose and the captcha result. customerUpdate then submits that
 * number with the code. Each call shows loading when the request starts and hides it before
 * reporting, so the spinner clears on success and on failure.
 */
package com.calriria.ddqs.customer.presenter;

import com.calriria.ddqs.customer.bean.CustomerUpdateBean;
import com.calriria.ddqs.customer.iview.IChangePhoneNumView;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;

/**
 * Sends the SMS code to a new phone number and binds that number to the customer; failures are
 * shown as toasts.
 */
public class ChangePhoneNumPresenter {
    private final IChangePhoneNumView view;

    public ChangePhoneNumPresenter(IChangePhoneNumView view) {
        this.view = view;
    }

    public void sendSmsCode(String phone, String captchaVerification) {
        // The purpose is fixed to Personal, whose number is 3, rather than taken from the caller.
        AppNetHelper.Companion.getInstance().sendSmsCode(phone, SendSmsType.Personal.getType(), captchaVerification, new ResultCallback<Object>() {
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
                view.showToast(msg);
            }
        });
    }

    public void customerUpdate(String phone, String smsCode) {
        // Only phone and smsCode are set on this fresh bean; its other fields stay as its
        // constructor leaves them.
        CustomerUpdateBean bean = new CustomerUpdateBean();
        bean.setPhone(phone);
        bean.setSmsCode(smsCode);
        AppNetHelper.Companion.getInstance().customerUpdate(bean, new ResultCallback<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object o) {
                view.hideLoading();
                view.customerUpdateSuccess();
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                view.showToast(msg);
            }
        });
    }
}
