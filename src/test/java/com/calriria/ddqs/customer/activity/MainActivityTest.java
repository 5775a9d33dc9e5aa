/*
 * Covers the launcher page: it opens on the home tab with the map panel, and its pickup card fills
 * with the nearest place once location is allowed. The location tip reacts to a refused and then a
 * granted permission request. The orders and mine tabs switch the pager only when logged in, and
 * open the login page when logged out.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.viewpager.widget.ViewPager;

import com.calriria.ddqs.customer.AppTestBase;

import org.junit.Test;

/** J1: the launcher page with its map panel and the three tabs. */
public class MainActivityTest extends AppTestBase {

    /**
     * The pager's current item is the open tab: 0 for home, 1 for orders and 2 for mine, as the
     * tests below expect.
     */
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
    public void locationTipAsksForThePermission() {
        // The base class grants location for every test, so this one takes the grant away again
        // before launching.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        launch();
        String tip = "未开启定位权限，点击开启以获取当前位置";
        // The permission request made at launch is refused; clicking the tip then leaves it on
        // screen with no located address.
        driver.answerPermissions(false);
        driver.click(tip);
        assertNotNull(driver.find(tip));
        assertFalse(driver.screenText().contains("天河城"));
        // Once the request is granted, the next click on the tip locates the user and the tip goes
        // away.
        driver.answerPermissions(true);
        driver.click(tip);
        driver.waitFor("the located address", () -> driver.screenText().contains("天河城"));
        assertNull(driver.find(tip));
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
        // The pager is looked up before the click, because afterwards the login page is on top;
        // its item stays at 0, so the tab never switched.
        ViewPager pager = (ViewPager) driver.find("@viewPager");
        driver.click("@tabOrderItemView");
        assertTrue(driver.top() instanceof LoginActivity);
        assertEquals(0, pager.getCurrentItem());
    }
}
