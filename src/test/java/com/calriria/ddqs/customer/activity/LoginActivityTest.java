/*
 * Covers the login page: its environment switch, password login and SMS login with the block
 * puzzle. Each test starts on a fresh backend, so tests that need an account create it with
 * loginAndJoin and then clear the token, which leaves the login itself to the page. Password tests
 * first set a password through an SMS code of the password type, got with a solved captcha.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.presenter.SendSmsType;
import com.calriria.ddqs.customer.utils.PrefHelper;
import com.calriria.ddqs.customer.view.App;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

import prefs.SharedPrefsHelper;

/** J2 environment switch, J3 password login, J4 SMS login with the block puzzle. */
public class LoginActivityTest extends AppTestBase {
    private static final String PHONE = "13700000001";

    /**
     * The agreement dialog on the login page must be accepted before its controls can be used.
     */
    private void openLogin() {
        driver.start(new Intent(app, LoginActivity.class));
        driver.click("同意");
    }

    private void givePassword(String phone, String password) {
        call(cb -> AppNetHelper.getInstance().sendSmsCode(phone, SendSmsType.SettingPassword.getType(), captchaVerification(), cb));
        // The SMS code just sent is read back from the backend, so no code is typed by hand.
        call(cb -> AppNetHelper.getInstance().setLoginPassword(phone, server.lastSmsCode(phone), password, cb));
    }

    @Test
    public void environmentSwitchIsKeptAcrossARestart() throws Exception {
        openLogin();
        // Each long click reopens the environment dialog; the row's text is read before the click
        // so the toast can be matched against it.
        for (String row : List.of("@server1TextView", "@server2TextView")) {
            driver.longClick("密码登录");
            String shown = driver.text(row);
            driver.click(row);
            assertEquals("已切换到 " + shown, lastToast());
        }
        driver.longClick("密码登录");
        driver.type("@newUrlEditText", "http://127.0.0.1:1");
        driver.click("使用自定义地址");
        assertEquals("http://127.0.0.1:1", BaseRuntimeData.getInstance().getConfig().getBase_url());
        // A new process starts with the default environment and reads the saved one back.
        Field type = App.class.getDeclaredField("mAppType");
        type.setAccessible(true);
        type.setInt(app, 5);
        app.onCreate();
        assertEquals("http://127.0.0.1:1", BaseRuntimeData.getInstance().getConfig().getBase_url());
    }

    @Test
    public void passwordLoginOpensTheHomePage() {
        loginAndJoin(PHONE);
        givePassword(PHONE, "abc12345");
        // Clearing the token logs the session out while the account and its provider stay on the
        // backend.
        BaseRuntimeData.getInstance().clearToken();
        openLogin();
        driver.type("@loginPhoneNumEdt", PHONE);
        driver.type("@loginPasswordEdt", "abc12345");
        driver.click("登录");
        driver.waitFor("the home page", () -> driver.top() instanceof MainActivity);
        assertTrue(PrefHelper.Companion.isLogin());
        // The provider number stored on login is the one joined in loginAndJoin.
        assertEquals("S1001", SharedPrefsHelper.getString("", "ServiceNo"));
    }

    @Test
    public void passwordLoginRefusesBadInput() {
        loginAndJoin(PHONE);
        givePassword(PHONE, "abc12345");
        BaseRuntimeData.getInstance().clearToken();
        openLogin();
        // A seven-digit phone and an empty password are refused on the page, so their toasts are
        // checked without waiting; only the wrong password needs the server's answer.
        driver.type("@loginPhoneNumEdt", "1370000");
        driver.click("登录");
        assertEquals("请输入正确的手机号", lastToast());
        driver.type("@loginPhoneNumEdt", PHONE);
        driver.click("登录");
        assertEquals("请输入密码", lastToast());
        driver.type("@loginPasswordEdt", "wrong999");
        driver.click("登录");
        driver.waitFor("the refusal", () -> "密码错误".equals(lastToast()));
        assertTrue(driver.top() instanceof LoginActivity);
        assertFalse(PrefHelper.Companion.isLogin());
    }

    @Test
    public void smsLoginOfANewPhoneLeadsToJoiningAProvider() {
        // The phone has never logged in, so after the code the app asks to join a provider, and
        // joining leads to the home page.
        launch();
        driver.click("@tabMineItemView");
        driver.click("同意");
        driver.click("验证码登录");
        driver.type("@loginPhoneNumEdt", PHONE);
        driver.click("@commonNewBtnView");
        driver.solvePuzzle(server);
        driver.typeSmsCode(server, PHONE);
        driver.click("@commonNewBtnView");
        driver.click("加入");
        driver.waitFor("the home page", () -> driver.top() instanceof MainActivity);
        assertTrue(PrefHelper.Companion.isLogin());
    }

    @Test
    public void smsLoginRefusesAWrongOrSpentCode() {
        loginAndJoin(PHONE);
        // The code used by loginAndJoin has already been spent, and the test tries it again at the
        // end.
        String spent = server.lastSmsCode(PHONE);
        BaseRuntimeData.getInstance().clearToken();
        openLogin();
        driver.click("验证码登录");
        driver.type("@loginPhoneNumEdt", PHONE);
        driver.click("@commonNewBtnView");
        driver.solvePuzzle(server);
        // The puzzle sends a new code asynchronously, so the test waits until the backend's last
        // code for this phone changes.
        driver.waitFor("a new code", () -> !spent.equals(server.lastSmsCode(PHONE)));
        // The wrong code is chosen so it can never match: if the new code were "000000" it types
        // "111111", otherwise "000000".
        driver.type("@codeEditText", "000000".equals(server.lastSmsCode(PHONE)) ? "111111" : "000000");
        driver.click("@commonNewBtnView");
        driver.waitFor("the refusal", () -> "验证码错误或已过期".equals(lastToast()));
        driver.type("@codeEditText", spent);
        driver.click("@commonNewBtnView");
        driver.waitFor("the refusal", () -> "验证码错误或已过期".equals(lastToast()));
        assertTrue(driver.top() instanceof LoginInputCodeActivity);
        assertFalse(PrefHelper.Companion.isLogin());
    }
}
