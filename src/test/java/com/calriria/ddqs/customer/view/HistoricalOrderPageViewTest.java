/*
 * Tests the orders tab against the test backend. Orders are paid or created first, server.advance
 * moves them through their statuses, and the tab's lists are checked both on screen and through
 * each page's adapter. page climbs from any view to the HistoricalOrderPageView that holds it.
 * rows counts the data in that page's rec list, so a test can count one tab's rows even though
 * several tabs hold a list with that id.
 */
package com.calriria.ddqs.customer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.activity.SameCityPlaceOrderNewActivity;
import com.calriria.ddqs.customer.adapter.HistoricalOrdersSameCityAdapter;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateRequestBean;
import com.calriria.ddqs.customer.net.AppNetHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** J20: the orders tab's status tabs with the ongoing count, paging, cancel with its fee and reorder. */
public class HistoricalOrderPageViewTest extends AppTestBase {

    /** The status tab's page that shows {@code view}. */
    private static View page(View view) {
        while (!(view instanceof HistoricalOrderPageView)) view = (View) view.getParent();
        // The loop expects view to lie inside a page. Otherwise it fails with an exception once it
        // climbs past the top view.
        return view;
    }

    private static int rows(View inTab) {
        // This counts the adapter's data, not the attached child views, so rows that are off
        // screen are counted too.
        return ((HistoricalOrdersSameCityAdapter) ((RecyclerView) page(inTab).findViewById(R.id.rec)).getAdapter()).getData().size();
    }


    @Test
    public void ongoingTabListsEveryOrderAndTheCompletedTabPages() {
        loginAndJoin("13700000101");
        rechargePaid("20000");
        List<String> orders = new ArrayList<>();
        // Eleven orders is one more than the 10 rows the completed tab's first page is expected to
        // hold, so a second page is needed.
        for (int k = 0; k < 11; k++) orders.add(paidOrder("陈先生", "13900000000"));
        launch();
        driver.click("@tabOrderItemView");
        driver.waitFor("the ongoing orders", () -> rows(driver.find("@rec")) > 0);
        assertEquals("11", driver.text("@onGoingOrdersCountTextView"));
        assertEquals(11, rows(driver.find("@rec")));

        // The test uses five server advances per order to move every order from ongoing to
        // completed.
        for (String orderNo : orders) for (int step = 0; step < 5; step++) server.advance(orderNo);
        driver.click("已完成");
        // The completed page is found from its header text, since the ongoing page also has an
        // @rec list.
        View completed = page(driver.find("已完成订单 共"));
        driver.waitFor("the first page", () -> rows(completed) == 10);
        // The total shows 11 while the list holds 10. Scrolling to the last row must then load the
        // second page, which brings the count to 11.
        assertEquals("11", ((TextView) completed.findViewById(R.id.totalCountTextView)).getText().toString());
        RecyclerView list = completed.findViewById(R.id.rec);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        driver.waitFor("the second page", () -> rows(completed) == 11);
    }

    @Test
    public void cancelsWithItsFeeThenReordersPrefilled() {
        loginAndJoin("13700000102");
        rechargePaid("10000");
        String orderNo = paidOrder("李女士", "13900000001");
        // After one advance, cancelling must ask for a fee of 2.00, which the dialog shows across
        // three lines.
        server.advance(orderNo);
        launch();
        driver.click("@tabOrderItemView");
        driver.click("取消订单");
        driver.waitFor("the cancel fee", () -> driver.screenText().contains("扣除费用\n2.00\n元"));
        driver.click("确认取消");
        driver.waitFor("the cancel", () -> "订单已取消".equals(lastToast()));
        driver.click("已取消");
        driver.click("再来一单");
        driver.waitFor("the order page", () -> driver.top() instanceof SameCityPlaceOrderNewActivity);
        // The reorder page must be prefilled with the place and the contact of the cancelled
        // order.
        assertTrue(driver.screenText().contains("正佳广场\n李女士\n13900000001"));
    }

    @Test
    public void unpaidRowsKeepOneCountdownEachWhenScrolledAwayAndBack() {
        loginAndJoin("13700000103");
        // Eight orders are created without payment, so all of them show as unpaid rows with a
        // countdown.
        for (int k = 0; k < 8; k++) {
            ExpressOrderCreateBean order = new ExpressOrderCreateBean();
            order.setFromLocation("113.322596,23.132566");
            order.setToLocation("113.327138,23.131814");
            order.setOrderCreationType(1);
            this.<ExpressOrderCreateRequestBean>call(cb -> AppNetHelper.getInstance().createOrder(order, cb));
        }
        launch();
        driver.click("@tabOrderItemView");
        driver.waitFor("the unpaid orders", () -> rows(driver.find("@rec")) == 8);
        RecyclerView list = (RecyclerView) driver.find("@rec");
        // Every row view that is ever attached is collected, starting with those on screen, so the
        // set counts the distinct views the list made.
        Set<View> rowViews = new HashSet<>();
        for (int k = 0; k < list.getChildCount(); k++) rowViews.add(list.getChildAt(k));
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                rowViews.add(view);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // Six scrolls alternate between the last row (7) and the first (0), settling after each,
        // so rows are recycled and bound again several times.
        for (int k = 0; k < 6; k++) {
            list.scrollToPosition(k % 2 == 0 ? 7 : 0);
            driver.settle();
        }
        int countdowns = ((HistoricalOrdersSameCityAdapter) list.getAdapter()).getTimeList().size();
        // The adapter's countdown list must be non-empty and no longer than the number of distinct
        // row views, so binding a row again does not add extra countdowns.
        assertTrue(countdowns + " countdowns", countdowns > 0 && countdowns <= rowViews.size());
    }
}
