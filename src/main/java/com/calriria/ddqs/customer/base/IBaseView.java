package com.calriria.ddqs.customer.base;

/**
 * What a presenter asks of every page while a request runs.
 */
public interface IBaseView {
    void showLoading();

    void hideLoading();

    void showToast(String msg);
}
