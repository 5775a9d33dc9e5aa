/*
 * Fetches the customer's provider list through AppNetHelper2 and shows it with a quick adapter
 * backed by the data field. A row counts as current when its serviceNo equals the stored
 * "ServiceNo" preference. Tapping any other row asks AppNetHelper to switch. On success the
 * returned token and the provider's number and name go into BaseRuntimeData, a broadcast restarts
 * the home page, and this page finishes. The join button opens JoinAgentActivity with the saved
 * phone.
 */
package com.calriria.ddqs.customer.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.AgentServiceBean;
import com.calriria.ddqs.customer.bean.LoginPasswordRequestBean;
import com.calriria.ddqs.customer.broadcast.BroadcastHelper;
import com.calriria.ddqs.customer.databinding.ActivityChangeServiceBinding;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import prefs.SharedPrefsHelper;

/**
 * 切换服务商: the providers the customer has joined, the current one marked; tapping another one
 * switches to it (new session, home page restarted). Another provider can be joined from here.
 */
public class SwitchAgentActivity extends ProductBaseActivity<ActivityChangeServiceBinding> {
    /**
     * The adapter holds this same list, so new results appear by clearing it, refilling it and
     * notifying. It is final, so the reference the adapter holds never changes.
     */
    private final List<AgentServiceBean> data = new ArrayList<>();
    private BaseQuickAdapter<AgentServiceBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_service;
    }

    @Override
    public void loadData() {
        bindingView.commonTitleView.setTitle("切换服务商");
        adapter = new BaseQuickAdapter<AgentServiceBean, BaseViewHolder>(R.layout.switch_agent_adapter, data) {
            @Override
            protected void convert(BaseViewHolder helper, AgentServiceBean item) {
                helper.setText(R.id.agentNameTextView, item.getName());
                // isCurrent reads the preference on each bind, so the mark follows whatever
                // ServiceNo is stored when a row is drawn.
                helper.setVisible(R.id.currentAgentTextView, isCurrent(item));
            }
        };
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        // position indexes data directly because the adapter was built on this same list.
        adapter.setOnItemClickListener((a, view, position) -> switchAgent(data.get(position)));
        bindingView.joinOtherBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, JoinAgentActivity.class);
            // The phone comes from saved preferences, not from the list; isFirstLogin is false on
            // this path.
            intent.putExtra("phoneNum", PrefHelper.Companion.getUserPhone());
            intent.putExtra("isFirstLogin", false);
            startActivity(intent);
        });
        AppNetHelper2.Companion.getInstance().getMyServiceList(new ResultCallback<List<AgentServiceBean>>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(List<AgentServiceBean> list) {
                hideLoading();
                // The list is cleared before adding, so a repeated load never duplicates rows; a
                // null result ends up as an empty list.
                data.clear();
                if (list != null) data.addAll(list);
                adapter.notifyDataSetChanged();
                // Exactly one of the list and the empty layout is visible: the empty layout for
                // zero providers, the list otherwise.
                bindingView.recyclerView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                bindingView.layoutEmpty.getRoot().setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    private boolean isCurrent(AgentServiceBean item) {
        // The stored value is the receiver of equals, so a null serviceNo on an item simply gives
        // false.
        return SharedPrefsHelper.getString("", "ServiceNo").equals(item.getServiceNo());
    }

    private void switchAgent(AgentServiceBean item) {
        // Tapping the current provider sends no request.
        if (isCurrent(item)) return;
        AppNetHelper.Companion.getInstance().switchAgent(item.getServiceNo(), new ResultCallback<LoginPasswordRequestBean>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(LoginPasswordRequestBean bean) {
                hideLoading();
                // The token and provider are stored before the restart broadcast, so the home page
                // starts on the new session; finish then drops this page.
                BaseRuntimeData.Companion.getInstance().putAuthToken(bean.getToken());
                BaseRuntimeData.Companion.getInstance().putCityCode(item.getServiceNo(), item.getName());
                BroadcastHelper.Companion.restartMain();
                finish();
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }
}
