/*
 * Checks the order search of the orders tab with two paid orders whose receivers differ in name
 * and phone. A search by one receiver's phone must list exactly that order, and a search by a name
 * no order has must show the empty text and hold no rows.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.adapter.HistoricalOrdersSameCityAdapter;

import org.junit.Test;

/** J21: the orders tab's search finds orders by a phone number and nothing for an unknown name. */
public class OrdersSearchListActivityTest extends AppTestBase {

    /**
     * Counts the adapter's data rather than the views on screen.
     */
    private int rows() {
        return ((HistoricalOrdersSameCityAdapter) ((RecyclerView) driver.find("@rec")).getAdapter()).getData().size();
    }

    private void search(String keyword) {
        driver.type("@keywordEditText", keyword);
        driver.click("搜索");
    }

    @Test
    public void findsAnOrderByPhoneAndNoneByAnUnknownName() {
        loginAndJoin("13700000201");
        rechargePaid("10000");
        paidOrder("陈先生", "13900000011");
        paidOrder("李女士", "13900000022");
        launch();
        driver.click("@tabOrderItemView");
        driver.click("@searchBtnImageView");
        search("13900000022");
        driver.waitFor("the found order", () -> rows() == 1);
        // The row joins the receiver's name and phone with two spaces.
        assertTrue(driver.screenText().contains("李女士  13900000022"));
        assertFalse(driver.screenText().contains("13900000011"));

        search("赵六");
        driver.waitForText("没有找到相关订单");
        // The empty text alone is not enough: the earlier search's row must also be gone from the
        // adapter.
        assertEquals(0, rows());
    }
}
