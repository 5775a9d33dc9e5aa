/*
 * Callbacks for paying an order: the prepaid request result, wallet info and payment methods to
 * choose from, then a separate callback step after payment. Both prepaid steps have failure
 * callbacks that carry message text.
 */
package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.base.IBaseView;
import com.calriria.ddqs.customer.bean.ExpressPrePaidRequestBean;
import com.calriria.ddqs.customer.bean.PaymentMethodBean;
import com.calriria.ddqs.customer.bean.WalletInfoBean;

public interface IPayView extends IBaseView {
    void onGetExpressPrePaidSuccess(ExpressPrePaidRequestBean requestBean);

    void onGetExpressPrePaidFailed(String errorMsg);

    void walletInfoSuccess(WalletInfoBean requestBean);

    void getPayMethodSuccess(PaymentMethodBean requestBean);

    void onGetExpressPrePaidCallbackSuccess();

    void onGetExpressPrePaidCallbackFail(String errorMsg);
}
