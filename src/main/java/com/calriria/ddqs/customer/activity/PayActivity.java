/*
 * loadData reads the extras, starts the optional pay countdown and asks for pay methods.
 * fillPayMethods turns those methods into radio buttons. pay reads the checked channel, then
 * either sends an ExpressPrePaidBean or hands a batch order to the order page.
 * onGetExpressPrePaidSuccess finishes at once, opens the H5 payment page or starts WeChat. In the
 * last two cases it sets pendingPayNo, which onResume asks the server to confirm. The confirm
 * callbacks clear pendingPayNo. onResume also reloads walletInfo, which onGetExpressPrePaidFailed
 * uses to offer a recharge.
 */
package com.calriria.ddqs.customer.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.ExpressPrePaidBean;
import com.calriria.ddqs.customer.bean.ExpressPrePaidRequestBean;
import com.calriria.ddqs.customer.bean.PaymentMethodBean;
import com.calriria.ddqs.customer.bean.WalletInfoBean;
import com.calriria.ddqs.customer.databinding.ActivityPayBinding;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener;
import com.calriria.ddqs.customer.iview.IPayView;
import com.calriria.ddqs.customer.listener.ListenConfig;
import com.calriria.ddqs.customer.listener.OnBatchOrderOperateListener;
import com.calriria.ddqs.customer.presenter.PayPresenter;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;
import com.calriria.ddqs.customer.utils.Util;
import com.calriria.ddqs.customer.wxapi.WXPayEntryActivity;

import java.util.Locale;

/**
 * 支付: pays an order or a tip from the wallet or through WeChat. A batch order (from = 2) has no
 * order yet: paying creates it, and the order page then opens the payment of the new order.
 */
public class PayActivity extends ProductBaseActivity<ActivityPayBinding> implements IPayView {

    private PayPresenter presenter;
    /**
     * Compared against "tips", "addOrder" and "ordersDetails". Any other value, such as "orders",
     * pays an order and simply closes on success.
     */
    private String type;
    private String orderNo;
    /**
     * Kept as the string from the intent. It is shown through Util.changeF2Y, and fen parses it as
     * a whole number for comparison.
     */
    private String tradeAmount;
    /**
     * The default is 0 when the extra is missing. 1 and 2 change the amount label, and only 2
     * leads to creating a batch order.
     */
    private int from;
    /**
     * Stays null until the first walletInfoSuccess. While it is null, a failed payment only shows
     * the error toast.
     */
    private WalletInfoBean walletInfo;
    /** A WeChat payment that the server is asked to confirm when this page shows again. */
    private String pendingPayNo;
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void loadData() {
        super.loadData();
        type = getIntent().getStringExtra("type");
        orderNo = getIntent().getStringExtra("orderNo");
        tradeAmount = getIntent().getStringExtra("tradeAmount");
        from = getIntent().getIntExtra("from", 0);
        presenter = new PayPresenter(this);

        bindingView.commonTitleView.setTitle("tips".equals(type) ? "支付小费" : "支付订单");
        // from 1 or 2 is labelled 预付金额, and every other value is labelled 支付金额.
        bindingView.amountLabelTextView.setText(from == 1 || from == 2 ? "预付金额" : "支付金额");
        bindingView.amountTextView.setText("¥" + Util.changeF2Y(tradeAmount));
        bindingView.rechargeTextView.setOnClickListener(v -> goTo(DepositAmountActivity.class));
        bindingView.payBtn.setOnClickListener(v -> pay());
        // There is no countdown when the intent carries no "timeRemaining".
        startCountDown(getIntent().getStringExtra("timeRemaining"));
        presenter.getPayMethod(1);
    }

