/*
 * Lists wallet transactions page by page, with pull-to-refresh, load-more and a business-type
 * filter. loadData builds one request bean that refreshData and load-more both reuse.
 * BalanceListPresenter reports results to workerWalletDetailPageSuccess, whose isRefresh flag
 * decides between replacing the list and appending a page. The pageNo field counts pages actually
 * loaded and, with pageSize and the server's total, decides whether more can be loaded. Tapping a
 * row opens BalanceDetailActivity with that row as its extra.
 */
package com.calriria.ddqs.customer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.adapter.BalanceListAdapter;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.WorkerWalletDetailPageBean;
import com.calriria.ddqs.customer.bean.WorkerWalletDetailPageRequestBean;
import com.calriria.ddqs.customer.databinding.ActivityBalanceListBinding;
import com.calriria.ddqs.customer.iview.IBalanceListView;
import com.calriria.ddqs.customer.presenter.BalanceListPresenter;
import com.calriria.ddqs.customer.utils.Util;
import com.calriria.ddqs.customer.view.dialog.DialogForBusinessType;

import java.util.List;

/**
 * 余额明细
 *
 */
public class BalanceListActivity extends ProductBaseActivity<ActivityBalanceListBinding> implements IBalanceListView, BaseQuickAdapter.OnItemClickListener {

