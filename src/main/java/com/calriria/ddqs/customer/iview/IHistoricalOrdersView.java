/*
 * Callbacks for a paged order list: each page arrives with an isLoadMore flag so one method serves
 * first and further pages, and another receives one order's detail. Unlike most views here, it
 * does not extend IBaseView.
 */
package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean;

public interface IHistoricalOrdersView {
    void onGetExpressOrderAppListPageSuccess(ExpressOrderAppListPageRequestBean requestBean, boolean isLoadMore);

    void onGetExpressOrderAppListPageFail(String failMsg);

    void getExpressOrderAppDetailSuccess(ExpressOrderAppDetailRequestBean requestBean);

    /**
     * Same payload as the general page callback, but kept separate so the implementer can tell the
     * two requests' results apart.
     */
    void onGetExpressOrderAppListPageSuccessForOnGoingOrders(ExpressOrderAppListPageRequestBean requestBean, boolean isLoadMore);
}
