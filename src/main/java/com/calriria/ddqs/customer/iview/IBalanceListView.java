package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.base.IBaseView;
import com.calriria.ddqs.customer.bean.WorkerWalletDetailPageRequestBean;

/**
 * Extends IBaseView, so the shared view callbacks come from there. This interface adds only the
 * wallet detail page result.
 */
public interface IBalanceListView extends IBaseView {
    /**
     * isRefresh is handed back with each page so one callback serves both first loads and loads
     * of a further page.
     */
    void workerWalletDetailPageSuccess(WorkerWalletDetailPageRequestBean requestBean, boolean isRefresh);
}
