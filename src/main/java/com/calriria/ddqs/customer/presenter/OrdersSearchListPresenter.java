/*
 * Two server calls for the order search screen, both through AppNetHelper2. A list page goes to
 * the view with the isLoadMore flag, and a list failure goes to the view as a message, with no
 * spinner. An order detail shows the shared loading dialog on the stored context and hides it on
 * either outcome. A detail failure is toasted here rather than passed to the view. Every success
 * callback uses the view, so attachView must run before answers arrive.
 */
package com.calriria.ddqs.customer.presenter;

import android.content.Context;

import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean;
import com.calriria.ddqs.customer.iview.IOrdersSearchListView;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.ToastHelper;

/**
 * Loads pages of the order search and order details for the order search screen.
 */
public class OrdersSearchListPresenter {
    private final Context context;
    /**
     * Not final: null until attachView sets it after construction.
     */
    private IOrdersSearchListView view;

    public OrdersSearchListPresenter(Context context) {
        this.context = context;
    }

    public void attachView(IOrdersSearchListView view) {
        this.view = view;
    }

    /** The page asked for in the bean; isLoadMore is handed back with the answer. */
    public void getOrderList(ExpressOrderAppListPageBean bean, boolean isLoadMore) {
        AppNetHelper2.Companion.getInstance().getOrderListForCustomer(bean, new ResultCallback<ExpressOrderAppListPageRequestBean>() {
            @Override
            public void onSuccess(ExpressOrderAppListPageRequestBean requestBean) {
                // isLoadMore is captured from the call, so each answer returns with the flag of
                // the request that asked for it.
                view.onGetExpressOrderAppListPageSuccess(requestBean, isLoadMore);
            }

            @Override
            public void onFail(String msg) {
                view.onGetExpressOrderAppListPageFail(msg);
            }
        });
    }

    public void getOrderDetail(String orderNo) {
        AppNetHelper2.Companion.getInstance().getOrderDetail(orderNo, new ResultCallback<ExpressOrderAppDetailRequestBean>() {
            @Override
            public void onStart() {
                // The loading dialog is a shared instance shown on the presenter's context, not
                // driven through the view interface.
                LoadingDialogHelper.Companion.getInstance().showLoading(context);
            }

            @Override
            public void onSuccess(ExpressOrderAppDetailRequestBean requestBean) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                view.getExpressOrderAppDetailSuccess(requestBean);
            }

            @Override
            public void onFail(String msg) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                // The view gets no failure call for a detail; the message only appears as a toast.
                ToastHelper.Companion.showToastCustom(context, msg);
            }
        });
    }
}
