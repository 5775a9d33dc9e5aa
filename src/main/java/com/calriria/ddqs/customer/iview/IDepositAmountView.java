/*
 * Callbacks for a wallet top-up view: recharge rules, payment methods, the recharge request and a
 * later callback step, with failures reported in differing shapes.
 */
package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.base.IBaseView;
import com.calriria.ddqs.customer.bean.PaymentMethodBean;
import com.calriria.ddqs.customer.bean.RechargeRuleRequestBean;
import com.calriria.ddqs.customer.bean.WalletRechargeRequestBean;

public interface IDepositAmountView extends IBaseView {
    void onWalletRechargeCallBackSuccess();

    void onWalletRechargeCallBackFail(String msg);

    void workerRechargeSuccess(WalletRechargeRequestBean requestBean);

    /**
     * code arrives alongside msg so the view can branch on the numeric result, which the other
     * failure callbacks here cannot do.
     */
    void workerRechargeFail(int code,String msg);

    void onRechargeRuleSuccess(RechargeRuleRequestBean requestBean);

    void onRechargeRuleBackFail();

    void getPayMethodSuccess(PaymentMethodBean requestBean);
}
