/*
 * Wraps each server call in a method that builds its body and hands the resulting observable to
 * the shared request function at the bottom, which AppNetHelper2 also uses. A body is a map of
 * named fields, an empty map, or a bean sent whole. Calls reach the server through the api
 * property, which reads the Retrofit interface from NetWorkManager at each use. request fires
 * onStart at once on the caller's thread, then waits for the answer and routes it to onSuccess or
 * onFail by the code field.
 */
package com.calriria.ddqs.customer.net

import com.calriria.ddqs.customer.bean.AppointmentTimesRequestBean
import com.calriria.ddqs.customer.bean.BlockPuzzleCaptchaBean
import com.calriria.ddqs.customer.bean.BlockPuzzleCheckBean
import com.calriria.ddqs.customer.bean.ContactBusinessesManagerInfo
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean
import com.calriria.ddqs.customer.bean.CustomerRefcodeSetRequestBean
import com.calriria.ddqs.customer.bean.CustomerUpdateBean
import com.calriria.ddqs.customer.bean.ExpressOrderBaseGoodsListRequestBean
import com.calriria.ddqs.customer.bean.ExpressOrderCalculatePriceBean
import com.calriria.ddqs.customer.bean.ExpressOrderCalculatePriceRequestBean
import com.calriria.ddqs.customer.bean.ExpressOrderCreateBean
import com.calriria.ddqs.customer.bean.ExpressOrderCreateRequestBean
import com.calriria.ddqs.customer.bean.ExpressPrePaidBean
import com.calriria.ddqs.customer.bean.ExpressPrePaidRequestBean
import com.calriria.ddqs.customer.bean.LoginPasswordRequestBean
import com.calriria.ddqs.customer.bean.LoginSmsCodeRequestBean
import com.calriria.ddqs.customer.bean.PaymentMethodBean
import com.calriria.ddqs.customer.bean.RechargeRuleRequestBean
import com.calriria.ddqs.customer.bean.RouteBean
import com.calriria.ddqs.customer.bean.ThirdPlatformAutoOrderTimeStampBean
import com.calriria.ddqs.customer.bean.VersionInfoBean
import com.calriria.ddqs.customer.bean.WalletInfoBean
import com.calriria.ddqs.customer.bean.WalletRechargeBean
import com.calriria.ddqs.customer.bean.WalletRechargeRequestBean
import com.calriria.ddqs.customer.bean.WorkerWalletDetailPageBean
import com.calriria.ddqs.customer.bean.WorkerWalletDetailPageRequestBean
import com.calriria.ddqs.customer.broadcast.BroadcastHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Calls of the server: each sends its request on a background thread and answers [ResultCallback]
 * on the main thread.
 */
class AppNetHelper private constructor() {

    companion object {
        private val helper by lazy { AppNetHelper() }

        @JvmStatic
        fun getInstance(): AppNetHelper = helper
    }

    // ---- customer and login ----

    fun loginByPassword(phone: String?, password: String?, callback: ResultCallback<LoginPasswordRequestBean>) =
        request(api.loginByPassword(mapOf("phone" to phone, "password" to password)), callback)

    fun loginBySmsCode(phone: String?, smsCode: String?, callback: ResultCallback<LoginSmsCodeRequestBean>) =
        request(api.loginBySmsCode(mapOf("phone" to phone, "smsCode" to smsCode)), callback)

    fun setLoginPassword(phone: String?, smsCode: String?, password: String?, callback: ResultCallback<Any>) =
        request(api.setLoginPassword(mapOf("phone" to phone, "smsCode" to smsCode, "password" to password)), callback)

    /**
     * An empty map still goes out as an empty JSON object, so endpoints without fields keep the
     * same POST shape.
     */
    fun customerLogout(callback: ResultCallback<Any>) = request(api.customerLogout(emptyMap()), callback)

    fun getCustomerInfo(callback: ResultCallback<CustomerInfoRequestBean>) = request(api.getCustomerInfo(emptyMap()), callback)

