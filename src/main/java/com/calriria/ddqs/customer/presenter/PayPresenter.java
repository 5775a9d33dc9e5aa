/*
 * Server calls for the pay page, each reporting to the view given at construction. walletInfo and
 * getPayMethod fill the page quietly, with no spinner, and a pay-method failure becomes a toast.
 * expressPrePaid starts an order payment, and expressPrePaidCallback confirms one by its pay
 * number. Both of these show loading on start and hide it before reporting success or failure.
 */
package com.calriria.ddqs.customer.presenter;

import com.calriria.ddqs.customer.bean.ExpressPrePaidBean;
import com.calriria.ddqs.customer.bean.ExpressPrePaidRequestBean;
import com.calriria.ddqs.customer.bean.PaymentMethodBean;
import com.calriria.ddqs.customer.bean.WalletInfoBean;
import com.calriria.ddqs.customer.iview.IPayView;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;

/**
 * Server calls of the pay page: wallet balance, pay methods, the prepaid request and its confirmation.
 */
public class PayPresenter {
    private final IPayView view;

    public PayPresenter(IPayView view) {
        this.view = view;
    }

    public void walletInfo() {
        AppNetHelper.Companion.getInstance().walletInfo(new ResultCallback<WalletInfoBean>() {
            // Only success is handled in this class; a failure of this call sends nothing to the
            // view from here.
            @Override
            public void onSuccess(WalletInfoBean walletInfoBean) {
                view.walletInfoSuccess(walletInfoBean);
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

    public void expressPrePaid(ExpressPrePaidBean bean) {
        AppNetHelper.Companion.getInstance().expressPrePaid(bean, new ResultCallback<ExpressPrePaidRequestBean>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(ExpressPrePaidRequestBean requestBean) {
                view.hideLoading();
                view.onGetExpressPrePaidSuccess(requestBean);
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                // The message is passed on so the page can say why the prepay request failed.
                view.onGetExpressPrePaidFailed(msg);
            }
        });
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
                // The confirmation failure also carries the message, which the WeChat entry
                // presenter drops for the same call.
                view.onGetExpressPrePaidCallbackFail(msg);
            }
        });
    }
}
