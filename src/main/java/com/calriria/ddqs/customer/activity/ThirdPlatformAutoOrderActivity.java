/*
 * Shows a paged list of express orders requested with status "WAIT_PAY", with pull-to-refresh,
 * load-more, and per-item actions that open the order detail, show a price breakdown, send the
 * order or cancel it. One request bean is reused for every list call, so getData, its failure
 * branch and updateLoadMoreState all read and change the same page number. A main-looper Handler
 * reloads page 1 every 5 seconds without a loading dialog. The timer restarts on resume, on window
 * focus gain and on touch release, and it stops on pause, on focus loss and on every other touch
 * event, so the list does not reload while a finger is down. A successful send or cancel also
 * reloads from page 1.
 */
package com.calriria.ddqs.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.adapter.OnThirdPlatformAutoOrderItemAdapterClickListener;
import com.calriria.ddqs.customer.adapter.ThirdPlatformAutoOrderItemAdapter;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.base.OnCommonTitleViewListener;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean;
import com.calriria.ddqs.customer.bean.OrderCancelBean;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.umeng.UMHelper;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;
import com.calriria.ddqs.customer.utils.ILog;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.calriria.ddqs.customer.view.BaseEmptyView;
import com.calriria.ddqs.customer.view.BaseFooterView;

import java.util.ArrayList;

