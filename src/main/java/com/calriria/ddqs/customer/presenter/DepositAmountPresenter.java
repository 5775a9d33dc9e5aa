/*
 * Presenter for the wallet recharge page; each method makes one server call and passes the answer
 * to the view. getRechargeRule and getPayMethod fill the page without a spinner. walletRecharge
 * starts a top-up, and walletRechargeCallBack confirms one by order number. Both of these show
 * loading on start and hide it before either result.
 */
package com.calriria.ddqs.customer.presenter;

import com.calriria.ddqs.customer.bean.PaymentMethodBean;
import com.calriria.ddqs.customer.bean.RechargeRuleRequestBean;
import com.calriria.ddqs.customer.bean.WalletRechargeBean;
import com.calriria.ddqs.customer.bean.WalletRechargeRequestBean;
import com.calriria.ddqs.customer.iview.IDepositAmountView;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;

/**
 * Server calls of the recharge page: amount rules, pay methods, the top-up request and its
 * confirmation.
 */
public class DepositAmountPresenter {
    private final IDepositAmountView view;

    public DepositAmountPresenter(IDepositAmountView view) {
        this.view = view;
    }

    public void getRechargeRule() {
        AppNetHelper.Companion.getInstance().getRechargeRule(new ResultCallback<RechargeRuleRequestBean>() {
            @Override
            public void onSuccess(RechargeRuleRequestBean requestBean) {
                view.onRechargeRuleSuccess(requestBean);
            }

            @Override
            public void onFail(String msg) {
                // The server message is dropped; the view only learns that loading the rules
                // failed.
                view.onRechargeRuleBackFail();
            }
        });
    }

    public void getPayMethod(int type) {
        AppNetHelper.Companion.getInstance().getPayMethod(type, new ResultCallback<PaymentMethodBean>() {
            @Override
            public void onSuccess(PaymentMethodBean paymentMethodBean) {
                view.getPayMethodSuccess(paymentMethodBean);
            }

            @Override
            public void onFail(String msg) {
                view.showToast(msg);
            }
        });
    }

    public void walletRecharge(WalletRechargeBean bean) {
        AppNetHelper.Companion.getInstance().walletRecharge(bean, new ResultCallback<WalletRechargeRequestBean>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(WalletRechargeRequestBean requestBean) {
                view.hideLoading();
                view.workerRechargeSuccess(requestBean);
            }

            // This onFail overload also receives an error code and a response object. The view
            // gets the code and the message so it can react to specific codes; the object is not
            // used.
            @Override
            public void onFail(int code, String msg, WalletRechargeRequestBean data) {
                view.hideLoading();
                view.workerRechargeFail(code, msg);
            }
        });
    }

    public void walletRechargeCallBack(String orderNo) {
        AppNetHelper.Companion.getInstance().walletRechargeCallBack(orderNo, new ResultCallback<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object o) {
                view.hideLoading();
                view.onWalletRechargeCallBackSuccess();
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                // Unlike a rule failure, the message is passed on for the view to show.
                view.onWalletRechargeCallBackFail(msg);
            }
        });
    }
}
