/*
 * Turns on auto-ordering from the mine tab's third-party order settings, then checks each choice
 * against the customer info that info() reads from the server. The switch must be stored as 1.
 * Picking the 5-minute preset must save 300 seconds and show its label. A custom delay of 0 must
 * not be accepted and must leave 300 in place.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;
import com.calriria.ddqs.customer.net.AppNetHelper;

import org.junit.Test;

/** J25: auto-order settings: the switch and the delay dialog's presets and custom entry. */
public class ThirdPlatformAutoOrderSettingActivityTest extends AppTestBase {

    private CustomerInfoRequestBean info() {
        return call(cb -> AppNetHelper.getInstance().getCustomerInfo(cb));
    }

    @Test
    public void switchesOnWithAPresetDelayAndRefusesACustomZero() {
        loginAndJoin("13700000601");
        launch();
        driver.click("@tabMineItemView");
        driver.click("第三方平台订单");
        driver.click("设置");
        driver.click("自动发单");
        driver.waitFor("the switch on", () -> ((Switch) driver.find("@openerSwitch")).isChecked());
        assertEquals(1, info().getStarAppAutoOrder());

        driver.click("@timeStampView");
        driver.waitForText("5分钟后");
        // screenText joins the dialog's lines with newlines, so this pins the 10-minute preset,
        // the custom entry and the confirm button in that order.
        assertTrue(driver.screenText().contains("10分钟后\n其他时间\n确定"));
        assertFalse(driver.screenText().contains("自定义"));
        driver.click("5分钟后");
        driver.click("确定");
        driver.waitFor("the saved delay", () -> info().getStarAutoOrderTime() == 300);
        assertEquals("5分钟后", driver.text("@timestampTextView"));

        driver.click("@timeStampView");
        driver.click("其他时间");
        driver.type("@secondsTextView", "0");
        // A zero delay disables the confirm button. Tapping it anyway must keep the seconds field
        // showing and the saved delay at 300, which is 5 × 60.
        assertFalse(driver.find("@sureBtn").isEnabled());
        driver.click("确定");
        assertTrue(driver.find("@secondsTextView").isShown());
        assertEquals(300, info().getStarAutoOrderTime());
    }
}
