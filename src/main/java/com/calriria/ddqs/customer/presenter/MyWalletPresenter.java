/*
 * Each walletInfo call fetches the wallet figures and hands the bean straight to the view. A
 * failure shows the server message as a toast, and no loading indicator is shown either way.
 */
package com.calriria.ddqs.customer.presenter;

import com.calriria.ddqs.customer.bean.WalletInfoBean;
import com.calriria.ddqs.customer.iview.IMyWalletView;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;

/**
 * Loads the wallet figures for the my-wallet page.
 */
public class MyWalletPresenter {
    private final IMyWalletView view;

    public MyWalletPresenter(IMyWalletView view) {
        this.view = view;
    }

    public void walletInfo() {
        AppNetHelper.Companion.getInstance().walletInfo(new ResultCallback<WalletInfoBean>() {
            @Override
            public void onSuccess(WalletInfoBean walletInfoBean) {
                view.walletInfoSuccess(walletInfoBean);
            }

            @Override
            public void onFail(String msg) {
                view.showToast(msg);
            }
        });
    }
}
