/*
 * Opens the third-platform order list from the mine tab, where the test server has three waiting
 * orders, and takes the list from three rows down to one. Sending one order and cancelling another
 * must each show their toast and drop one row.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.adapter.ThirdPlatformAutoOrderItemAdapter;

import org.junit.Test;

/** J24: third-platform orders waiting to be sent: their titles, price detail, send and cancel. */
public class ThirdPlatformAutoOrderActivityTest extends AppTestBase {

    private int rows() {
        // Counts the adapter's data rather than the views on screen.
        return ((ThirdPlatformAutoOrderItemAdapter) ((RecyclerView) driver.find("@recyclerView")).getAdapter()).getData().size();
    }

    @Test
    public void showsThePriceDetailSendsAndCancelsWaitingOrders() {
        loginAndJoin("13700000501");
        rechargePaid("10000");
        launch();
        driver.click("@tabMineItemView");
        driver.click("第三方平台订单");
        driver.waitFor("the waiting orders", () -> rows() == 3);
        String title = driver.text("@platformTextView");
        // The title is a platform name, a space, # and two digits, as in 美团 #07. The title itself
        // is the failure message.
        assertTrue(title, title.matches("(美团|饿了么) #\\d\\d"));

        driver.click("价格明细");
        driver.waitForText("预估费用明细");
        assertTrue(driver.screenText().contains("里程费("));
        driver.back();

        driver.click("发单");
        // Waits for the toast and the row count together, since either may come first.
        driver.waitFor("the sent order", () -> "发单成功".equals(lastToast()) && rows() == 2);
        driver.click("取消发单");
        driver.click("是");
        // Cancelling takes a 是 in a confirm dialog first.
        driver.waitFor("the cancelled order", () -> "取消成功".equals(lastToast()) && rows() == 1);
    }
}
