/*
 * Two confirmation calls, each showing loading on start and hiding it before reporting. They use
 * the same server calls as PayPresenter and DepositAmountPresenter, but here a failure drops the
 * server message and only tells the view that confirmation failed.
 */
package com.calriria.ddqs.customer.presenter;

import com.calriria.ddqs.customer.iview.IWXPayEntryView;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;

/**
 * Confirms a finished WeChat app payment with the server: an order payment by its pay number, a
 * wallet top-up by its order number.
 */
public class WXPayEntryPresenter {
    private final IWXPayEntryView view;

    public WXPayEntryPresenter(IWXPayEntryView view) {
        this.view = view;
    }

    public void expressPrePaidCallback(String payNo) {
        AppNetHelper.Companion.getInstance().expressPrePaidCallback(payNo, new ResultCallback<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object o) {
                view.hideLoading();
                view.onGetExpressPrePaidCallbackSuccess();
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                view.onGetExpressPrePaidCallbackFail();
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
                view.onWalletRechargeCallBackFail();
            }
        });
    }
}
