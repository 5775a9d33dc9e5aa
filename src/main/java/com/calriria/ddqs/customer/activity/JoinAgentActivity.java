/*
 * Lets the user pick a service provider to join. loadData reads the phone number and first-login
 * flag from the launching intent, attaches an adapter over the shared data list and fetches the
 * provider list. Tapping an item child calls joinAgent with that entry's number and name. After a
 * successful join, the chosen number and name and the returned auth token are stored in
 * BaseRuntimeData and a main-screen restart is broadcast. After 300 ms, MainActivity is started
 * with the same phone number and flag, and this screen finishes.
 */
package com.calriria.ddqs.customer.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.adapter.JoinAgentServiceAdapter;
import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.base.OnCommonTitleViewListener;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.AgentServiceBean;
import com.calriria.ddqs.customer.bean.LoginPasswordRequestBean;
import com.calriria.ddqs.customer.broadcast.BroadcastHelper;
import com.calriria.ddqs.customer.databinding.ActivityJoinServiceBinding;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.ToastHelper;

import prefs.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 加入服务商
 */
public class JoinAgentActivity extends ProductBaseActivity<ActivityJoinServiceBinding> {
    /**
     * These are defaults until loadData runs. getStringExtra returns null when the intent has no
     * phoneNum extra, and that null is passed on as is.
     */
    private String phoneNum = "";
    private boolean isFirstLogin = false;

    JoinAgentServiceAdapter joinAgentServiceAdapter;

    /**
     * The same list instance is given to the adapter, so it is updated in place rather than
     * reassigned.
     */
    private List<AgentServiceBean> data = new ArrayList<>();

    private String serviceNo;

    public void getJoinData() {
        AppNetHelper2.Companion.getInstance().getJoinServiceList(new ResultCallback<List<AgentServiceBean>>() {
            @Override
            public void onFail(int errorCode, String errorMsg, List<AgentServiceBean> data) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                ToastHelper.Companion.showToastCustom(mContext, errorMsg);
            }

            @Override
            public void onSuccess(List<AgentServiceBean> data) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                // A null or empty response keeps any rows already shown and only shows a toast.
                // Otherwise the list is cleared and refilled, so a repeated fetch does not
                // duplicate rows.
                if (null != data && data.size() > 0) {
                    JoinAgentActivity.this.data.clear();
                    JoinAgentActivity.this.data.addAll(data);
                    joinAgentServiceAdapter.notifyDataSetChanged();
                } else {
                    ToastHelper.Companion.showToastCustom(mContext, "没有可供选择的服务商");
                }
            }

            @Override
            public void onStart() {
                LoadingDialogHelper.Companion.getInstance().showLoading(mContext);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_service;
    }

    /**
     * Inside this method, serviceNo is the parameter, which shadows the field of the same name. On
     * success it is passed to putCityCode together with serviceName.
     */
    public void joinAgent(final String serviceNo, final String serviceName) {
        AppNetHelper2.Companion.getInstance().joinAgent(serviceNo, new ResultCallback<LoginPasswordRequestBean>() {

            @Override
            public void onFail(int errorCode, String errorMsg, LoginPasswordRequestBean data) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                ToastHelper.Companion.showToastCustom(mContext, errorMsg);
            }

            @Override
            public void onSuccess(LoginPasswordRequestBean data) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                BaseRuntimeData.Companion.getInstance().putCityCode(serviceNo, serviceName);
                // The token from the join response becomes the stored auth token, and it is
                // written before the restart broadcast below is sent.
                BaseRuntimeData.Companion.getInstance().putAuthToken(data.getToken());

                BroadcastHelper.Companion.restartMain(isFirstLogin, phoneNum);

                // Posted through the RecyclerView, so the launch runs on the main thread 300 ms
                // after the broadcast. The intent carries FLAG_ACTIVITY_NEW_TASK, and finish
                // closes this screen once the start is issued.
                bindingView.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //跳转首页
                        Intent intent = new Intent(JoinAgentActivity.this, MainActivity.class);
                        intent.putExtra("phoneNum", phoneNum);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("isFirstLogin", isFirstLogin);

                        startActivity(intent);
                        finish();
                    }
                }, 300);
            }

            @Override
            public void onStart() {
                LoadingDialogHelper.Companion.getInstance().showLoading(mContext);
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Both extras are forwarded unchanged to the restart broadcast and to MainActivity after a
        // join.
        phoneNum = getIntent().getStringExtra("phoneNum");
        isFirstLogin = getIntent().getBooleanExtra("isFirstLogin", false);
        serviceNo = (String) SharedPrefsHelper.get("","ServiceNo");
        bindingView.commonTitleView.setTitle("选择我要加入的服务商");

        bindingView.commonTitleView.setOnCommonTitleViewListener(new OnCommonTitleViewListener() {
            @Override
            public void onLeftBtnClick() {
                finish();
            }
        });

        joinAgentServiceAdapter = new JoinAgentServiceAdapter(data);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(joinAgentServiceAdapter);

        joinAgentServiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same list the adapter displays, so the tapped row's number
                // and name are sent.
                joinAgent(data.get(position).getServiceNo(), data.get(position).getName());
            }
        });

        // Fetched after the adapter is attached, so notifyDataSetChanged in the callback refreshes
        // the visible list.
        getJoinData();

    }
}
