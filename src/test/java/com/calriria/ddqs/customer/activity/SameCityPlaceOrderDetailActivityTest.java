/*
 * Checks the order detail page as the test server moves a paid order through its states, and the
 * page's switch that blocks the courier. Each server.advance call moves the order one state on:
 * one call before the page opens puts it at 待取件, and every later call must show up on the open
 * page without any action from the test. One test closes the page and then feeds it a late answer,
 * to check that the closed page stops following the order. The last test cancels before pickup and
 * reads the refund panel.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.base.DeliveryMan;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.utils.Util;
import com.calriria.ddqs.customer.view.CommonSwitchBtn;

import org.junit.Test;

import java.util.List;

/** J22: the order detail page follows the courier, blocks and unblocks him, and cancels for free with its refund. */
public class SameCityPlaceOrderDetailActivityTest extends AppTestBase {

    private String status() {
        return driver.text("@statusTextView");
    }

    private boolean blocked() {
        // The switch's checked state is how the page shows that the courier is blocked.
        return ((CommonSwitchBtn) driver.find("@commonSwitchBtn")).isChecked();
    }

    @Test
    public void followsTheCourierToDeliveryThenBlocksAndUnblocksHim() {
        loginAndJoin("13700000301");
        rechargePaid("10000");
        String orderNo = paidOrder("陈先生", "13900000000");
        // One advance before the page opens, so the page opens at 待取件.
        server.advance(orderNo);
        driver.start(new Intent(app, SameCityPlaceOrderDetailActivity.class).putExtra("orderNo", orderNo));
        assertEquals("待取件", status());
        // Each advance moves the order one state on, and the open page must reach that state by
        // itself.
        for (String next : List.of("取件中", "配送中", "已完成")) {
            server.advance(orderNo);
            driver.waitFor(next, () -> status().equals(next));
        }

        driver.click("@blockWorkBtn");
        driver.click("确认");
        driver.waitFor("the blocked courier", this::blocked);
        List<DeliveryMan> blacklist = call(cb -> AppNetHelper2.getInstance().userBlackListByCustomerId(cb));
        // Blocking puts exactly one courier on the customer's blacklist, and unblocking empties it
        // again.
        assertEquals(1, blacklist.size());
        driver.click("@blockWorkBtn");
        driver.waitFor("the unblocked courier", () -> !blocked());
        blacklist = call(cb -> AppNetHelper2.getInstance().userBlackListByCustomerId(cb));
        assertTrue(blacklist.isEmpty());
    }

    @Test
    public void stopsFollowingTheCourierWhenAnAnswerComesAfterItClosed() {
        loginAndJoin("13700000303");
        rechargePaid("10000");
        String orderNo = paidOrder("王先生", "13900000002");
        server.advance(orderNo);
        SameCityPlaceOrderDetailActivity page = (SameCityPlaceOrderDetailActivity) driver.start(new Intent(app, SameCityPlaceOrderDetailActivity.class).putExtra("orderNo", orderNo));
        TextView status = (TextView) driver.find("@statusTextView");
        assertEquals("待取件", status.getText().toString());
        // The page is destroyed here, but the status view found before stays readable for the
        // checks below.
        driver.back();
        assertTrue(page.isDestroyed());

        // The answers of a poll that was on its way when the page closed.
        server.advance(orderNo);
        // Calls the page's fetch by hand, as if a request sent before the close had just been
        // answered.
        page.getData(false);
        driver.waitFor("the late answer", () -> status.getText().toString().equals("取件中"));
        // The courier's answer follows in real time; no poll may be scheduled meanwhile.
        long end = System.currentTimeMillis() + 3000;
        // Loops rather than checking once, because a message could be posted at any point in the
        // three seconds.
        do {
            driver.settle();
            assertFalse(page.mHandler.hasMessages(10123));
        } while (System.currentTimeMillis() < end);
    }

    @Test
    public void cancelsForFreeBeforeACourierTakesTheOrderAndShowsTheRefund() {
        loginAndJoin("13700000302");
        rechargePaid("10000");
        String orderNo = paidOrder("李女士", "13900000001");
        // The paid fee is read before cancelling and converted the same way the refund panel shows
        // it.
        String paid = Util.changeF2Y(this.<ExpressOrderAppDetailRequestBean>call(cb -> AppNetHelper2.getInstance().getOrderDetail(orderNo, cb)).getPayTotalFee());
        launch();
        driver.click("@tabOrderItemView");
        driver.click("正佳广场");
        driver.click("取消订单");
        driver.click("确认取消");
        driver.waitFor("the refund", () -> status().equals("已退款"));
        driver.click("@refundParentView");
        // A free cancel deducts 0.00 and refunds the whole paid fee.
        assertTrue(driver.screenText().contains("退款详情\n扣除费用\n0.00元\n退款金额\n" + paid + "元"));
    }
}
