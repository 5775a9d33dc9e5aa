package com.calriria.ddqs.customer.presenter;

import android.content.Context;

import com.calriria.ddqs.customer.bean.WorkerWalletDetailPageBean;
import com.calriria.ddqs.customer.bean.WorkerWalletDetailPageRequestBean;
import com.calriria.ddqs.customer.iview.IBalanceListView;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.ToastHelper;

/**
 * Loads pages of the wallet ledger for the page attached as its view; a failure is shown as a
 * toast.
 */
public class BalanceListPresenter {
    private final Context context;
    private IBalanceListView view;

    public BalanceListPresenter(Context context) {
        this.context = context;
    }

    public void attachView(IBalanceListView view) {
        this.view = view;
    }

    /**
     * The flag is handed back as given: the ledger page passes true for a refresh from page 1.
     */
    public void walletDetailPage(WorkerWalletDetailPageBean bean, final boolean isRefresh) {
        AppNetHelper.Companion.getInstance().walletDetailPage(bean, new ResultCallback<WorkerWalletDetailPageRequestBean>() {
            @Override
            public void onSuccess(WorkerWalletDetailPageRequestBean requestBean) {
                view.workerWalletDetailPageSuccess(requestBean, isRefresh);
            }

            @Override
            public void onFail(String msg) {
                ToastHelper.Companion.showToastCustom(context, msg);
            }
        });
    }
}
