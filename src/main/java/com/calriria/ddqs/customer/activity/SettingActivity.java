/*
 * Loads the customer info when the page opens and keeps the delivery-proof switch in step with the
 * server. Toggling the switch sends the new flag through the presenter. A failed update or a
 * customer update reads the info again with type INFO_FLAG, so the switch shows the stored value.
 * While the page sets the switch itself, its listener is detached, so those changes never turn
 * into update requests. Logout asks for confirmation first; on success it broadcasts that the
 * token is invalid and closes the page.
 */
package com.calriria.ddqs.customer.activity;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;
import com.calriria.ddqs.customer.broadcast.BroadcastHelper;
import com.calriria.ddqs.customer.databinding.ActivitySettingBinding;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener;
import com.calriria.ddqs.customer.iview.ISettingView;
import com.calriria.ddqs.customer.listener.OnCommonSwitchBtnChangeListener;
import com.calriria.ddqs.customer.presenter.SettingPresenter;
import com.calriria.ddqs.customer.utils.FormatHelper;
import com.calriria.ddqs.customer.utils.PageEnterHelper;
import com.calriria.ddqs.customer.utils.Util;

/**
 * 设置: the account, the delivery-proof switch, the agreement and privacy pages, the courier
 * blacklist, the installed version and logout.
 */
public class SettingActivity extends ProductBaseActivity<ActivitySettingBinding> implements ISettingView {
    /** customerInfoSuccess types: the page opened, or the flag must be read back after a change. */
    private static final int INFO_OPEN = 0;
    /**
     * With INFO_FLAG only the switch is refreshed; the account row keeps its text.
     */
    private static final int INFO_FLAG = 1;
    private SettingPresenter presenter;

    /**
     * Kept in a field so showDistributionProveFlag can reattach the same instance after detaching
     * it.
     */
    private final OnCommonSwitchBtnChangeListener flagListener = new OnCommonSwitchBtnChangeListener() {
        @Override
        public void onCheckedChangeListener(boolean isChecked) {
            // Checked maps to 1 and unchecked to 0, the same encoding customerInfoSuccess reads
            // back with == 1.
            presenter.updateDistributionProveFlag(isChecked ? 1 : 0);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void loadData() {
        presenter = new SettingPresenter(this);
        bindingView.commonTitleView.setTitle("设置");
        // The version name gets a "V" prefix, e.g. "1.2.0" is shown as "V1.2.0".
        bindingView.versionItemView.setContent("V" + Util.getVersionName(this));
        bindingView.distributionProveSwitch.setOnCommonSwitchBtnChangeListener(flagListener);
        bindingView.userAgreementItemView.setOnClickListener(v -> PageEnterHelper.Companion.toUserAgreementWeb(this));
        bindingView.privacyItemView.setOnClickListener(v -> PageEnterHelper.Companion.toUserPrivacyWeb(this));
        bindingView.blackListItemView.setOnClickListener(v -> goTo(BlackListActivity.class));
        bindingView.logoutBtn.setOnClickListener(v -> DialogHelper.Companion.showCommonPatternDialog(this, "确定要退出登录吗？", "取消", "退出登录", new OnCommonDialogListener() {
            @Override
            public void onRightBtnClick() {
                presenter.customerLogout();
            }
        }));
        // The first load uses INFO_OPEN, so the account row is filled as well as the switch.
        presenter.getCustomerInfo(INFO_OPEN);
    }

    /** Shows the flag without sending it back to the server. */
    private void showDistributionProveFlag(boolean on) {
        // Detaching first stops setChecked from firing flagListener, which would post the same
        // value back to the server.
        bindingView.distributionProveSwitch.setOnCommonSwitchBtnChangeListener(null);
        bindingView.distributionProveSwitch.setChecked(on);
        bindingView.distributionProveSwitch.setOnCommonSwitchBtnChangeListener(flagListener);
    }

    @Override
    public void customerInfoSuccess(CustomerInfoRequestBean requestBean, int type) {
        // A null bean leaves both the account row and the switch as they were.
        if (requestBean == null) return;
        if (type == INFO_OPEN) {
            bindingView.accountItemView.setContent(FormatHelper.Companion.formatPhone2Gap(requestBean.getPhone()));
        }
        // Any value other than 1, including 0, shows the switch off.
        showDistributionProveFlag(requestBean.getDistributionProveFlag() == 1);
    }

    @Override
    public void customerUpdateSuccess() {
        // After a customer update the flag is read again, so the switch matches what the server
        // now holds.
        presenter.getCustomerInfo(INFO_FLAG);
    }

    @Override
    public void onUpdateDistributionProveFlagSuccess() {
        showToast("设置成功");
    }

    /** The switch goes back to the value the server keeps. */
    @Override
    public void onUpdateDistributionProveFlagFail() {
        showToast("设置失败，请稍后再试");
        // The switch already flipped locally when the request went out, so this re-read is what
        // moves it back.
        presenter.getCustomerInfo(INFO_FLAG);
    }

    /** The session ends: the home page clears the token and opens the login page. */
    @Override
    public void customerLogoutSuccess() {
        BroadcastHelper.Companion.onTokenInvalid();
        // The broadcast is sent before finish, so the home page handles the token while this page
        // closes.
        finish();
    }

    @Override
    public void customerLogoutFail() {
        showToast("退出登录失败，请稍后再试");
    }
}
