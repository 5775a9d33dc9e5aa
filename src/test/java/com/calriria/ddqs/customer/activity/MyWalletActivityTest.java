/*
 * Drives the wallet page and its ledger after one shared setup that logs in, recharges and pays an
 * order from the wallet. The setup works through the API first and opens the app only afterwards,
 * so each page loads state that is already final. Each test passes its own phone number to that
 * setup.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateRequestBean;
import com.calriria.ddqs.customer.net.AppNetHelper;

import org.junit.Test;

/** J26 the wallet of the "mine" tab, J28 its ledger: a paid recharge of 100 yuan (5 yuan gift) and a photo order picked up at noon (15 yuan) paid from it. */
public class MyWalletActivityTest extends AppTestBase {

    /**
     * Builds the state both tests check: a 100.00 recharge plus its 5.00 gift, then a 15.00 order
     * paid from the wallet, which leaves 90.00.
     */
    private void openWalletAfterARechargeAndAPayment(String phone) {
        loginAndJoin(phone);
        // Amounts go to the server in hundredths of a yuan, so 10000 is the 100.00 the wallet
        // reports.
        rechargePaid("10000");
        ExpressOrderCreateBean order = new ExpressOrderCreateBean();
        order.setFromLocation("113.3245,23.1372");
        order.setOrderCreationType(2);
        order.setAppointmentType(1);
        order.setAppointmentTime("12:00");
        ExpressOrderCreateRequestBean created = call(cb -> AppNetHelper.getInstance().createOrder(order, cb));
        // Pays the order made just above, so the used total and the ledger's minus row come from
        // this one payment.
        payFromWallet(created.getOrderNo());
        launch();
        driver.click("@tabMineItemView");
        driver.click("我的钱包");
        driver.waitFor("the wallet page", () -> driver.top() instanceof MyWalletActivity);
    }

    @Test
    public void walletShowsBalanceRechargedAndUsed() {
        openWalletAfterARechargeAndAPayment("13300000041");
        // 105.00 in, less 15.00 out, gives 90.00. It is waited for because the page fills it in
        // only after its data arrives.
        driver.waitFor("the balance", () -> "90.00".equals(driver.text("@balanceAmountTextView")));
        assertEquals("105.00", driver.text("@totalRechargeTextView"));
        assertEquals("15.00", driver.text("@totalUsedTextView"));
        assertEquals("0.00", driver.text("@arrearsTextView"));
    }

    @Test
    public void ledgerFiltersByTypeAndOpensARechargesDetail() {
        openWalletAfterARechargeAndAPayment("13300000042");
        driver.click("余额明细");
        driver.waitForText("-15.00元");
        driver.waitForText("+105.00元");
        driver.click("@businessType");
        driver.click("充值");
        // The payment row disappearing shows the filter has taken effect, and the recharge row is
        // still there to click.
        driver.waitFor("the recharges alone", () -> driver.find("-15.00元") == null);
        assertEquals("充值", driver.text("@businessType"));
        driver.click("+105.00元");
        driver.waitFor("the detail page", () -> driver.top() instanceof BalanceDetailActivity);
        driver.waitForText("105.00元");
        // The detail splits the 105.00 row into the 100.00 paid and the 5.00 gift.
        assertEquals("100.00", driver.text("@amountTextView"));
        assertEquals("5.00元", driver.text("@item1AmountTextView"));
    }
}
