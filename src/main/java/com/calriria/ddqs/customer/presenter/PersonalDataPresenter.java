/*
 * Presenter for the personal-data page. getCustomerInfo loads the profile without a spinner and
 * toasts a failure. customerUpdate sends a bean the page has filled, and customerLogout asks the
 * server to log out. Both of these show loading on start and hide it before reporting. The same
 * customerUpdate server call is also used by the phone-change and settings presenters, with
 * different fields set.
 */
package com.calriria.ddqs.customer.presenter;

import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;
import com.calriria.ddqs.customer.bean.CustomerUpdateBean;
import com.calriria.ddqs.customer.iview.IPersonalDataView;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;

/**
 * Loads and updates the customer's data and logs out, for the personal-data page.
 */
public class PersonalDataPresenter {
    private final IPersonalDataView view;

    public PersonalDataPresenter(IPersonalDataView view) {
        this.view = view;
    }

    public void getCustomerInfo() {
        AppNetHelper.Companion.getInstance().getCustomerInfo(new ResultCallback<CustomerInfoRequestBean>() {
            @Override
            public void onSuccess(CustomerInfoRequestBean bean) {
                view.customerInfoSuccess(bean);
            }

            @Override
            public void onFail(String msg) {
                view.showToast(msg);
            }
        });
    }

    public void customerUpdate(CustomerUpdateBean bean) {
        AppNetHelper.Companion.getInstance().customerUpdate(bean, new ResultCallback<Object>() {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(Object o) {
                view.hideLoading();
                view.customerUpdateSuccess();
            }

            @Override
            public void onFail(String msg) {
                view.hideLoading();
                view.showToast(msg);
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
                // The message is dropped; the view only learns that logout failed.
                view.customerLogoutFail();
            }
        });
    }
}
