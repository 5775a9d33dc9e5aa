/*
 * Shows a paged list of same-city delivery orders for one status, filtered by a date range that
 * starts as the last seven days. initViews wires the date picker, swipe-refresh, list adapter and
 * row callbacks, and each path ends in getData. getData sends the shared request bean (status,
 * page number, page size, time range) and, on the reply, replaces or appends rows, decides whether
 * more pages remain and toggles the empty view. For the "UNDERWAY" status the whole reply replaces
 * the rows, paging is closed and the ongoing count goes to an optional listener. Row buttons lead
 * to payment, tipping, order detail, cancellation or repeating a finished order.
 */
package com.calriria.ddqs.customer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.activity.PayActivity;
import com.calriria.ddqs.customer.activity.SameCityPlaceOrderDetailActivity;
import com.calriria.ddqs.customer.adapter.HistoricalOrdersSameCityAdapter;
import com.calriria.ddqs.customer.adapter.OnHistoricalOrdersSameCityAdapterListener;
import com.calriria.ddqs.customer.base.BasePaperView;
import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean;
import com.calriria.ddqs.customer.bean.OrderCreationType;
import com.calriria.ddqs.customer.bean.OrderStatus;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.listener.CopyOrderListener;
import com.calriria.ddqs.customer.listener.OnCancelOrderListener;
import com.calriria.ddqs.customer.listener.OnDatePeriodViewListener;
import com.calriria.ddqs.customer.listener.OnOrdersGetForOnGoingOrdersListener;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.order.CopyOrderHelper;
import com.calriria.ddqs.customer.order.OrderCancelHelper;
import com.calriria.ddqs.customer.order.view.OnTipsResultListener;
import com.calriria.ddqs.customer.utils.MLog;
import com.calriria.ddqs.customer.utils.TimeUtil;
import com.calriria.ddqs.customer.utils.ToastHelper;

import java.util.ArrayList;

public final class HistoricalOrderPageView extends BasePaperView {

    private HistoricalOrdersSameCityAdapter historicalOrdersAdapter;
    /**
     * Request bean shared by every fetch. initViews fills status, page size and time range, the
     * date picker replaces the range, and refreshData or loadMoreData set the page number before
     * getData sends it.
     */
    private ExpressOrderAppListPageBean
            expressOrderAppListPageBean = new ExpressOrderAppListPageBean();
    private String status;
    /**
     * Last page number whose rows are on screen. A refresh reply resets it to 1 and each load-more
     * reply increments it, so loadMoreData asks for pageNo + 1.
     */
    private int pageNo = 1;
    /**
     * Rows per request; isLoadMore compares the reported total against pageNo * pageSize.
     */
    private final int pageSize = 10;
    /**
     * Only the three-argument constructor sets this, and only the UNDERWAY branch of getData reads
     * it.
     */
    private OnOrdersGetForOnGoingOrdersListener onOrdersGetForOnGoingOrdersListener;

    public HistoricalOrderPageView(@NonNull Context context, String status) {
        super(context);
        this.status = status;
    }

    public HistoricalOrderPageView(@NonNull Context context, String status, OnOrdersGetForOnGoingOrdersListener onOrdersGetForOnGoingOrdersListener) {
        super(context);
        this.status = status;
        this.onOrdersGetForOnGoingOrdersListener = onOrdersGetForOnGoingOrdersListener;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.historical_order_page_view;
    }