    /** Seconds left to pay; when they run out the order has expired and the page closes. */
    private void startCountDown(String timeRemaining) {
        // An empty or missing value leaves countDownTimer null, which is why onDestroy checks it
        // before cancelling.
        if (TextUtils.isEmpty(timeRemaining)) {
            return;
        }
        bindingView.timeTextView.setVisibility(View.VISIBLE);
        // The value is read as whole seconds and scaled to milliseconds, ticking once per second.
        countDownTimer = new CountDownTimer(Long.parseLong(timeRemaining) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125,400 ms left gives 125 s, shown as "02:05". Seconds are rounded
                // down, so the last second reads 00:00.
                long seconds = millisUntilFinished / 1000;
                bindingView.timeTextView.setText(String.format(Locale.CHINA, "支付剩余时间 %02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                showToast("订单已超时，请重新下单");
                finish();
            }
        }.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page. The balance refreshes, for example after a recharge,
        // and a WeChat payment that was started is sent for confirmation.
        presenter.walletInfo();
        if (pendingPayNo != null) {
            presenter.expressPrePaidCallback(pendingPayNo);
        }
    }

    private void pay() {
        // The channel is the tag that fillPayMethods put on the checked radio button.
        String channel = checkedChannel(bindingView.payMethodGroup);
        if (channel == null) {
            showToast("请选择支付方式");
            return;
        }
        // A batch order with no orderNo yet is created first instead of being paid here. The
        // checked channel is not passed on.
        if (from == 2 && TextUtils.isEmpty(orderNo)) {
            createBatchOrder();
            return;
        }
        ExpressPrePaidBean bean = new ExpressPrePaidBean();
        bean.setOrderNo(orderNo);
        bean.setChannelTypeEnum(channel);
        bean.setTradeAmount(tradeAmount);
        // Tips are sent with pay type TIP and everything else with ORDER.
        bean.setPayType("tips".equals(type) ? "TIP" : "ORDER");
        bean.setPlatformType("android");
        presenter.expressPrePaid(bean);
    }

    /**
     * The order page creates the batch order on onStatPay and reports through the create slot.
     * Once created, it opens this page again for the new order, so this one closes.
     */
    private void createBatchOrder() {
        // The listener is put into the shared ListenConfig slot before the order page is
        // triggered. onDestroy clears it for batch pages.
        ListenConfig.INSTANCE.setOnBatchOrderCreateListener(new OnBatchOrderOperateListener() {
            @Override
            public void onStartToCreateOrder() {
                LoadingDialogHelper.Companion.getInstance().showLoading(PayActivity.this, "正在创建订单...");
            }

            @Override
            public void onCreateOrderSuccess() {
                hideLoading();
                // On success the page closes because the order page opens a new payment page for
                // the created order.
                finish();
            }

            @Override
            public void onCreateOrderFailed(String e) {
                // On failure the loading dialog is hidden and the page stays open, so the user can
                // press pay again.
                hideLoading();
            }
        });
        ListenConfig.INSTANCE.getOnBatchOrderOperateListener().onStatPay();
    }

    @Override
    public void onGetExpressPrePaidSuccess(ExpressPrePaidRequestBean requestBean) {
        // A payment that is already settled, with no further step, goes straight to paySuccess.
        if (requestBean.isPaid()) {
            paySuccess();
        } else if (!TextUtils.isEmpty(requestBean.getPayUrl())) {
            // pendingPayNo is stored before leaving, so onResume confirms it when the user comes
            // back from the H5 page.
            pendingPayNo = requestBean.getPayNo();
            startActivity(new Intent(this, WeChatH5PayActivity.class).putExtra("payUrl", requestBean.getPayUrl()));
        } else if (WXPayEntryActivity.pay(this, requestBean.getPrePaidResult(), WXPayEntryActivity.PAY + requestBean.getPayNo())) {
            pendingPayNo = requestBean.getPayNo();
        }
    }

    /** A wallet payment that fails while the balance is below the amount offers a recharge. */
    @Override
    public void onGetExpressPrePaidFailed(String errorMsg) {
        // The amounts are compared as whole numbers through fen. For example, a balance of "500"
        // against an amount of "1200" gives 500 < 1200, so the recharge dialog appears.
        if ("WALLET".equals(checkedChannel(bindingView.payMethodGroup)) && walletInfo != null
                && fen(walletInfo.getBalanceAmount()) < fen(tradeAmount)) {
            DialogHelper.Companion.showCommonPatternDialog(this, "钱包余额不足，请充值后再支付", "取消", "去充值", new OnCommonDialogListener() {
                @Override
                public void onRightBtnClick() {
                    goTo(DepositAmountActivity.class);
                }
            });
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public void walletInfoSuccess(WalletInfoBean requestBean) {
        // Stored so that onGetExpressPrePaidFailed can compare the balance against the amount.
        walletInfo = requestBean;
        bindingView.balanceTextView.setText("钱包余额：" + Util.changeF2Y(requestBean.getBalanceAmount()) + "元");
    }

    @Override
    public void getPayMethodSuccess(PaymentMethodBean requestBean) {
        fillPayMethods(bindingView.payMethodGroup, requestBean);
    }

    @Override
    public void onGetExpressPrePaidCallbackSuccess() {
        // Cleared first so that the next onResume does not confirm the same payment again.
        pendingPayNo = null;
        paySuccess();
    }

    @Override
    public void onGetExpressPrePaidCallbackFail(String errorMsg) {
        // Also cleared on failure, so each payment is confirmed at most once.
        pendingPayNo = null;
        showToast(errorMsg);
    }

    /** A new order, or one paid from its detail page, continues on a freshly loaded detail page. */
    private void paySuccess() {
        showToast("支付成功");
        // addOrder and ordersDetails reopen the order detail with CLEAR_TOP. Any other type simply
        // closes.
        if ("addOrder".equals(type) || "ordersDetails".equals(type)) {
            startActivity(new Intent(this, SameCityPlaceOrderDetailActivity.class)
                    .putExtra("orderNo", orderNo).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Only a batch page installed the shared listener, so only a batch page removes it.
        if (from == 2) {
            ListenConfig.INSTANCE.setOnBatchOrderCreateListener(null);
        }
        super.onDestroy();
    }

    private static long fen(String amount) {
        // An empty or null amount counts as 0. Non-numeric text makes Long.parseLong throw.
        return TextUtils.isEmpty(amount) ? 0 : Long.parseLong(amount);
    }

    /** One radio button per pay method, tagged with its channel; the first is checked. */
    static void fillPayMethods(RadioGroup group, PaymentMethodBean bean) {
        // A null bean or list leaves the group empty. checkedChannel then returns null and pay
        // asks the user to choose a method.
        if (bean == null || bean.getList() == null) {
            return;
        }
        for (PaymentMethodBean.ListBean method : bean.getList()) {
            RadioButton button = new RadioButton(group.getContext());
            // A generated id is set because RadioGroup.check and getCheckedRadioButtonId work with
            // view ids.
            button.setId(View.generateViewId());
            button.setTag(method.getChannelTypeEnum());
            button.setText(method.getChannelName());
            button.setMinHeight(DeviceInfoHelper.dip2px(group.getContext(), 44));
            group.addView(button);
        }
        if (group.getChildCount() > 0) {
            // The first method is checked by default, so pay works without the user having to
            // pick.
            group.check(group.getChildAt(0).getId());
        }
    }

    static String checkedChannel(RadioGroup group) {
        // When nothing is checked the id is -1, no view matches, and the method returns null.
        RadioButton checked = group.findViewById(group.getCheckedRadioButtonId());
        return checked == null ? null : (String) checked.getTag();
    }
}
