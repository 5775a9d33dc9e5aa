/*
 * Lists the provider's business managers. loadData wires the adapter to the data list, then
 * fetches the managers and refills that same list in place. A row tap dials the manager's phone
 * through Util.callPhone, and the row's copy action puts the number on the system clipboard and
 * confirms it with a toast.
 */
package com.calriria.ddqs.customer.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.adapter.ContactBusinessesManagerAdapter;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.ContactBusinessesManagerInfo;
import com.calriria.ddqs.customer.databinding.ActivityCustomerServiceBinding;
import com.calriria.ddqs.customer.listener.OnContactBusinessesManagerAdapterListener;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系商务经理: the phones of the provider's business managers; a row opens the dialer, its button
 * copies the number.
 */
public class ContactBusinessesManagerActivity extends ProductBaseActivity<ActivityCustomerServiceBinding> {
    /**
     * Handed to the adapter at construction; after that it is only cleared and refilled, followed
     * by notifyDataSetChanged.
     */
    private final List<ContactBusinessesManagerInfo> data = new ArrayList<>();
    private ContactBusinessesManagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void loadData() {
        bindingView.commonTitleView.setTitle("联系商务经理");
        adapter = new ContactBusinessesManagerAdapter(this, data);
        adapter.setOnContactBusinessesManagerAdapterListener(new OnContactBusinessesManagerAdapterListener() {
            @Override
            public void onItemClick(ContactBusinessesManagerInfo info, int index) {
                Util.callPhone(ContactBusinessesManagerActivity.this, info.getPhone());
            }

            @Override
            public void onCopy(ContactBusinessesManagerInfo info, int index) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // "phone" is only the clip's label; the number itself is the clip text.
                clipboard.setPrimaryClip(ClipData.newPlainText("phone", info.getPhone()));
                showToast("已复制 " + info.getPhone());
            }
        });
        bindingView.listView.setAdapter(adapter);
        AppNetHelper.Companion.getInstance().getBusinessesManagerList(new ResultCallback<List<ContactBusinessesManagerInfo>>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(List<ContactBusinessesManagerInfo> list) {
                hideLoading();
                // Clearing first keeps the list equal to the latest answer. A null list leaves it
                // empty, which shows emptyTextView.
                data.clear();
                if (list != null) data.addAll(list);
                adapter.notifyDataSetChanged();
                bindingView.emptyTextView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                // On failure the list is left untouched and only the message is toasted.
                showToast(msg);
            }
        });
    }
}