    /**
     * Must run before any fetch: getData's success callback uses the adapter built here without a
     * null check, and the request bean gets its filter here.
     */
    @Override
    public void initViews() {
        ((DatePeriodView) findViewById(R.id.datePeriodView)).setVisibility(this.status == "UNDERWAY" ? View.GONE : View.VISIBLE);
        findViewById(R.id.emptyItemView).setVisibility(this.status == "UNDERWAY" ? View.GONE : View.VISIBLE);
        ((LinearLayoutCompat) findViewById(R.id.dataCountView)).setVisibility(this.status == "RECEIVED" ? View.VISIBLE : View.GONE);
        findViewById(R.id.dividerView).setVisibility(this.status == "UNDERWAY" ? View.GONE : View.VISIBLE);

        ((DatePeriodView) findViewById(R.id.datePeriodView)).setOnDatePeriodViewListener(new OnDatePeriodViewListener() {
            @Override
            public void onDatePeriodSelected(long startTimeStamp, long endTimeStamp, boolean emitChangeEvent) {
                // A zero start or end means no full range was picked, so the request keeps its old
                // range and nothing is fetched.
                if (0 != startTimeStamp && 0 != endTimeStamp) {
                    expressOrderAppListPageBean.setBeginTimeStr(String.valueOf(startTimeStamp));
                    expressOrderAppListPageBean.setEndTimeStr(String.valueOf(endTimeStamp));
                    refreshData();
                }
            }
        });

        // Status, page 1, page size and the default seven-day range are all set before the adapter
        // exists, so the first refresh already carries a complete filter.
        expressOrderAppListPageBean.setExpressStatus(this.status);
        expressOrderAppListPageBean.setPageNo(1);
        expressOrderAppListPageBean.setPageSize(pageSize);
        setWeekPeriod();
        // Ongoing orders are requested with sourceOrderSpecial set to 1; the other statuses leave
        // that field as the bean had it.
        if ("UNDERWAY".equalsIgnoreCase(this.status)) {
            expressOrderAppListPageBean.setSourceOrderSpecial(1);
        }
        ((SwipeRefreshLayout) findViewById(R.id.srl)).setOnRefreshListener(this::refreshData);

        // The adapter starts with no rows; rows only arrive through getData.
        HistoricalOrdersSameCityAdapter adapter = new HistoricalOrdersSameCityAdapter(getContext(), new ArrayList());
        historicalOrdersAdapter = adapter;
        ((RecyclerView) findViewById(R.id.rec)).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) findViewById(R.id.rec)).setAdapter(adapter);
        if (null != historicalOrdersAdapter) {
            // When the list is scrolled to its end the adapter calls loadMoreData, which asks for
            // the next page.
            historicalOrdersAdapter.setOnLoadMoreListener(this::loadMoreData, (RecyclerView) findViewById(R.id.rec));
        }

        if (null != historicalOrdersAdapter) {
            historicalOrdersAdapter.setOnHistoricalOrdersSameCityAdapterListener(new OnHistoricalOrdersSameCityAdapterListener<ExpressOrderAppListPageRequestBean.ListBean>() {
                @Override
                public void onPayBtnClick(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
                    onPayBtnClicked(data);
                }

                @Override
                public void onCancel(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
                    cancelOrder(data);
                }

                @Override
                public void onItemClick(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
                    onAdapterItemClick(data);
                }

                // The reload is posted through mHandler with a 200 ms delay rather than run inside
                // the adapter callback.
                @Override
                public void onTimerEnd(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
                    //订单超时，刷新数据
                    mHandler.postDelayed(() -> HistoricalOrderPageView.this.refreshData(), 200L);
                }
            });
        }
    }

    /**
     * Bound to the main looper, so the delayed refresh from a row's countdown runs on the UI
     * thread, where refreshData can touch views.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 去支付、
     */
    void onPayBtnClicked(ExpressOrderAppListPageRequestBean.ListBean data) {
        // The row's status picks one of three actions: pay, add a tip, or repeat the order; a
        // status in none of the three groups does nothing.
        final String status = data.getExpressStatus();

        //待支付
        if (OrderStatus.Status_WaitPay.getStatus().equals(status)) {
            // Payment screen gets the order number, remaining time and an amount that depends on
            // how the order was created.
            int orderCreationType = data.getOrderCreationType();
            //支付
            Intent intent = new Intent(getContext(), PayActivity.class);
            intent.putExtra("type", "orders");
            intent.putExtra("timeRemaining", data.getTimeRemaining());
            intent.putExtra("orderNo", data.getOrderNo());
            // A CameraOrder pays its total pre-pay fee and adds from=1; every other creation type
            // pays getPayTotalFee.
            if (orderCreationType == OrderCreationType.CameraOrder.getType()) {
                //是预下单订单
                intent.putExtra("tradeAmount", data.getTotalPrePayFee());
                intent.putExtra("from", 1);
            } else {
                intent.putExtra("tradeAmount", data.getPayTotalFee());
            }
            Context context = getContext();
            if (null != context) {
                context.startActivity(intent);
            }
            return;
        } else if (OrderStatus.Status_WaitTake.getStatus().equalsIgnoreCase(status)
                || OrderStatus.Status_WaitPickUp.getStatus().equalsIgnoreCase(status)
                || OrderStatus.Status_Picking.getStatus().equalsIgnoreCase(status)
                || OrderStatus.Status_Distributtion.getStatus().equalsIgnoreCase(status)) {
            //待接单、已接单、拣货中、配送中   都可以加小费
            DialogHelper.Companion.showTipInputDialog(getContext(), false, new OnTipsResultListener() {
                @Override
                public void onResult(@NonNull String newTips) {
                    // The tip amount typed in the dialog is passed on as the String tradeAmount
                    // with type "tips", and no remaining time is sent.
                    Intent intent = new Intent(getContext(), PayActivity.class);
                    intent.putExtra("type", "tips");
                    intent.putExtra("tradeAmount", newTips);
                    intent.putExtra("orderNo", data.getOrderNo());
                    Context context = getContext();
                    if (null != context) {
                        context.startActivity(intent);
                    }
                }
            });
        } else if (OrderStatus.Status_Completed.getStatus().equals(status)
                || OrderStatus.Status_Canceled.getStatus().equals(status)
                || OrderStatus.Status_Refunded.getStatus().equals(status)) {
            //已完成、已取消、已退款    再来一单
            getOrderDetail(data.getOrderNo());
        }
    }


    /**
     * Time in ms of the last accepted row tap. Taps within 1500 ms of it are dropped: with a tap
     * accepted at 10 000, one at 11 200 is ignored and one at 11 600 opens the detail screen.
     */
    private long lastClickTime;

    /**
     * 跳转订单详情
     */
    void onAdapterItemClick(ExpressOrderAppListPageRequestBean.ListBean data) {
        long current = System.currentTimeMillis();
        if ((current - lastClickTime) < 1500L) {
            return;
        }
        lastClickTime = current;
        MLog.e("======点击进入订单详情============");
        Intent intent = new Intent(getContext(), SameCityPlaceOrderDetailActivity.class);
        intent.putExtra("orderNo", data.getOrderNo());
        Context context = getContext();
        if (null != context) {
            context.startActivity(intent);
        }
    }


    /**
     * 取消订单
     */
    final void cancelOrder(ExpressOrderAppListPageRequestBean.ListBean data) {

        // Success and the refresh request both reload page 1 through getData(true), without the
        // spinner that refreshData shows.
        OrderCancelHelper.Companion.cancelOrder(getContext(), data, new OnCancelOrderListener() {
            @Override
            public void onCancelOrderSuccess() {
                getData(true);
            }

            @Override
            public void onCancelOrderFailed(int err_code, @NonNull String errorMsg, String order_no) {
            }

            @Override
            public void onNeedToFreshDataList() {
                getData(true);
            }

        });
    }

    /**
     * Shows the swipe spinner, then reloads page 1. Called by the swipe gesture, a new date range,
     * a row's countdown ending, and both public refresh hooks.
     */
    void refreshData() {
        ((SwipeRefreshLayout) findViewById(R.id.srl)).setRefreshing(true);
        expressOrderAppListPageBean.setPageNo(1);
        getData(true);
    }


    /**
     * 获取数据
     */
    private void getData(boolean isRefresh) {
        // A refresh replaces the rows with page 1, whatever page was loaded last.
        if (isRefresh) expressOrderAppListPageBean.setPageNo(1);
        // Sends whatever the shared bean holds now; views change only in the callbacks below.
        AppNetHelper2.Companion.getInstance().getOrderListForCustomer(expressOrderAppListPageBean,
                new ResultCallback<ExpressOrderAppListPageRequestBean>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(ExpressOrderAppListPageRequestBean bean) {
                        if (bean == null) {
                            return;
                        }

                        //进行中专用
                        if (status.equalsIgnoreCase("UNDERWAY")) {
                            ((SwipeRefreshLayout) findViewById(R.id.srl)).setRefreshing(false);
                            // Ongoing rows are read from getExpressOrderDTOList, while the other
                            // statuses read getList.
                            historicalOrdersAdapter.clearTime();
                            historicalOrdersAdapter.setNewData(bean.getExpressOrderDTOList());
                            // The ongoing list comes whole, so it has no further page to load.
                            historicalOrdersAdapter.loadMoreEnd();

                            showEmptyView();
                            if (null != onOrdersGetForOnGoingOrdersListener) {
                                onOrdersGetForOnGoingOrdersListener.onGet(bean.getOngoingCount());
                            }
                        } else {
                            // A refresh swaps in the new rows and sets pageNo to 1. A load-more
                            // appends only a non-empty page but increments pageNo either way, so
                            // an empty page still moves the count on.
                            if (isRefresh) {
                                ((SwipeRefreshLayout) findViewById(R.id.srl)).setRefreshing(false);
                                historicalOrdersAdapter.setNewData(bean.getList());
                                pageNo = 1;
                            } else {
                                if (bean.getList() != null && bean.getList().size() != 0) {
                                    historicalOrdersAdapter.addData(bean.getList());
                                }
                                pageNo++;
                            }
                            // Runs after pageNo is updated, so the paging check sees the page just
                            // loaded.
                            isLoadMore(bean);
                            ((TextView) findViewById(R.id.totalCountTextView)).setText("" + bean.getTotal());
                            showEmptyView();
                        }


                    }


                    @Override
                    public void onFail(int err_code, @NonNull String errorMsg, ExpressOrderAppListPageRequestBean data) {
                        ((SwipeRefreshLayout) findViewById(R.id.srl)).setRefreshing(false);
                        // The toast appears only when no rows are listed, so a failed load-more
                        // leaves the current rows without a message.
                        if (null != historicalOrdersAdapter) {
                            if (historicalOrdersAdapter.getData().isEmpty()) {
                                ToastHelper.Companion.showToastCustom(getContext(), errorMsg);
                            }
                        }
                        showEmptyView();
                    }
                }
        );
    }

    /**
     * Fetches the full detail of a finished order and passes it to CopyOrderHelper to start a
     * repeat order. The loading dialog opens on start and is hidden on both success and failure.
     */
    private void getOrderDetail(@NonNull String orderNo) {
        AppNetHelper2.Companion.getInstance().getOrderDetail(orderNo, new ResultCallback<ExpressOrderAppDetailRequestBean>() {

            @Override
            public void onStart() {
                LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
            }

            @Override
            public void onSuccess(ExpressOrderAppDetailRequestBean data) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                if (null == data) {
                    return;
                }
                MLog.e("=====再来一单===: " + json.JsonHelper.toJson(data));
                CopyOrderHelper.Companion.copy(getContext(), data, new CopyOrderListener());
            }

            @Override
            public void onFail(int err_code, @NonNull String errorMsg, ExpressOrderAppDetailRequestBean requestBean) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                ToastHelper.Companion.showToastCustom(getContext(), errorMsg);
            }
        });
    }

    /**
     * 加载更多
     */
    private void isLoadMore(ExpressOrderAppListPageRequestBean bean) {
        // With total 25 and pageSize 10: after page 2, 25 > 20 so more can load; after page 3, 25
        // > 30 is false and paging ends. A total of exactly 20 ends paging after page 2.
        if (bean.getTotal() > pageNo * pageSize) {
            if (null != historicalOrdersAdapter) {
                historicalOrdersAdapter.loadMoreComplete();
            }

        } else {
            if (null != historicalOrdersAdapter) {
                historicalOrdersAdapter.loadMoreEnd();
            }
        }
    }

    private void loadMoreData() {
        // The next page is taken from pageNo, the last page shown, not from the page number left
        // in the bean.
        expressOrderAppListPageBean.setPageNo(pageNo + 1);
        getData(false);
    }

    /**
     * 默认当前时间往前推一周
     */
    private void setWeekPeriod() {
        // Works in seconds for TimeUtil and converts back to ms. It steps back 6 * 24 * 3600 = 518
        // 400 s, rounds that with TimeUtil.startOfDay and ends at TimeUtil.endOfDay of today, so
        // the range spans today and the six days before.
        long current = System.currentTimeMillis();
        long currentSeconds = current / 1000;
        long sevenDayBeforeSecond = (currentSeconds - (6 * 24 * 3600));
        long startDaySeconds = TimeUtil.startOfDay(sevenDayBeforeSecond);
        long startTs = startDaySeconds * 1000;

        long endDaySeconds = TimeUtil.endOfDay(currentSeconds);
        long endTs = endDaySeconds * 1000;

        ((DatePeriodView) findViewById(R.id.datePeriodView)).setParams(startTs, endTs);
        expressOrderAppListPageBean.setBeginTimeStr(String.valueOf(startTs));
        expressOrderAppListPageBean.setEndTimeStr(String.valueOf(endTs));
    }

    /**
     * 订单为空显示
     */
    private void showEmptyView() {
        // Empty case: shows the empty view, and for RECEIVED the second empty item.
        if (null != historicalOrdersAdapter && historicalOrdersAdapter.getData().isEmpty()) {
            ((OrderEmptyView) findViewById(R.id.orderEmptyView)).setVisibility(View.VISIBLE);
            findViewById(R.id.emptyItemView2).setVisibility((this.status) == "RECEIVED" ? View.VISIBLE : View.GONE);
            if (historicalOrdersAdapter != null) {
                historicalOrdersAdapter.setNewData(null);
            }
            // Switching on a null String throws NullPointerException, so a null status stops here
            // with the empty view shown and its text unchanged.
            if (null == status) {
                return;
            }

            // Only three statuses set a text; any other status keeps the empty view's current
            // text.
            switch (status) {
                case "UNDERWAY":
                    ((OrderEmptyView) findViewById(R.id.orderEmptyView)).setEmptyText("暂无进行中订单，现在去下单！");
                    break;
                case "CANCELED":
                    ((OrderEmptyView) findViewById(R.id.orderEmptyView)).setEmptyText("暂无已取消订单，现在去下单！");
                    break;
                case "RECEIVED":
                    ((OrderEmptyView) findViewById(R.id.orderEmptyView)).setEmptyText("暂无已完成订单，现在去下单！");
                    break;
            }
        } else {
            ((OrderEmptyView) findViewById(R.id.orderEmptyView)).setVisibility(View.GONE);
        }
    }

    /**
     * Resets the range to the default seven days, then reloads page 1 with it.
     */
    @Override
    public void restoreWeekPeriodData() {
        setWeekPeriod();
        refreshData();
    }


    /**
     * External refresh hook; keeps the current date range and reloads from page 1.
     */
    @Override
    public void pageFreshData() {
        refreshData();
    }


}
