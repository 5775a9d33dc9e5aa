/*
 * Checks the settings page of the mine tab: the delivery-proof switch and logout in one test, and
 * the user agreement link in the other. The switch is checked after leaving and reopening the
 * page, so its state must come from saved or server data rather than from the view left on screen.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.calriria.ddqs.customer.view.CommonSwitchBtn;

import org.junit.Test;

/** J9 settings of the "mine" tab: the delivery-proof switch and logout; J12: the agreement page. */
public class SettingActivityTest extends AppTestBase {

    /**
     * Expects the home page to be open, since it starts from the mine tab.
     */
    private void openSettings() {
        driver.click("@tabMineItemView");
        driver.click("设置");
        driver.waitFor("the settings page", () -> driver.top() instanceof SettingActivity);
    }

    @Test
    public void proofSwitchIsKeptAndLogoutLeadsToLogin() {
        loginAndJoin("13300000011");
        launch();
        openSettings();
        driver.click("@distributionProveSwitch");
        // The toast marks that the change was saved before the page is left.
        driver.waitFor("the saved switch", () -> "设置成功".equals(lastToast()));
        driver.back();
        openSettings();
        driver.waitFor("the kept switch", () -> ((CommonSwitchBtn) driver.find("@distributionProveSwitch")).isChecked());
        driver.click("退出登录");
        // The first click opens a confirm dialog whose button has the same text, and the second
        // click confirms.
        driver.click("退出登录");
        driver.waitFor("the login page", () -> driver.top() instanceof LoginActivity);
        // Logout must also clear the saved login flag, not just change pages.
        assertFalse(PrefHelper.Companion.isLogin());
    }

    @Test
    public void agreementPageLoadsItsUrl() {
        loginAndJoin("13300000012");
        launch();
        openSettings();
        driver.click("@userAgreementItemView");
        driver.waitFor("the agreement page", () -> driver.top() instanceof WebViewActivity);
        assertTrue(driver.screenText().contains("用户协议"));
        WebView page = driver.top().findViewById(R.id.webView);
        // The agreement URL is built on the test server's base URL and read from the WebView's
        // shadow.
        assertEquals(server.baseUrl() + "/h5/userAgreement.html", shadowOf(page).getLastLoadedUrl());
    }
}
