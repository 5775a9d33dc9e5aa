/*
 * Covers the photo order and the batch order, both opened on SameCityPlaceUnNormalOrderActivity,
 * with the entry they came from passed in the intent. The photo test starts with no recharge: the
 * home page button shows the 15.00 least balance and leads to the recharge page, and the order
 * page still refuses to pay without a photo. The batch tests either copy an earlier order's goods
 * into the page or choose a number of orders, where two orders cost the single quote plus 15.00.
 * Paying a batch goes through the pay page twice: once for the prepayment, then once on the
 * created order's own pay page.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.OrderCreationType;
import com.calriria.ddqs.customer.bean.SameCityOrderFrom;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.order.camera.ImageSelectForInclueActivity;

import org.junit.Test;

import java.math.BigDecimal;

import json.JsonHelper;

/** J17, J18: the photo and the batch order, which prepay 15 yuan an order from the wallet. */
public class SameCityPlaceUnNormalOrderActivityTest extends AppTestBase {

    /** The quote once the server gave one (it adds a night fee at night). */
    private BigDecimal quote() {
        // Matching digits, a point and two digits waits out any text the field shows before a
        // price arrives.
        driver.waitFor("the quote", () -> driver.text("@totalPayFeeTextView").matches("\\d+\\.\\d\\d"));
        return new BigDecimal(driver.text("@totalPayFeeTextView"));
    }

    /** Opens the order page as its home page entry does, from the pickup address 天河城. */
    private void openOrderPage(SameCityOrderFrom from) {
        LocalAddressInfo sender = new LocalAddressInfo();
        sender.setAddressDetail("天河城");
        sender.setLocation("113.322596,23.132566");
        sender.setPhone("13600000020");
        // In this file the from value is the only thing that differs between the photo entry and
        // the batch entry; the sender goes in as JSON under fromAddressJson.
        driver.start(new Intent(app, SameCityPlaceUnNormalOrderActivity.class)
                .putExtra("from", from.getFrom()).putExtra("fromAddressJson", JsonHelper.toJson(sender)));
    }

    @Test
    public void photoOrderNeedsTheLeastBalanceAndAPhoto() {
        loginAndJoin("13600000021");
        launch();
        driver.click("拍照下单");
        // No recharge was made, so the photo button shows the shortfall dialog instead of the
        // order page.
        driver.waitForText("账户余额不足");
        assertNotNull(driver.find("才可拍照发单"));
        assertEquals("15.00元", driver.text("@amountTextView"));
        driver.click("去充值");
        driver.waitFor("the recharge page", () -> driver.top() instanceof DepositAmountActivity);

        openOrderPage(SameCityOrderFrom.From_CameraOrder_Entrance);
        // The quote is awaited so the pay button is tried on a priced page, which leaves the photo
        // as the only thing missing.
        quote();
        driver.click("@sureToPayBtnView");
        assertEquals("请先拍摄订单照片", lastToast());
        assertTrue(driver.top() instanceof SameCityPlaceUnNormalOrderActivity);

        driver.click("@orderImageView");
        driver.click("取消");
        assertTrue(driver.top() instanceof SameCityPlaceUnNormalOrderActivity);
        // Cancelling the picker must also leave no image listener registered on the camera page's
        // companion.
        assertNull(ImageSelectForInclueActivity.Companion.getOnNewImageSelectListener());
    }

    @Test
    public void copiedBatchOrderKeepsItsGoods() {
        loginAndJoin("13600000023");
        ExpressOrderAppDetailRequestBean source = new ExpressOrderAppDetailRequestBean();
        // The source order is built in the test rather than fetched, and is passed whole in the
        // intent.
        source.setOrderCreationType(OrderCreationType.BatchOrder.getType());
        source.setFromAddressDetail("天河城");
        source.setFromLocation("113.322596,23.132566");
        source.setGoodsInfo("文件");
        source.setGoodsWeight("3");
        source.setOrderNum(2);
        driver.start(new Intent(app, SameCityPlaceUnNormalOrderActivity.class)
                .putExtra("from", SameCityOrderFrom.From_CopyOrder_BatchOrder.getFrom()).putExtra("expressOrderAppDetailRequestBean", source));
        quote();
        // The page joins the goods kind and weight as 文件，3公斤.
        assertNotNull(driver.find("文件，3公斤"));
    }

    @Test
    public void batchOrderRefusesZeroOrdersThenIsPaidFirstAndCreated() {
        loginAndJoin("13600000022");
        // 5000 hundredths of a yuan is 50.00 in the wallet for the prepayment.
        rechargePaid("5000");
        openOrderPage(SameCityOrderFrom.From_BatchOder_Entrance);
        // Expected total for two orders, taken before the count changes. For example, a quote of
        // 15.00 gives 30.00.
        String twoOrders = quote().add(new BigDecimal("15")).toPlainString();
        driver.click("自定义");
        driver.type("@numEditText", "0");
        driver.click("确定");
        // Zero is refused with a hint, and the number field stays available for the next entry.
        assertEquals("请输入至少1单", lastToast());
        driver.type("@numEditText", "2");
        driver.click("确定");
        driver.waitFor("the quote of two orders", () -> twoOrders.equals(driver.text("@totalPayFeeTextView")));

        driver.click("@sureToPayBtnView");
        driver.waitFor("the pay page", () -> driver.top() instanceof PayActivity);
        // The label marks the amount as a prepayment.
        assertEquals("预付金额", driver.text("@amountLabelTextView"));
        assertEquals("¥" + twoOrders, driver.text("@amountTextView"));
        driver.click("余额支付");
        driver.click("确认支付");
        // The first payment ends on another pay page, which now carries the created order's
        // number; checking for that extra tells it apart from the first page.
        driver.waitFor("the new order's pay page", () -> driver.top() instanceof PayActivity && driver.top().getIntent().hasExtra("orderNo"));
        String orderNo = driver.top().getIntent().getStringExtra("orderNo");
        ExpressOrderAppDetailRequestBean order = call(cb -> AppNetHelper2.getInstance().getOrderDetail(orderNo, cb));
        // The created order keeps the count of two chosen above.
        assertEquals(2, order.getOrderNum());
        assertEquals("预付金额", driver.text("@amountLabelTextView"));
        driver.click("余额支付");
        driver.click("确认支付");
        // The second wallet payment settles the order and opens its detail page.
        driver.waitFor("the order's detail page", () -> driver.top() instanceof SameCityPlaceOrderDetailActivity);
        assertEquals("支付成功", lastToast());
    }
}
