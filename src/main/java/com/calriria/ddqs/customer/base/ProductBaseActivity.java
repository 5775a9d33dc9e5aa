/*
 * Sets up a data-binding page in onCreate and routes the IBaseView calls to the shared loading
 * dialog and the custom toast.
 */
package com.calriria.ddqs.customer.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calriria.ddqs.customer.utils.ToastHelper;

/**
 * Base of the pages built on a data-binding layout: binds {@link #getLayoutId()} as the content,
 * then calls {@link #loadData()}.
 */
public abstract class ProductBaseActivity<B extends ViewDataBinding> extends BaseKotlinActivity implements IBaseView {
    protected B bindingView;
    protected Context mContext;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        bindingView = DataBindingUtil.setContentView(this, getLayoutId());
        // loadData runs last in onCreate, so an override may use bindingView and mContext;
        // bindingView is still null before super.onCreate returns.
        loadData();
    }

    public void loadData() {
    }

    public void goTo(Class<?> page) {
        startActivity(new Intent(this, page));
    }

    @Override
    public void showLoading() {
        LoadingDialogHelper.Companion.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        // The helper holds one dialog for the whole app, so this hides it even if another page
        // showed it.
        LoadingDialogHelper.Companion.getInstance().hideLoading();
    }

    @Override
    public void showToast(String msg) {
        ToastHelper.Companion.showToastCustom(this, msg);
    }
}
