/*
 * Opens the wallet's recharge options and leaves a WeChat recharge unpaid. The test checks the
 * gift labels, the dialog shown on return and that the balance on the backend stays at zero.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.bean.WalletInfoBean;
import com.calriria.ddqs.customer.net.AppNetHelper;

import org.junit.Test;

/** J27: the recharge options of the wallet, and the dialog of a recharge left unpaid. */
public class DepositAmountActivityTest extends AppTestBase {

    @Test
    public void optionsShowGiftsOnlyWhereGivenAndAnUnpaidRechargeIsNotCredited() {
        loginAndJoin("13300000051");
        launch();
        driver.click("@tabMineItemView");
        driver.click("我的钱包");
        driver.click("充值");
        driver.waitForText("送5元");
        assertNotNull(driver.find("50元"));
        // An option whose gift is zero carries no gift label at all.
        assertFalse(driver.screenText().contains("送0元"));

        driver.click("50元");
        driver.click("微信支付");
        driver.click("立即充值");
        driver.waitFor("the WeChat pay page", () -> driver.top() instanceof WeChatH5PayActivity);
        // Going back from the pay page without any paid notice leaves the recharge unpaid, which
        // brings up the unfinished-recharge dialog.
        driver.back();
        driver.waitForText("充值未完成");
        assertNotNull(driver.find("支付未完成"));
        driver.click("关闭");
        assertNull(driver.find("充值未完成"));
        assertTrue(driver.top() instanceof DepositAmountActivity);
        // The balance is read from the backend as a string; "0" shows that nothing was credited.
        assertEquals("0", this.<WalletInfoBean>call(cb -> AppNetHelper.getInstance().walletInfo(cb)).getBalanceAmount());
    }
}
