/*
 * Checks how the app handles its session. In the first test the backend is restarted on the same
 * port, so it no longer knows the logged-in token. The next tap that needs the user must then end
 * on LoginActivity, with PrefHelper no longer logged in. The second test starts logged out, logs
 * in, calls restartMain and checks that the home page and the mine tab show the new account and
 * its service centre.
 */
package com.calriria.ddqs.customer.broadcast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.activity.LoginActivity;
import com.calriria.ddqs.customer.activity.MainActivity;
import com.calriria.ddqs.customer.utils.PrefHelper;

import org.junit.Test;

import backend.BackendServer;

/** J7: a token the server no longer knows sends the user to login; a restart shows the new session. */
public class AppBroadcastReceiverTest extends AppTestBase {

    @Test
    public void unknownTokenLeadsToLogin() {
        loginAndJoin("13400000001");
        launch();
        driver.waitForText("拍照下单");
        // Reusing the port keeps the app's base URL working, while the fresh server holds no
        // sessions.
        int port = server.port();
        server.stop();
        server = BackendServer.start(port);
        driver.click("@userInfoBtnImageView");
        driver.waitFor("the login page", () -> driver.top() instanceof LoginActivity);
        assertFalse(PrefHelper.Companion.isLogin());
    }

    @Test
    public void restartMainShowsTheLoggedInHome() {
        launch();
        assertFalse(driver.find("拍照下单") != null);
        loginAndJoin("13400000002");
        BroadcastHelper.Companion.restartMain(true, "13400000002");
        driver.waitForText("拍照下单");
        assertTrue(driver.top() instanceof MainActivity);
        driver.click("@tabMineItemView");
        driver.waitForText("13400000002");
        driver.waitForText("天河同城急送服务中心");
    }
}
