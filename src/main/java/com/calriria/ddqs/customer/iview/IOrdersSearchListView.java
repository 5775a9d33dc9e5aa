/*
 * Callbacks for a searched order list: paged results with an isLoadMore flag marking appended
 * pages, a failure message, and one order's detail. It does not extend IBaseView.
 */
package com.calriria.ddqs.customer.iview;

import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean;

public interface IOrdersSearchListView {
    void onGetExpressOrderAppListPageSuccess(ExpressOrderAppListPageRequestBean requestBean,boolean isLoadMore);

    void onGetExpressOrderAppListPageFail(String failMsg);

    void getExpressOrderAppDetailSuccess(ExpressOrderAppDetailRequestBean requestBean);
}
