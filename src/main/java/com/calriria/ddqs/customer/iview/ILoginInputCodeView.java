/*
 * Callbacks for sending, checking and logging in with an SMS code; only sending and login have
 * failure callbacks, and both carry message text.
 */
package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.base.IBaseView;
import com.calriria.ddqs.customer.bean.LoginSmsCodeRequestBean;

public interface ILoginInputCodeView extends IBaseView {
    void smsCheckSuccess(String msg);

    void smsSuccess();

    void smsFail(String failMsg);

    void smsCodeLoginSuccess(LoginSmsCodeRequestBean requestBean);

    void smsCodeLoginFail(String errorMsg);
}