    private BalanceListPresenter mPresenter;
    private DialogForBusinessType dialogForBusinessType;
    private BalanceListAdapter balanceListAdapter;
    private List<WorkerWalletDetailPageRequestBean.RecordBean.ListBean> listBeans;
    /**
     * -1 means no filter, and the label then reads 全部.
     */
    private int businessType = -1;
    /**
     * Last page loaded successfully; the bean's page number is set separately, so a failed
     * load-more requests the same page again.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private WorkerWalletDetailPageBean workerWalletDetailPageBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_list;
    }

    @Override
    public void loadData() {
        super.loadData();

        initView();

        bindingView.commonTitleView.setTitle("余额明细");

        balanceListAdapter = new BalanceListAdapter();
        bindingView.rec.setLayoutManager(new LinearLayoutManager(this));
        bindingView.rec.setAdapter(balanceListAdapter);

        // Built before refreshData, which needs it; refresh and load-more overwrite its page
        // number on every call.
        workerWalletDetailPageBean = new WorkerWalletDetailPageBean();
        workerWalletDetailPageBean.setBusinessType(businessType);
        workerWalletDetailPageBean.setPageNo(pageNo);
        workerWalletDetailPageBean.setPageSize(pageSize);

        refreshData();

        bindingView.srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        balanceListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (workerWalletDetailPageBean == null) {
                    return;
                }
                // Requests the page after the last one loaded, with isRefresh false so the rows
                // are appended.
                workerWalletDetailPageBean.setPageNo(pageNo + 1);
                mPresenter.walletDetailPage(workerWalletDetailPageBean, false);
            }
    }, bindingView.rec);

        balanceListAdapter.setOnItemClickListener(this);
    }

    private void initView() {
        // The presenter is created and attached before the first refreshData call in loadData uses
        // it.
        mPresenter = new BalanceListPresenter(this);
        mPresenter.attachView(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void workerWalletDetailPageSuccess(WorkerWalletDetailPageRequestBean workerWalletDetailPageRequestBean, boolean isRefresh) {
        if (workerWalletDetailPageRequestBean == null){
            return;
        }

        if (isRefresh) {

            // Stops the spinner that refreshData started.
            bindingView.srl.setRefreshing(false);
            // An empty first page clears the adapter and shows the empty view, returning before
            // the load-more state is updated.
            if (workerWalletDetailPageRequestBean.getRecord().getList() == null || workerWalletDetailPageRequestBean.getRecord().getList().size() == 0) {

                bindingView.layoutEmpty.ivNoData.setImageResource(R.mipmap.saas_icon_empty_money);
                bindingView.layoutEmpty.tvDescribe.setText("暂无明细!");
                bindingView.layoutEmpty.gotoAddOrder.setVisibility(View.GONE);
                bindingView.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                balanceListAdapter.setNewData(null);
                return;

            }
            bindingView.layoutEmpty.getRoot().setVisibility(View.GONE);


            listBeans = workerWalletDetailPageRequestBean.getRecord().getList();
            balanceListAdapter.setNewData(listBeans);

            // The balance line changes only when the server sends a nonempty amount.
            if (!TextUtils.isEmpty(workerWalletDetailPageRequestBean.getBalanceAmount())) {
                bindingView.balanceAmount.setText("当前账户余额：" + Util.changeF2Y(workerWalletDetailPageRequestBean.getBalanceAmount()) + "元");
            }

            // A successful refresh sets the page count back to 1.
            pageNo = 1;

        } else {

            // An empty load-more page is ignored, and pageNo does not advance.
            if (workerWalletDetailPageRequestBean.getRecord().getList() == null ||
                    workerWalletDetailPageRequestBean.getRecord().getList().size() == 0){
                return;
            }

            // Without a list from a refresh, the page is dropped, yet pageNo still advances. The
            // adapter holds listBeans, so it appends the rows and shows them.
            if (listBeans != null) {
                balanceListAdapter.addData(workerWalletDetailPageRequestBean.getRecord().getList());
            }

            pageNo += 1;
        }

        updateLoadMoreState(workerWalletDetailPageRequestBean);

    }

    private void updateLoadMoreState(WorkerWalletDetailPageRequestBean workerWalletDetailPageRequestBean){

        // More rows remain while the total exceeds the rows loaded so far. With total 25 and
        // pageNo 2, 25 > 20 keeps load-more on; at pageNo 3, 25 > 30 is false, so loading ends.
        if (workerWalletDetailPageRequestBean.getRecord().getTotal() > (pageNo * pageSize)) {
            balanceListAdapter.loadMoreComplete();
        } else {
            balanceListAdapter.loadMoreEnd();
        }

    }

    private void refreshData(){
        bindingView.srl.setRefreshing(true);
        // Only the bean's page is reset here; the pageNo field waits for a successful result.
        workerWalletDetailPageBean.setPageNo(1);
        mPresenter.walletDetailPage(workerWalletDetailPageBean, true);
    }


    public void onBusinessTypeClick(View view) {
        // A new dialog is built on each click.
        dialogForBusinessType = new DialogForBusinessType(this);
        dialogForBusinessType.setSaveListener(new BusinessTypeSaveListener(this));
        dialogForBusinessType.show();
    }

    private void onBusinessTypeItemClick(int businessType) {

        // Ignores a choice made before loadData has built the request bean.
        if (workerWalletDetailPageBean == null){
            return;
        }

        this.businessType = businessType;
        workerWalletDetailPageBean.setBusinessType(businessType);
        // The list reloads from page 1 under the new filter before the label is updated.
        refreshData();

        // Types 6, 2, 3 and 4 get their own labels; -1 and any other value show 全部.
        if (businessType != -1) {
            if (businessType == 6) {
                bindingView.businessType.setText("扣款");
                return;
            } else if (businessType == 2) {
                bindingView.businessType.setText("充值");
                return;
            } else if (businessType == 3) {
                bindingView.businessType.setText("余额支付");
                return;
            } else if (businessType == 4) {
                bindingView.businessType.setText("退款");
                return;
            }
        }
        bindingView.businessType.setText("全部");
        
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, BalanceDetailActivity.class);
        // The key and the Serializable item match what BalanceDetailActivity reads in
        // getIntentData.
        intent.putExtra("listBean", balanceListAdapter.getItem(position));
        startActivity(intent);
    }

    /**
     * Static entry point that lets code outside this class run the private filter handler.
     */
    public static void dispatchBusinessTypeItemClick(BalanceListActivity balanceListActivity, int businessType) {
        balanceListActivity.onBusinessTypeItemClick(businessType);
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
