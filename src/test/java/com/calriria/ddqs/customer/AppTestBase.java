package com.calriria.ddqs.customer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.calriria.ddqs.customer.bean.BlockPuzzleCaptchaBean;
import com.calriria.ddqs.customer.bean.BlockPuzzleCheckBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateRequestBean;
import com.calriria.ddqs.customer.bean.ExpressPrePaidBean;
import com.calriria.ddqs.customer.bean.ExpressPrePaidRequestBean;
import com.calriria.ddqs.customer.bean.LoginPasswordRequestBean;
import com.calriria.ddqs.customer.bean.LoginSmsCodeRequestBean;
import com.calriria.ddqs.customer.bean.WalletRechargeBean;
import com.calriria.ddqs.customer.bean.WalletRechargeRequestBean;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.presenter.SendSmsType;
import com.calriria.ddqs.customer.utils.SPManager;
import com.calriria.ddqs.customer.view.App;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import backend.BackendServer;
import backend.WeChatPaidNotice;

/**
 * Each test gets a fresh backend stand-in on a free port, with the app pointed at it through its
 * own environment switch (type 10 and newBaseUrl), and a driver that plays its pages.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestBase {
    protected BackendServer server;
    protected App app;
    protected AppDriver driver;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        app = (App) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SPManager.getInstance(app).putString("newBaseUrl", server.baseUrl());
        app.setAppType(10);
        driver = new AppDriver(app);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** The text of the last toast shown. */
    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the launcher page. */
    protected void launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        driver.start(launch);
    }

    /** Runs one server call through the app's own network layer and returns its answer (or fails). */
    protected <T> T call(Consumer<ResultCallback<T>> request) {
        AtomicReference<T> answer = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        boolean[] done = {false};
        request.accept(new ResultCallback<T>() {
            @Override
            public void onSuccess(T t) {
                answer.set(t);
                done[0] = true;
            }

            @Override
            public void onFail(int code, String msg, T data) {
                failure.set(code + " " + msg);
                done[0] = true;
            }
        });
        driver.waitFor("the server's answer", () -> done[0]);
        if (failure.get() != null) throw new AssertionError("call failed: " + failure.get());
        return answer.get();
    }

    /** A captcha verification for an SMS code, solved with the backend's answer. */
    protected String captchaVerification() {
        BlockPuzzleCaptchaBean captcha = call(cb -> AppNetHelper.getInstance().getCaptcha(cb));
        int x = server.lastCaptchaAnswer();
        BlockPuzzleCheckBean check = call(cb -> AppNetHelper.getInstance().checkCaptcha(captcha.getToken(), x, cb));
        return check.getCaptchaVerification();
    }

    /** Signs {@code phone} in by SMS code and joins the first provider, as a user would; the session is stored like the app stores it. */
    protected void loginAndJoin(String phone) {
        call(cb -> AppNetHelper.getInstance().sendSmsCode(phone, SendSmsType.Login.getType(), captchaVerification(), cb));
        LoginSmsCodeRequestBean login = call(cb -> AppNetHelper.getInstance().loginBySmsCode(phone, server.lastSmsCode(phone), cb));
        BaseRuntimeData.getInstance().putAuthToken(login.getToken());
        LoginPasswordRequestBean joined = call(cb -> AppNetHelper2.getInstance().joinAgent("S1001", cb));
        BaseRuntimeData.getInstance().putAuthToken(joined.getToken());
        BaseRuntimeData.getInstance().putCityCode(joined.getServiceNo(), joined.getServiceName());
    }

    /** Recharges the wallet by {@code amount} fen through WeChat H5 pay, marked paid by the WeChat notice that the test plays. */
    protected void rechargePaid(String amount) {
        WalletRechargeBean recharge = new WalletRechargeBean();
        recharge.setAmount(amount);
        recharge.setChannelTypeEnum("WECHAT_H5");
        WalletRechargeRequestBean answer = call(cb -> AppNetHelper.getInstance().walletRecharge(recharge, cb));
        WeChatPaidNotice.send(server, answer.getPayUrl());
    }

    /** Creates a normal order to {@code toName} and {@code toPhone} and pays it from the wallet, through the app's network layer; its number. */
    protected String paidOrder(String toName, String toPhone) {
        ExpressOrderCreateBean order = new ExpressOrderCreateBean();
        order.setFromLocation("113.322596,23.132566");
        order.setFromAddressDetail("天河城");
        order.setToLocation("113.327138,23.131814");
        order.setToAddressDetail("正佳广场");
        order.setToName(toName);
        order.setToPhone(toPhone);
        order.setOrderCreationType(1);
        String orderNo = this.<ExpressOrderCreateRequestBean>call(cb -> AppNetHelper.getInstance().createOrder(order, cb)).getOrderNo();
        payFromWallet(orderNo);
        return orderNo;
    }

    /** Pays the order from the wallet through the app's network layer. */
    protected void payFromWallet(String orderNo) {
        ExpressPrePaidBean pay = new ExpressPrePaidBean();
        pay.setOrderNo(orderNo);
        pay.setChannelTypeEnum("WALLET");
        this.<ExpressPrePaidRequestBean>call(cb -> AppNetHelper.getInstance().expressPrePaid(pay, cb));
    }
}