    fun customerUpdate(bean: CustomerUpdateBean, callback: ResultCallback<Any>) = request(api.customerUpdate(bean), callback)

    fun submitCustomerRefCodeSet(referralCode: String?, callback: ResultCallback<CustomerRefcodeSetRequestBean>) =
        request(api.submitCustomerRefCodeSet(mapOf("referralCode" to referralCode)), callback)

    /**
     * The key is starAppAutoOrder, not status, and the int goes in as given with no range check
     * here.
     */
    fun starAppAutoOrder(status: Int, callback: ResultCallback<Any>) =
        request(api.starAppAutoOrder(mapOf("starAppAutoOrder" to status)), callback)

    /**
     * Sends the seconds under the key starAutoOrderTime, which differs from the method name.
     */
    fun starAppAutoOrderTime(seconds: Int, callback: ResultCallback<Any>) =
        request(api.starAppAutoOrderTime(mapOf("starAutoOrderTime" to seconds)), callback)

    fun getBaseAutoOrderTimeList(callback: ResultCallback<ThirdPlatformAutoOrderTimeStampBean>) =
        request(api.getBaseAutoOrderTimeList(emptyMap()), callback)

    /**
     * platformType is fixed to android; only the version code varies.
     */
    fun getVersionInfo(versionCode: Int, callback: ResultCallback<VersionInfoBean>) =
        request(api.getVersionInfo(mapOf("platformType" to "android", "versionCode" to versionCode)), callback)

    // ---- captcha and sms ----

    fun getCaptcha(callback: ResultCallback<BlockPuzzleCaptchaBean>) =
        request(api.getCaptcha(mapOf("captchaType" to "blockPuzzle")), callback)

    /**
     * Only the horizontal offset pointX goes with the token; the body carries no y value.
     */
    fun checkCaptcha(token: String?, pointX: Int, callback: ResultCallback<BlockPuzzleCheckBean>) =
        request(api.checkCaptcha(mapOf("token" to token, "pointX" to pointX)), callback)

    /**
     * type and captchaVerification are passed through unchanged, and a null value is put into the
     * map as null.
     */
    fun sendSmsCode(phone: String?, type: Int, captchaVerification: String?, callback: ResultCallback<Any>) =
        request(api.sendSmsCode(mapOf("phone" to phone, "type" to type, "captchaVerification" to captchaVerification)), callback)

    fun checkSmsCode(phone: String?, type: Int, smsCode: String?, callback: ResultCallback<Any>) =
        request(api.checkSmsCode(mapOf("phone" to phone, "type" to type, "smsCode" to smsCode)), callback)

    // ---- agent (service provider) ----

    fun switchAgent(serviceNo: String?, callback: ResultCallback<LoginPasswordRequestBean>) =
        request(api.switchAgent(mapOf("serviceNo" to serviceNo)), callback)

    fun getBusinessesManagerList(callback: ResultCallback<List<ContactBusinessesManagerInfo>>) =
        request(api.getBusinessesManagerList(emptyMap()), callback)

    // ---- orders ----

    fun getAvailableGoods(callback: ResultCallback<List<@JvmWildcard ExpressOrderBaseGoodsListRequestBean>>) =
        request(api.getAvailableGoods(emptyMap()), callback)

    fun getAvailableTimes(type: Int, callback: ResultCallback<AppointmentTimesRequestBean>) =
        request(api.getAvailableTimes(mapOf("type" to type)), callback)

    /**
     * The three strings are forwarded as given; no format of origin or destination is checked
     * here.
     */
    fun drivingPlan(origin: String?, destination: String?, mode: String?, callback: ResultCallback<RouteBean>) =
        request(api.drivingPlan(mapOf("origin" to origin, "destination" to destination, "mode" to mode)), callback)

