/*
 * search stores the keyword, and refresh resets the page to 1. The adapter's load-more asks for
 * the page after pageNo. All three send the same shared request bean.
 * onGetExpressOrderAppListPageSuccess either replaces the list or appends to it, and only then
 * advances pageNo. It also tells the adapter whether more pages remain. Row callbacks open the
 * detail, cancel, pay, tip or reorder, and reload the list when a row timer ends or a cancel
 * finishes. A reorder first fetches the detail, which arrives in getExpressOrderAppDetailSuccess.
 */
package com.calriria.ddqs.customer.activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.adapter.HistoricalOrdersSameCityAdapter;
import com.calriria.ddqs.customer.adapter.OnHistoricalOrdersSameCityAdapterListener;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean;
import com.calriria.ddqs.customer.bean.OrderCreationType;
import com.calriria.ddqs.customer.bean.OrderStatus;
import com.calriria.ddqs.customer.databinding.ActivityOrdersSearchListBinding;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.iview.IOrdersSearchListView;
import com.calriria.ddqs.customer.listener.CopyOrderListener;
import com.calriria.ddqs.customer.listener.OnCancelOrderListener;
import com.calriria.ddqs.customer.order.CopyOrderHelper;
import com.calriria.ddqs.customer.order.OrderCancelHelper;
import com.calriria.ddqs.customer.order.view.OnTipsResultListener;
import com.calriria.ddqs.customer.presenter.OrdersSearchListPresenter;

import java.util.ArrayList;

/**
 * 订单搜索: orders of every status whose number, names, phones or addresses match the keyword,
 * page by page, with the same row actions as the order list.
 */