public final class ThirdPlatformAutoOrderActivity extends BaseKotlinActivity{
    /**
     * Created in initViews; the null checks around it cover any call that runs before then.
     */
    ThirdPlatformAutoOrderItemAdapter adapter;
    /**
     * Passed to the adapter as its initial data; later results reach the adapter through
     * setNewData and addData.
     */
    private final ArrayList<ExpressOrderAppListPageRequestBean.ListBean> list = new ArrayList<>();
    /**
     * Shared request state: its pageNo records the last page asked for, and it carries the same
     * filters on every call.
     */
    private final ExpressOrderAppListPageBean expressOrderAppListPageBean = new ExpressOrderAppListPageBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_platform_auto_order);
        initActivities();

        // The first load asks for page 1 and shows the loading dialog, because isAutoFresh is
        // false.
        getData(true, false);


        UMHelper.Companion.umEventForThirdPlatformAutoOrder(this);
    }

    /**
     * Builds the placeholder the adapter shows when it has no orders, and attaches a footer view.
     */
    private void addEmptyView() {
        BaseEmptyView baseEmptyView = new BaseEmptyView(getContext());
        baseEmptyView.setEmptyIcon(R.mipmap.saas_icon_empty_order_list);
        baseEmptyView.setEmptyText("暂无订单！");
        // A newly built view has no layout params yet, so they are created here; otherwise the
        // height assignment below would fail on null.
        if (baseEmptyView.getLayoutParams() == null){
            baseEmptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The height is the full screen height in pixels minus the pixel value dip2px returns for
        // 44.
        baseEmptyView.getLayoutParams().height = getContext().getResources().getDisplayMetrics().heightPixels
                - DeviceInfoHelper.dip2px(getContext(), 44);

        if (adapter != null) {
            adapter.setEmptyView(baseEmptyView);
        }

        if (adapter != null) {
            adapter.addFooterView(new BaseFooterView(getContext()));
        }
    }


    @Override
    public void initTitle() {
        CommonTitleView commonTitleView = findViewById(R.id.commonTitleView);
        commonTitleView.setTitle("一键发单");
        // The right button opens ThirdPlatformAutoOrderSettingActivity.
        commonTitleView.setRightBtnText("设置");
        commonTitleView.setOnCommonTitleViewListener(new OnCommonTitleViewListener() {
            @Override
            public void onLeftBtnClick() {
                finish();
            }

            @Override
            public void onRightBtnClick() {
                Intent intent = new Intent(getContext(), ThirdPlatformAutoOrderSettingActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initViews() {
        adapter = new ThirdPlatformAutoOrderItemAdapter(getContext(), list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Runs after the adapter exists, because addEmptyView does nothing while adapter is null.
        addEmptyView();
        if (adapter != null) {
            adapter.setOnThirdPlatformAutoOrderItemAdapterClickListener(new OnThirdPlatformAutoOrderItemAdapterClickListener() {
                @Override
                public void onItemClick(ExpressOrderAppListPageRequestBean.ListBean order, int position) {
                    Intent intent = new Intent(getContext(), SameCityPlaceOrderDetailActivity.class);
                    // The detail screen receives only the order number, under the key "orderNo".
                    intent.putExtra("orderNo", order.getOrderNo());
                    if (getContext() != null) getContext().startActivity(intent);
                }

                @Override
                public void onDetailPriceClick(ExpressOrderAppListPageRequestBean.ListBean order, int position) {
                    toSeePriceDetail(order, position);
                }

                @Override
                public void onSendOrderBtnClick(ExpressOrderAppListPageRequestBean.ListBean order, int position) {
                    sendOrder(order, position);
                }

                @Override
                public void onCancelOrderBtnClick(ExpressOrderAppListPageRequestBean.ListBean order, int position) {
                    cancelOrder(order, position);
                }
            });
        }
        if (adapter != null) {
            adapter.setOnLoadMoreListener(() -> {
                        ILog.Companion.e("====================================底部上滑时刷新");
                        // Load-more asks for the next page and shows the loading dialog.
                        getData(false, false);
                    }
                    , recyclerView);
        }
        ((SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout)).setOnRefreshListener(() -> {
            ILog.Companion.e("====================================刷新.刷新");
            // Pull-to-refresh goes back to page 1; the spinner is cleared in both onSuccess and
            // onFail.
            getData(true, false);
        });
    }

    /**
     * 获取待发单列表
     */
    void getData(boolean isRefresh, boolean isAutoFresh) {
        // Page size stays at 100 on every call, and the paging check in updateLoadMoreState depends
        // on that value.
        expressOrderAppListPageBean.setExpressStatus("WAIT_PAY");
        // Refresh resets to page 1. Load-more increments before sending, so after page 2 has
        // loaded the next request asks for page 3.
        if (isRefresh) {
            expressOrderAppListPageBean.setPageNo(1);
        } else {
            expressOrderAppListPageBean.setPageNo(expressOrderAppListPageBean.getPageNo() + 1);
        }
        expressOrderAppListPageBean.setPageSize(100);
        expressOrderAppListPageBean.setSourceOrderSpecial(2);

        AppNetHelper2.Companion.getInstance().getExpressOrderAppListPage(expressOrderAppListPageBean
                , new ResultCallback<ExpressOrderAppListPageRequestBean>() {
                    @Override
                    public void onStart() {
                        // Timer-driven refreshes pass isAutoFresh true and run without a dialog;
                        // hideLoading is still called when they finish.
                        if (!isAutoFresh) LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
                    }

                    @Override
                    public void onSuccess(ExpressOrderAppListPageRequestBean bean) {
                        ((SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout)).setRefreshing(false);
                        LoadingDialogHelper.Companion.getInstance().hideLoading();
                        // With a null result, the list and the load-more state stay as they were.
                        if (bean == null) return;
                        if (isRefresh) {
                            // Refresh replaces the adapter data, and load-more appends to it.
                            if (adapter != null) adapter.setNewData(bean.getList());
                        } else {
                            if (adapter != null) adapter.addData(bean.getList());
                        }
                        updateLoadMoreState(bean);
                    }

                    @Override
                    public void onFail(String e) {
                        ((SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout)).setRefreshing(false);
                        LoadingDialogHelper.Companion.getInstance().hideLoading();
                        ToastHelper.Companion.showToastCustom(getContext(), e);
                        // A failed page is asked for again on the next load-more.
                        if (!isRefresh) {
                            // On a refresh failure pageNo is already 1, so only load-more failures
                            // roll the page back and flag the adapter.
                            expressOrderAppListPageBean.setPageNo(expressOrderAppListPageBean.getPageNo() - 1);
                            if (adapter != null) adapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Decides whether more pages exist by comparing the total with pageNo times pageSize. With
     * total 250 and page size 100: at page 2, 250 > 200, so loading can continue; at page 3, 250 >
     * 300 is false, so loading ends. A total of exactly 200 at page 2 also ends loading.
     */
    void updateLoadMoreState(ExpressOrderAppListPageRequestBean bean) {
        if (bean.getTotal() > (expressOrderAppListPageBean.getPageNo() * expressOrderAppListPageBean.getPageSize())) {
            if (adapter != null) adapter.loadMoreComplete();
        } else {
            if (adapter != null) adapter.loadMoreEnd();
        }
    }


    /**
     * Requests the price breakdown for the order number and shows it in a dialog. The position
     * argument is not used.
     */
    private void toSeePriceDetail(ExpressOrderAppListPageRequestBean.ListBean order, int position) {
        AppNetHelper2.Companion.getInstance().queryStarOrderCalculatePrice(order.getOrderNo()
                , new ResultCallback<ExpressOrderAppDetailRequestBean>() {
                    @Override
                    public void onStart() {
                        LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
                    }

                    @Override
                    public void onSuccess(ExpressOrderAppDetailRequestBean bean) {
                        LoadingDialogHelper.Companion.getInstance().hideLoading();
                        if (bean == null) return;
                        DialogHelper.Companion.showTotalPriceDetailDialog(getContext(), bean, 1);
                    }

                    @Override
                    public void onFail(String e) {
                        // An empty server message falls back to a default failure text.
                        ToastHelper.Companion.showToastCustom(getContext(), e.isEmpty() ? "查看价格明细失败" : e);
                        LoadingDialogHelper.Companion.getInstance().hideLoading();
                    }
                });
    }

    /**
     * 发单
     */
    private void sendOrder(ExpressOrderAppListPageRequestBean.ListBean order, int position) {
        // Sends the order by its order number. On success the list reloads from page 1 with the
        // loading dialog.
        AppNetHelper2.Companion.getInstance().starOrderPrePaid(order.getOrderNo(), new ResultCallback<Object>() {
            @Override
            public void onStart() {
                LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
            }

            @Override
            public void onSuccess(Object o) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                ToastHelper.Companion.showToastCustom(getContext(), "发单成功");
                getData(true, false);

            }

            @Override
            public void onFail(int errorCode, String errorMsg, Object o) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                // Error code 2403 opens a two-button dialog whose right button starts
                // DepositAmountActivity. Any other code shows the server message as a toast, or a
                // default text when the message is empty.
                switch (errorCode) {
                    case 2403:
                        DialogHelper.Companion.showThirdPlatformOrderOperateDialog(getContext(), "您的余额不足，无法发单！", "取消"
                                , "去充值", new OnCommonDialogListener() {
                                    @Override
                                    public void onRightBtnClick() {
                                        Intent intent = new Intent(getContext(), DepositAmountActivity.class);
                                        startActivity(intent);
                                    }
                                });
                        break;
                    default:
                        ToastHelper.Companion.showToastCustom(getContext(), errorMsg.isEmpty() ? "发单失败" : errorMsg);
                }
            }
        });
    }

    /**
     * 取消发单
     */
    private void cancelOrder(ExpressOrderAppListPageRequestBean.ListBean order, int position) {
        // Asks for confirmation first; the cancel request is sent only from the dialog's right
        // button.
        DialogHelper.Companion.showThirdPlatformOrderOperateDialog(this, "是否取消发单？"
                , "否", "是", new OnCommonDialogListener() {
                    @Override
                    public void onRightBtnClick() {
                        AppNetHelper2.Companion.getInstance().expressOrderCancel(order.getOrderNo(), new ResultCallback<OrderCancelBean>() {
                            @Override
                            public void onStart() {
                                LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
                            }

                            @Override
                            public void onSuccess(OrderCancelBean bean) {
                                LoadingDialogHelper.Companion.getInstance().hideLoading();
                                ToastHelper.Companion.showToastCustom(getContext(), "取消成功");
                                // After a successful cancel the list reloads from page 1.
                                getData(true, false);
                            }

                            @Override
                            public void onFail(String e) {
                                LoadingDialogHelper.Companion.getInstance().hideLoading();
                                ToastHelper.Companion.showToastCustom(getContext(), e.isEmpty() ? "取消失败" : e);
                            }
                        });

                    }
                });
    }

    // region 自动刷新
    private final int timerWhats = 2021;
    /**
     * Delay between timer ticks, in milliseconds: one reload every 5 seconds while the timer runs.
     */
    private final long timerInterval = 5000L;
    /**
     * Each timer message schedules the next tick before it reloads. The loop therefore repeats
     * every 5 seconds until stopTimer removes the pending message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == timerWhats) {
                // The next tick is scheduled before the request, so it is queued whether or not
                // this reload succeeds.
                startTimer();
                getData(true, true);

            }
            return true;
        }
    });

    /**
     * 开启定时
     */
    private void startTimer() {
        // Clears any pending tick first, so repeated startTimer calls never stack up. Each call
        // pushes the next tick a full interval away.
        mHandler.removeMessages(timerWhats);
        mHandler.sendEmptyMessageDelayed(timerWhats, timerInterval);
    }

    /**
     * 停止定时
     */
    private void stopTimer() {
        // Removing the pending message is enough to stop the loop, because ticks only reschedule
        // themselves from inside handleMessage.
        mHandler.removeMessages(timerWhats);
    }
    // endregion


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any action other than ACTION_UP (down, move and so on) stops the timer. Lifting the
        // finger restarts it with a full 5-second delay.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            startTimer();
        } else {
            stopTimer();
        }
        // The event is always passed on, so timer handling never blocks normal touch dispatch.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Auto-refresh runs only while the activity is resumed. onPause stops it.
        startTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing window focus, for example when a dialog or another window takes it, stops the
        // timer. Regaining focus restarts it.
        if (hasFocus) {
            startTimer();
        } else {
            stopTimer();
        }
    }
}
