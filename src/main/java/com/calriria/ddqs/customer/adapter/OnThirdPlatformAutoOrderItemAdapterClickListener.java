/*
 * Base class whose callbacks are all empty, so a screen overrides only the row actions it handles.
 * ThirdPlatformAutoOrderItemAdapter calls each one with the row's bean and position.
 */
package com.calriria.ddqs.customer.adapter;

import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean;

/**
 * Row callbacks of the third-platform waiting orders; each does nothing unless overridden.
 */
public class OnThirdPlatformAutoOrderItemAdapterClickListener {
    public void onItemClick(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
    }

    public void onDetailPriceClick(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
    }

    public void onSendOrderBtnClick(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
    }

    public void onCancelOrderBtnClick(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
    }
}
