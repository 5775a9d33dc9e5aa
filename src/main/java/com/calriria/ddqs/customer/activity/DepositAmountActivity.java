/*
 * Tops up the wallet. loadData asks the presenter for the amount rules, which fill a three-column
 * grid, and for the pay methods, which PayActivity puts into payMethodGroup. recharge sends the
 * selected amount and channel; the answer either opens the H5 pay page or starts WeChat pay, and
 * on both routes the order number is kept in pendingOrderNo. When the page resumes, that order
 * goes to the server for confirmation: success closes the page, and failure shows a dialog from
 * which the user can ask again.
 */
package com.calriria.ddqs.customer.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.adapter.WalletAdapter;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.PaymentMethodBean;
import com.calriria.ddqs.customer.bean.RechargeRuleRequestBean;
import com.calriria.ddqs.customer.bean.WalletRechargeBean;
import com.calriria.ddqs.customer.bean.WalletRechargeRequestBean;
import com.calriria.ddqs.customer.databinding.ActivityDepositAmountBinding;
import com.calriria.ddqs.customer.databinding.ActivityRechargeFailedBinding;
import com.calriria.ddqs.customer.iview.IDepositAmountView;
import com.calriria.ddqs.customer.presenter.DepositAmountPresenter;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.calriria.ddqs.customer.wxapi.WXPayEntryActivity;

/**
 * 充值: pick an amount and a pay method, pay through WeChat, and have the server confirm the top-up
 * when the page shows again.
 */
public class DepositAmountActivity extends ProductBaseActivity<ActivityDepositAmountBinding> implements IDepositAmountView {

    private DepositAmountPresenter presenter;
    private WalletAdapter walletAdapter;
    /** A top-up paid outside this page that the server is asked to confirm when it shows again. */
    private String pendingOrderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposit_amount;
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter = new DepositAmountPresenter(this);
        bindingView.commonTitleView.setTitle("充值");
        walletAdapter = new WalletAdapter();
        bindingView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.recyclerView.setAdapter(walletAdapter);
        // A tap selects the tapped amount and clears every other one, so at most one is selected
        // after a tap.
        walletAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < walletAdapter.getData().size(); i++) {
                walletAdapter.getData().get(i).setSelected(i == position);
            }
            walletAdapter.notifyDataSetChanged();
        });
        bindingView.rechargeBtn.setOnClickListener(v -> recharge());
        presenter.getRechargeRule();
        presenter.getPayMethod(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingOrderNo != null) {
            // This runs on every resume while an order is pending, including the return from the
            // H5 page or from WeChat.
            presenter.walletRechargeCallBack(pendingOrderNo);
        }
    }

    private void recharge() {
        RechargeRuleRequestBean.RechargeDetailRulesBean rule = null;
        // There is no break, so the last selected rule wins; the tap handler keeps at most one
        // selected.
        for (RechargeRuleRequestBean.RechargeDetailRulesBean item : walletAdapter.getData()) {
            if (item.isSelected()) {
                rule = item;
            }
        }
        String channel = PayActivity.checkedChannel(bindingView.payMethodGroup);
        if (rule == null || channel == null) {
            // The amount is checked first, so with neither chosen the toast asks for the amount.
            showToast(rule == null ? "请选择充值金额" : "请选择支付方式");
            return;
        }
        WalletRechargeBean bean = new WalletRechargeBean();
        bean.setAmount(rule.getRechargeAmount());
        bean.setChannelTypeEnum(channel);
        bean.setPhone(PrefHelper.Companion.getUserPhone());
        bean.setPlatformType("android");
        presenter.walletRecharge(bean);
    }

    @Override
    public void workerRechargeSuccess(WalletRechargeRequestBean requestBean) {
        // A non-empty payUrl takes the H5 route. Otherwise the prepaid result goes to WeChat pay,
        // and the order is kept pending only when pay returns true.
        if (!TextUtils.isEmpty(requestBean.getPayUrl())) {
            pendingOrderNo = requestBean.getOrderNo();
            startActivity(new Intent(this, WeChatH5PayActivity.class).putExtra("payUrl", requestBean.getPayUrl()));
        } else if (WXPayEntryActivity.pay(this, requestBean.getPrePaidResult(), WXPayEntryActivity.RECHARGE + requestBean.getOrderNo())) {
            pendingOrderNo = requestBean.getOrderNo();
        }
    }

    @Override
    public void workerRechargeFail(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void onWalletRechargeCallBackSuccess() {
        pendingOrderNo = null;
        showToast("充值成功");
        finish();
    }

    /** Shows the unfinished top-up with its reason; the user may ask the server again. */
    @Override
    public void onWalletRechargeCallBackFail(String msg) {
        // The pending order is cleared so that later resumes do not ask again while the dialog is
        // up. Retry puts it back before asking, so a retry's answer is handled like a first one.
        final String orderNo = pendingOrderNo;
        pendingOrderNo = null;
        ActivityRechargeFailedBinding failedBinding = ActivityRechargeFailedBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.CyDialog);
        dialog.setContentView(failedBinding.getRoot());
        failedBinding.msgTextView.setText(msg);
        failedBinding.retryBtn.setOnClickListener(v -> {
            dialog.dismiss();
            pendingOrderNo = orderNo;
            presenter.walletRechargeCallBack(orderNo);
        });
        // Closing gives up on this order: pendingOrderNo stays null, so no later resume asks about
        // it.
        failedBinding.closeBtn.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onRechargeRuleSuccess(RechargeRuleRequestBean requestBean) {
        walletAdapter.setNewData(requestBean.getRechargeDetailRules());
    }

    @Override
    public void onRechargeRuleBackFail() {
        showToast("获取充值金额失败");
    }

    @Override
    public void getPayMethodSuccess(PaymentMethodBean requestBean) {
        PayActivity.fillPayMethods(bindingView.payMethodGroup, requestBean);
    }
}
