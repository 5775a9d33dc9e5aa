/*
 * Places a normal order through the order page from the sender 天河城 and checks the quote as options
 * change. The sender goes in as JSON in the intent, the receiver is picked through the map search,
 * and the goods choice comes after that. The quote read at that point is the base for the expected
 * totals: 5.00 more with the tip, and 5.00 more again with the special courier switch. Paying
 * creates the order, which the server must hold unpaid with the picked receiver.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.SameCityOrderFrom;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;

import org.junit.Test;

import java.math.BigDecimal;

import json.JsonHelper;

/** J16: the normal order page quotes the order as it changes, needs a receiver, creates the order and opens its payment. */
public class SameCityPlaceOrderNewActivityTest extends AppTestBase {

    /**
     * Compares the plain text of the decimal, so scale matters: a screen quote of 20.00 plus 5
     * stays 25.00, because add keeps the larger scale of 2.
     */
    private void waitForTotal(BigDecimal total) {
        driver.waitFor("the quote " + total, () -> total.toPlainString().equals(driver.text("@totalPayFeeTextView")));
    }

    @Test
    public void quotesTipAndSpecialCourierNeedsAReceiverAndCreatesTheOrder() {
        loginAndJoin("13600000011");
        LocalAddressInfo sender = new LocalAddressInfo();
        sender.setAddressDetail("天河城");
        sender.setAddress("天河路208号");
        sender.setLocation("113.322596,23.132566");
        // A phone with a comma before its extension, which the page must show as 020-38881234转567.
        sender.setPhone("020-38881234,567");
        driver.start(new Intent(app, SameCityPlaceOrderNewActivity.class)
                .putExtra("from", SameCityOrderFrom.From_FromAddress.getFrom()).putExtra("fromAddressJson", JsonHelper.toJson(sender)));
        assertNotNull(driver.find("020-38881234转567"));
        driver.click("去支付");
        // With no receiver yet, the pay button only shows a hint.
        assertEquals("请先填写寄件和收件信息", lastToast());

        driver.click("@toAddressItemView");
        driver.click("@locationItemView");
        driver.type("@keyWorldEditText", "东站");
        driver.click("广州东站");
        driver.click("确认地址");
        driver.type("@phoneEditText", "13600000012");
        driver.click("确认");
        // With both ends known, the goods are asked for.
        driver.click("食品");
        driver.click("确定");
        // Waits until the total looks like a price with two decimals, such as 18.00.
        driver.waitFor("the quote", () -> driver.text("@totalPayFeeTextView").matches("\\d+\\.\\d\\d"));
        BigDecimal quote = new BigDecimal(driver.text("@totalPayFeeTextView"));
        // The user drags the order sheet up to its tip and courier rows.
        driver.drag("@bottomSheet", 0, -1000);
        driver.click("@orderTipFeeClickView");
        driver.type("@numEditText", "5");
        driver.click("确定");
        // A tip of 5 adds 5.00 to the base quote.
        waitForTotal(quote.add(new BigDecimal("5")));
        driver.click("@specialManSwitch");
        // The special courier adds another 5.00, 10.00 over the base quote in all.
        waitForTotal(quote.add(new BigDecimal("10")));

        driver.click("去支付");
        driver.waitFor("the pay page", () -> driver.top() instanceof PayActivity);
        // The pay page shows the same total as the order page, with ¥ in front.
        assertEquals("¥" + quote.add(new BigDecimal("10")), driver.text("@amountTextView"));
        // The new order's number reaches the pay page in its intent, which is how the test finds
        // the order.
        String orderNo = driver.top().getIntent().getStringExtra("orderNo");
        ExpressOrderAppDetailRequestBean order = call(cb -> AppNetHelper2.getInstance().getOrderDetail(orderNo, cb));
        assertEquals("广州东站", order.getToAddressDetail());
        assertEquals("WAIT_PAY", order.getExpressStatus());
    }
}
