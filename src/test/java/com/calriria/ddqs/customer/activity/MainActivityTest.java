package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.calriria.ddqs.customer.AppTestBase;

import org.junit.Test;

/** J1: the launcher page with its map panel and the three tabs. */
public class MainActivityTest extends AppTestBase {

    private int currentTab() {
        return ((ViewPager) driver.find("@viewPager")).getCurrentItem();
    }

    @Test
    public void startsOnTheHomePage() {
        launch();
        assertTrue(driver.top() instanceof MainActivity);
        assertEquals(0, currentTab());
        assertNotNull(driver.find("@mainPagePanelView"));
        // The pickup card follows the user's location: the place list's nearest place.
        driver.waitFor("the located address", () -> driver.screenText().contains("天河城"));
    }

    @Test
    public void tabsSwitchWhenLoggedIn() {
        loginAndJoin("13800000001");
        launch();
        driver.click("@tabOrderItemView");
        assertEquals(1, currentTab());
        assertNotNull(driver.find("进行中"));
        driver.click("@tabMineItemView");
        assertEquals(2, currentTab());
        driver.waitForText("13800000001");
        driver.click("@tabHomeItemView");
        assertEquals(0, currentTab());
    }

    @Test
    public void ordersTabLeadsToLoginWhenLoggedOut() {
        launch();
        ViewPager pager = (ViewPager) driver.find("@viewPager");
        driver.click("@tabOrderItemView");
        assertTrue(driver.top() instanceof LoginActivity);
        assertEquals(0, pager.getCurrentItem());
    }
}
