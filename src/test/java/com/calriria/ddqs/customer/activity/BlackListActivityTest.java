/*
 * Fills the blacklist with two couriers through the network layer, then removes one of them
 * through the settings page and its confirm dialog. The check runs both on the screen and on the
 * backend's list, which should then hold only the second courier.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.base.DeliveryMan;
import com.calriria.ddqs.customer.net.AppNetHelper2;

import org.junit.Test;

import java.util.List;

/** J23: the courier blacklist, reached from the settings, removes a courier after a confirm. */
public class BlackListActivityTest extends AppTestBase {

    @Test
    public void removesACourierFromTheBlacklist() {
        loginAndJoin("13700000401");
        // Blocking through the network layer fills the list before the page is opened, so the page
        // loads both couriers on its first load.
        this.<String>call(cb -> AppNetHelper2.getInstance().blockWorker("W2001", cb));
        this.<String>call(cb -> AppNetHelper2.getInstance().blockWorker("W2002", cb));
        launch();
        driver.click("@tabMineItemView");
        driver.click("设置");
        driver.click("配送员黑名单");
        driver.waitForText("李师傅");
        driver.waitForText("王师傅");
        // The removal only takes effect after the dialog is confirmed and the server answers with
        // the toast waited on below.
        driver.click("移出");
        driver.click("确定");
        driver.waitFor("the removal", () -> "移出成功".equals(lastToast()));
        assertFalse(driver.screenText().contains("李师傅"));
        assertTrue(driver.screenText().contains("王师傅"));
        // The backend keeps only the courier that was not removed, W2002.
        List<DeliveryMan> blacklist = call(cb -> AppNetHelper2.getInstance().userBlackListByCustomerId(cb));
        assertEquals("W2002", blacklist.get(0).getWorkerId());
        assertEquals(1, blacklist.size());
    }
}