    fun calculateOrderExpenses(bean: ExpressOrderCalculatePriceBean, callback: ResultCallback<ExpressOrderCalculatePriceRequestBean>) =
        request(api.calculateOrderExpenses(bean), callback)

    fun createOrder(bean: ExpressOrderCreateBean, callback: ResultCallback<ExpressOrderCreateRequestBean>) =
        request(api.createOrder(bean), callback)

    // ---- wallet and pay ----

    fun walletInfo(callback: ResultCallback<WalletInfoBean>) = request(api.walletInfo(emptyMap()), callback)

    /**
     * Answers one page of records; walletDetail below answers a single entry of the same ListBean
     * type by its id.
     */
    fun walletDetailPage(bean: WorkerWalletDetailPageBean, callback: ResultCallback<WorkerWalletDetailPageRequestBean>) =
        request(api.walletDetailPage(bean), callback)

    fun walletDetail(id: String?, callback: ResultCallback<WorkerWalletDetailPageRequestBean.RecordBean.ListBean>) =
        request(api.walletDetail(mapOf("id" to id)), callback)

    fun getRechargeRule(callback: ResultCallback<RechargeRuleRequestBean>) = request(api.getRechargeRule(emptyMap()), callback)

    fun walletRecharge(bean: WalletRechargeBean, callback: ResultCallback<WalletRechargeRequestBean>) =
        request(api.walletRecharge(bean), callback)

    fun walletRechargeCallBack(orderNo: String?, callback: ResultCallback<Any>) =
        request(api.walletRechargeCallBack(mapOf("orderNo" to orderNo)), callback)

    fun getPayMethod(type: Int, callback: ResultCallback<PaymentMethodBean>) =
        request(api.getPayMethod(mapOf("type" to type)), callback)

    fun expressPrePaid(bean: ExpressPrePaidBean, callback: ResultCallback<ExpressPrePaidRequestBean>) =
        request(api.expressPrePaid(bean), callback)

    /**
     * Keyed payNo, not orderNo like the wallet recharge callback above.
     */
    fun expressPrePaidCallback(payNo: String?, callback: ResultCallback<Any>) =
        request(api.expressPrePaidCallback(mapOf("payNo" to payNo)), callback)
}

/**
 * This is a getter rather than a stored value, so each call reads NetWorkManager's current api and
 * casts it to ProductRequestAPI.
 */
internal val api: ProductRequestAPI
    get() = NetWorkManager.instance.api as ProductRequestAPI

/**
 * Runs [observable] and hands its answer to [callback]. Code 200 is success; an invalid token
 * (401) also tells the app through BroadcastHelper, so the user is sent back to login; a request
 * that gets no answer fails with code -1.
 */
internal fun <T> request(observable: Observable<BaseResponse<T>>, callback: ResultCallback<T>?) {
    // onStart runs synchronously on the calling thread before anything is sent, so a caller on a
    // background thread gets it there, not on main.
    callback?.onStart()
    // The Disposable from subscribe is not kept. Nothing here can cancel the request, and its
    // callback still runs after the caller has gone away.
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ response ->
            if (response.code == BaseResponse.SUCCESS) {
                // data is handed over as parsed, with no null check.
                callback?.onSuccess(response.data)
            } else {
                // Example: a body with code 401 and no msg triggers the token broadcast first and
                // then onFail(401, "", data). The check reads the code inside a parsed body. With
                // Retrofit's RxJava adapter, an HTTP status outside 2xx arrives as an error
                // instead and goes to -1 without the broadcast.
                if (response.code == BaseResponse.TOKEN_INVALID) (BroadcastHelper.Companion as BroadcastHelper.Companion).onTokenInvalid()
                callback?.onFail(response.code, response.msg ?: "", response.data)
            }
        }, {
            // Every error the observable emits, whether transport or parse, ends here. The
            // throwable is dropped, and callers get code -1, a fixed message and null data.
            callback?.onFail(-1, "网络连接失败，请稍后再试", null)
        })
}
