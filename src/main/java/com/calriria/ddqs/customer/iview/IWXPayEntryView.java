/*
 * Results of the callback steps after a prepaid payment and after a wallet recharge; these
 * failures carry no message text.
 */
package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.base.IBaseView;

public interface IWXPayEntryView extends IBaseView {
    void onGetExpressPrePaidCallbackSuccess();

    void onGetExpressPrePaidCallbackFail();

    void onWalletRechargeCallBackSuccess();

    void onWalletRechargeCallBackFail();
}
