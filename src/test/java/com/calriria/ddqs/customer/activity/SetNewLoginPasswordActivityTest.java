/*
 * Resets the login password through the forgot-password path and checks the result with a real
 * login call. The helper first logs the phone in and joins, then clears the token so the login
 * page opens logged out. From there it passes the puzzle and the SMS code to reach the new
 * password page. One test sets a valid password; the other shows the page's errors for a
 * digits-only password and for two entries that differ.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.bean.LoginPasswordRequestBean;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.BaseRuntimeData;

import org.junit.Test;

/** J5: "忘记密码" sets a new login password through the puzzle and an SMS code. */
public class SetNewLoginPasswordActivityTest extends AppTestBase {
    private static final String PHONE = "13600000001";

    private void reachNewPasswordPage() {
        loginAndJoin(PHONE);
        // Without clearing the token, the app would still count as logged in.
        BaseRuntimeData.getInstance().clearToken();
        driver.start(new Intent(app, LoginActivity.class));
        // Accepts the agreement prompt the login page shows first.
        driver.click("同意");
        driver.type("@loginPhoneNumEdt", PHONE);
        driver.click("忘记密码");
        // The button sends the code only after the puzzle is solved; the code typed next comes
        // from the test server.
        driver.click("@commonNewBtnView");
        driver.solvePuzzle(server);
        driver.typeSmsCode(server, PHONE);
        driver.click("@commonNewBtnView");
        driver.waitFor("the new password page", () -> driver.top() instanceof SetNewLoginPasswordActivity);
    }

    @Test
    public void newPasswordLogsIn() {
        reachNewPasswordPage();
        driver.type("@passwordEditText", "abc12345");
        driver.type("@passwordAgainEditText", "abc12345");
        driver.click("@commonNewBtnView");
        driver.waitFor("the login page", () -> driver.top() instanceof LoginActivity);
        // Logs in through the API with the new password, which shows the server stored it.
        LoginPasswordRequestBean login = call(cb -> AppNetHelper.getInstance().loginByPassword(PHONE, "abc12345", cb));
        assertNotNull(login.getToken());
        // The login keeps the account's provider S1001.
        assertEquals("S1001", login.getServiceNo());
    }

    @Test
    public void refusesWeakOrDifferentPasswords() {
        reachNewPasswordPage();
        // Eight digits alone must be refused. Only the presence of an error is checked, not its
        // wording.
        driver.type("@passwordEditText", "12345678");
        driver.type("@passwordAgainEditText", "12345678");
        driver.click("@commonNewBtnView");
        assertNotNull(driver.find("@errorTipTextView"));
        driver.type("@passwordEditText", "abc12345");
        driver.type("@passwordAgainEditText", "abc123456");
        driver.click("@commonNewBtnView");
        // One extra character in the repeated password is enough for a refusal, and the page stays
        // open.
        assertEquals("两次输入的密码不一致", driver.text("@errorTipTextView"));
        assertTrue(driver.top() instanceof SetNewLoginPasswordActivity);
    }
}
