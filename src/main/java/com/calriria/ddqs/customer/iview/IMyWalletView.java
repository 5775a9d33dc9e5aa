/*
 * One callback delivering wallet information to an implementing view; no failure callback is
 * declared here.
 */
package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.base.IBaseView;
import com.calriria.ddqs.customer.bean.WalletInfoBean;

public interface IMyWalletView extends IBaseView {
    void walletInfoSuccess(WalletInfoBean requestBean);
}
