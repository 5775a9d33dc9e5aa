package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateRequestBean;
import com.calriria.ddqs.customer.bean.WalletInfoBean;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;

import backend.WeChatPaidNotice;

/** J19, J27: WeChat H5 pay answers unpaid; only the paid notice that a test plays makes the app's callback take a payment. */
public class WeChatH5PayTest extends AppTestBase {

    /** Taps "确认支付"/"立即充值" with WeChat chosen and answers the pay URL that the app opened. */
    private String payThroughWeChat(String button) {
        driver.click("微信支付");
        driver.click(button);
        driver.waitFor("the WeChat pay page", () -> driver.top() instanceof WeChatH5PayActivity);
        // The tests hand this URL to WeChatPaidNotice.send to mark that payment as paid.
        return driver.top().getIntent().getStringExtra("payUrl");
    }

    private String status(String orderNo) {
        return this.<ExpressOrderAppDetailRequestBean>call(cb -> AppNetHelper2.getInstance().getOrderDetail(orderNo, cb)).getExpressStatus();
    }

    private String balance() {
        return this.<WalletInfoBean>call(cb -> AppNetHelper.getInstance().walletInfo(cb)).getBalanceAmount();
    }

    @Test
    public void orderStaysUnpaidUntilWeChatNoticesThePayment() {
        loginAndJoin("13700000001");
        ExpressOrderCreateBean order = new ExpressOrderCreateBean();
        order.setFromLocation("113.3245,23.1372");
        order.setOrderCreationType(2);
        ExpressOrderCreateRequestBean created = call(cb -> AppNetHelper.getInstance().createOrder(order, cb));
        driver.start(new Intent(app, PayActivity.class).putExtra("type", "addOrder")
                .putExtra("orderNo", created.getOrderNo()).putExtra("tradeAmount", "1500"));

        payThroughWeChat("确认支付");
        // No notice was sent on this first pass. Leaving the page must therefore give the unpaid
        // toast, keep PayActivity on top and leave the order in WAIT_PAY.
        driver.back();
        driver.waitFor("the unpaid answer", () -> "支付未完成".equals(lastToast()));
        assertTrue(driver.top() instanceof PayActivity);
        assertEquals("WAIT_PAY", status(created.getOrderNo()));

        // On the second pass the notice is sent before the page is left. The app must then move to
        // the order's detail page and the order must leave WAIT_PAY.
        WeChatPaidNotice.send(server, payThroughWeChat("确认支付"));
        driver.back();
        driver.waitFor("the order's detail page", () -> driver.top() instanceof SameCityPlaceOrderDetailActivity);
        assertEquals("支付成功", lastToast());
        assertNotEquals("WAIT_PAY", status(created.getOrderNo()));
    }

    @Test
    public void payPageHandsAnAppLinkToThatAppAndDropsItWithoutOne() {
        WeChatH5PayActivity page = (WeChatH5PayActivity) driver.start(new Intent(app, WeChatH5PayActivity.class).putExtra("payUrl", server.baseUrl()));
        WebView web = page.findViewById(R.id.webView);
        // The client is built around the started page so that shouldOverrideUrlLoading can be
        // called with chosen URLs; true means it took over the load.
        WeChatH5PayActivity.MWebViewClient client = new WeChatH5PayActivity.MWebViewClient(page);
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"));
        driver.settle();
        // driver.outside holds the intents that left the app. The last one must carry the weixin
        // URL as its data.
        assertEquals("weixin://wap/pay?prepayid=1", driver.outside.get(driver.outside.size() - 1).getDataString());

        // With activity checking on, Robolectric throws when no activity resolves an intent. The
        // call must still return true and the pay page must stay on top.
        shadowOf(app).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=2"));
        assertTrue(driver.top() instanceof WeChatH5PayActivity);
    }

    @Test
    public void rechargeIsCreditedWithItsGiftOnlyOnWeChatsNotice() {
        loginAndJoin("13700000002");
        driver.start(new Intent(app, DepositAmountActivity.class));
        driver.click("100");
        String payUrl = payThroughWeChat("立即充值");
        // Leaving the page without a notice must show the unfinished text and leave the balance at
        // 0.
        driver.back();
        driver.waitForText("充值未完成");
        assertEquals("0", balance());

        WeChatPaidNotice.send(server, payUrl);
        driver.click("已支付，重新查询");
        driver.waitFor("the credited recharge", () -> "充值成功".equals(lastToast()));
        // The balance must be 10500 only after the notice and the re-query tap; the test expects
        // this for the 100 option with its gift.
        assertEquals("10500", balance());
    }
}
