/*
 * Settings page presenter with three server calls. getCustomerInfo returns the profile together
 * with a caller-chosen type. updateDistributionProveFlag sends a customer update carrying only
 * that flag, and customerLogout requests logout. Both of these show loading on start and hide it
 * before reporting, and both failures reach the view without the server message.
 */
package com.calriria.ddqs.customer.presenter;

import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;
import com.calriria.ddqs.customer.bean.CustomerUpdateBean;
import com.calriria.ddqs.customer.iview.ISettingView;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;

/**
 * Loads the customer's settings, switches the delivery-proof flag and logs out, for the settings
 * page.
 */
public class SettingPresenter {
    private final ISettingView view;

    public SettingPresenter(ISettingView view) {
        this.view = view;
    }

    /** The type is handed back with the answer, to tell the page why it asked. */
    public void getCustomerInfo(int type) {
        // type is captured per call, so overlapping requests each come back with their own type.
        AppNetHelper.Companion.getInstance().getCustomerInfo(new ResultCallback<CustomerInfoRequestBean>() {
            @Override
            public void onSuccess(CustomerInfoRequestBean bean) {
                view.customerInfoSuccess(bean, type);
            }

            @Override
            public void onFail(String msg) {
                view.showToast(msg);
            }
        });
    }

    /** 1 asks couriers for a photo proof of each delivery, 0 does not. */
    public void updateDistributionProveFlag(int flag) {
        // Only the flag is set on this fresh bean; its other fields stay as the constructor leaves
        // them.
        CustomerUpdateBean bean = new CustomerUpdateBean();
        bean.setDistributionProveFlag(flag);
        AppNetHelper.Companion.getInstance().customerUpdate(bean, new ResultCallback<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object o) {
                view.hideLoading();
                view.onUpdateDistributionProveFlagSuccess();
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                view.onUpdateDistributionProveFlagFail();
            }
        });
    }

    public void customerLogout() {
        AppNetHelper.Companion.getInstance().customerLogout(new ResultCallback<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object o) {
                view.hideLoading();
                view.customerLogoutSuccess();
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                view.customerLogoutFail();
            }
        });
    }
}