public class OrdersSearchListActivity extends ProductBaseActivity<ActivityOrdersSearchListBinding> implements IOrdersSearchListView {
    /**
     * A single bean is reused by every request. The keyword stays until the next search, and the
     * page number is overwritten before each call.
     */
    private final ExpressOrderAppListPageBean expressOrderAppListPageBean = new ExpressOrderAppListPageBean();
    /**
     * Used both as the request size and in the has-more check on each success.
     */
    private final int pageSize = 10;
    /** Last page shown, 1-based. */
    private int pageNo = 1;
    private OrdersSearchListPresenter presenter;
    private HistoricalOrdersSameCityAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_orders_search_list;
    }

    @Override
    public void loadData() {
        super.loadData();
        bindingView.commonTitleView.setTitle("搜索订单");
        presenter = new OrdersSearchListPresenter(this);
        // The presenter is given this view in its constructor and is also attached explicitly.
        presenter.attachView(this);
        expressOrderAppListPageBean.setExpressStatus("");
        // The page size is set once here. Only pageNo and the keyword change on later calls.
        expressOrderAppListPageBean.setPageSize(pageSize);

        adapter = new HistoricalOrdersSameCityAdapter(this, new ArrayList<ExpressOrderAppListPageRequestBean.ListBean>());
        bindingView.rec.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rec.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // Asks for the page after the last one shown, for example 3 after page 2. pageNo
            // itself only moves on success, so a failed load-more asks for the same page again.
            expressOrderAppListPageBean.setPageNo(pageNo + 1);
            presenter.getOrderList(expressOrderAppListPageBean, true);
        }, bindingView.rec);
        adapter.setOnHistoricalOrdersSameCityAdapterListener(new OnHistoricalOrdersSameCityAdapterListener<ExpressOrderAppListPageRequestBean.ListBean>() {
            @Override
            public void onItemClick(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
                Intent intent = new Intent(mContext, SameCityPlaceOrderDetailActivity.class);
                intent.putExtra("orderNo", data.getOrderNo());
                startActivity(intent);
            }

            @Override
            public void onCancel(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
                OrderCancelHelper.Companion.cancelOrder(mContext, data, new OnCancelOrderListener() {
                    @Override
                    public void onCancelOrderSuccess() {
                        // Both cancel outcomes reload from page 1 instead of patching the single
                        // row.
                        refresh();
                    }

                    @Override
                    public void onNeedToFreshDataList() {
                        refresh();
                    }
                });
            }

            @Override
            public void onPayBtnClick(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
                onPayBtnClicked(data);
            }

            @Override
            public void onTimerEnd(ExpressOrderAppListPageRequestBean.ListBean data, int position) {
                // Waits 200 ms before the full reload.
                bindingView.rec.postDelayed(() -> refresh(), 200L);
            }
        });

        bindingView.srl.setOnRefreshListener(this::refresh);
        bindingView.searchBtn.setOnClickListener(view -> search());
        bindingView.keywordEditText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        // The keyword is trimmed, so "  A1 " is sent as "A1".
        expressOrderAppListPageBean.setKeyword(bindingView.keywordEditText.getText().toString().trim());
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(bindingView.keywordEditText.getWindowToken(), 0);
        // A search always starts again from the first page.
        refresh();
    }

    private void refresh() {
        // The spinner is shown even when a search starts the load. Both result callbacks turn it
        // off.
        bindingView.srl.setRefreshing(true);
        // Page 1 with isLoadMore false makes the success handler replace the list rather than
        // append to it.
        expressOrderAppListPageBean.setPageNo(1);
        presenter.getOrderList(expressOrderAppListPageBean, false);
    }

    /** Pay for a new order, tip an order under way, or order a finished one again. */
    private void onPayBtnClicked(ExpressOrderAppListPageRequestBean.ListBean data) {
        String status = data.getExpressStatus();
        // Each comparison is made on the constant, so a null status fails every test and falls
        // through to reorder.
        if (OrderStatus.Status_WaitPay.getStatus().equals(status)) {
            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("type", "orders");
            intent.putExtra("timeRemaining", data.getTimeRemaining());
            intent.putExtra("orderNo", data.getOrderNo());
            // A camera order pays its pre-pay fee and passes from = 1, which PayActivity labels
            // 预付金额. Other orders pay payTotalFee.
            if (data.getOrderCreationType() == OrderCreationType.CameraOrder.getType()) {
                intent.putExtra("tradeAmount", data.getTotalPrePayFee());
                intent.putExtra("from", 1);
            } else {
                intent.putExtra("tradeAmount", data.getPayTotalFee());
            }
            startActivity(intent);
        } else if (OrderStatus.Status_WaitTake.getStatus().equals(status)
                || OrderStatus.Status_WaitPickUp.getStatus().equals(status)
                || OrderStatus.Status_Picking.getStatus().equals(status)
                || OrderStatus.Status_Distributtion.getStatus().equals(status)) {
            // For an order under way, the entered tip becomes the tradeAmount of a "tips" payment.
            DialogHelper.Companion.showTipInputDialog(mContext, false, new OnTipsResultListener() {
                @Override
                public void onResult(@NonNull String newTips) {
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("type", "tips");
                    intent.putExtra("tradeAmount", newTips);
                    intent.putExtra("orderNo", data.getOrderNo());
                    startActivity(intent);
                }
            });
        } else {
            // Any other status fetches the detail first. getExpressOrderAppDetailSuccess then
            // copies that detail into a new order.
            presenter.getOrderDetail(data.getOrderNo());
        }
    }

    @Override
    public void onGetExpressOrderAppListPageSuccess(ExpressOrderAppListPageRequestBean requestBean, boolean isLoadMore) {
        bindingView.srl.setRefreshing(false);
        if (isLoadMore) {
            adapter.addData(requestBean.getList());
        } else {
            // clearTime runs before a full replace and again in onDestroy.
            adapter.clearTime();
            adapter.setNewData(requestBean.getList());
        }
        // pageNo is taken from the bean only after a success, so it always names a page that is
        // actually shown.
        pageNo = expressOrderAppListPageBean.getPageNo();
        // Example: with a total of 25, page 2 gives 25 > 20, so more can load. Page 3 gives 25 >
        // 30, which is false, so loading ends.
        if (requestBean.getTotal() > pageNo * pageSize) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
        bindingView.orderEmptyView.setEmptyText("没有找到相关订单");
        // The empty view depends on the adapter's whole list, not just the latest page.
        bindingView.orderEmptyView.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetExpressOrderAppListPageFail(String failMsg) {
        bindingView.srl.setRefreshing(false);
        // Only a failed load-more (page > 1) is reported to the adapter. A failed page-1 load just
        // stops the spinner and shows the toast.
        if (expressOrderAppListPageBean.getPageNo() > 1) {
            adapter.loadMoreFail();
        }
        showToast(failMsg);
    }

    /** The finished order's detail has arrived: a new order is filled in from it. */
    @Override
    public void getExpressOrderAppDetailSuccess(ExpressOrderAppDetailRequestBean requestBean) {
        // The copy is started with a plain CopyOrderListener.
        CopyOrderHelper.Companion.copy(mContext, requestBean, new CopyOrderListener());
    }

    @Override
    protected void onDestroy() {
        // Also called when the page closes.
        adapter.clearTime();
        super.onDestroy();
    }
}
