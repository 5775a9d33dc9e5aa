/*
 * setLoginPassword sends phone, SMS code and new password in one request. Loading is shown on
 * start and hidden before either result. Success goes to modifyPasswordSuccess, and a failure
 * message goes to the view's toast.
 */
package com.calriria.ddqs.customer.presenter;

import com.calriria.ddqs.customer.iview.ISetNewLoginPasswordView;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;

/**
 * Sets a new login password with a checked SMS code; a failure is shown as a toast.
 */
public class SetNewLoginPasswordPresenter {
    private final ISetNewLoginPasswordView view;

    public SetNewLoginPasswordPresenter(ISetNewLoginPasswordView view) {
        this.view = view;
    }

    public void setLoginPassword(String phone, String smsCode, String password) {
        AppNetHelper.Companion.getInstance().setLoginPassword(phone, smsCode, password, new ResultCallback<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object o) {
                view.hideLoading();
                view.modifyPasswordSuccess();
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                view.showToast(msg);
            }
        });
    }
}
