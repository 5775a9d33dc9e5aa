/*
 * Takes one unpaid photo order from the block it puts on new orders through to its payment from
 * the wallet. The order is created through the API while the wallet is empty, so the home page's
 * call button finds it unpaid and leads to the orders list. The pay page is then opened directly
 * with the order's number and amount. A first wallet payment is refused for lack of balance, and
 * after a 20.00 recharge the same confirm button succeeds.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateRequestBean;
import com.calriria.ddqs.customer.bean.WalletInfoBean;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.utils.Util;

import org.junit.Test;

/** J19: an unpaid order stops new ones; the wallet pays it once it holds enough. (WeChatH5PayTest covers WeChat.) */
public class PayActivityTest extends AppTestBase {

    @Test
    public void unpaidOrderStopsNewOnesAndTheWalletPaysItOnceItHoldsEnough() {
        loginAndJoin("13600000031");
        ExpressOrderCreateBean photoOrder = new ExpressOrderCreateBean();
        photoOrder.setFromLocation("113.322596,23.132566");
        photoOrder.setOrderCreationType(2);
        String orderNo = this.<ExpressOrderCreateRequestBean>call(cb -> AppNetHelper.getInstance().createOrder(photoOrder, cb)).getOrderNo();
        // The fee comes back as a string in hundredths of a yuan. It is passed to the pay page and
        // compared with the wallet in that unit, and converted only to match the screen.
        String amount = this.<ExpressOrderAppDetailRequestBean>call(cb -> AppNetHelper2.getInstance().getOrderDetail(orderNo, cb)).getPayTotalFee();

        launch();
        driver.click("一键呼单");
        driver.waitForText("您有未支付的订单");
        // The dialog shows the fee as converted by Util.changeF2Y, followed by 元.
        assertNotNull(driver.find(Util.changeF2Y(amount) + "元"));
        driver.click("去支付");
        driver.waitFor("the orders list", () -> driver.top() instanceof HistoricalOrdersActivity);

        // The pay page gets the order's number and raw amount in its intent, the same way the
        // orders list would open it.
        driver.start(new Intent(app, PayActivity.class).putExtra("type", "addOrder")
                .putExtra("orderNo", orderNo).putExtra("tradeAmount", amount));
        driver.waitForText("钱包余额：0.00元");
        driver.click("余额支付");
        driver.click("确认支付");
        driver.waitForText("钱包余额不足，请充值后再支付");
        driver.click("取消");

        // The pay page stays open during the recharge, so the second confirm succeeds only if the
        // balance is checked when paying.
        rechargePaid("2000");
        driver.click("确认支付");
        driver.waitFor("the order's detail page", () -> driver.top() instanceof SameCityPlaceOrderDetailActivity);
        assertEquals("支付成功", lastToast());
        WalletInfoBean wallet = call(cb -> AppNetHelper.getInstance().walletInfo(cb));
        // For example, a fee of 1500 must leave 2000 − 1500 = 500 in the wallet, both in
        // hundredths of a yuan.
        assertEquals(2000 - Long.parseLong(amount), Long.parseLong(wallet.getBalanceAmount()));
    }
}
