/*
 * loadData creates the presenter and wires the recharge and ledger buttons. onResume then calls
 * presenter.walletInfo(), which uses that presenter. The answer arrives in walletInfoSuccess,
 * which writes the four amounts.
 */
package com.calriria.ddqs.customer.activity;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.WalletInfoBean;
import com.calriria.ddqs.customer.databinding.ActivityMyWalletBinding;
import com.calriria.ddqs.customer.iview.IMyWalletView;
import com.calriria.ddqs.customer.presenter.MyWalletPresenter;
import com.calriria.ddqs.customer.utils.Util;

/**
 * 我的钱包: balance, total recharged, total used and arrears, with the recharge and ledger pages;
 * reloaded each time it shows.
 */
public class MyWalletActivity extends ProductBaseActivity<ActivityMyWalletBinding> implements IMyWalletView {

    private MyWalletPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void loadData() {
        // The base setup runs before this page's own setup.
        super.loadData();
        presenter = new MyWalletPresenter(this);
        bindingView.commonTitleView.setTitle("我的钱包");
        bindingView.rechargeBtn.setOnClickListener(v -> goTo(DepositAmountActivity.class));
        bindingView.balanceListBtn.setOnClickListener(v -> goTo(BalanceListActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a balance changed on the recharge page shows up after returning
        // here.
        presenter.walletInfo();
    }

    @Override
    public void walletInfoSuccess(WalletInfoBean requestBean) {
        // Each of the four amounts goes through Util.changeF2Y before it is displayed.
        bindingView.balanceAmountTextView.setText(Util.changeF2Y(requestBean.getBalanceAmount()));
        bindingView.totalRechargeTextView.setText(Util.changeF2Y(requestBean.getTotalRechargeAmount()));
        bindingView.totalUsedTextView.setText(Util.changeF2Y(requestBean.getTotalUsedAmount()));
        bindingView.arrearsTextView.setText(Util.changeF2Y(requestBean.getArrearsAmount()));
    }
}
