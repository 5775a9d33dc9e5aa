/*
 * A Retrofit interface that turns each method into a POST on its relative path and parses the
 * answer into BaseResponse with the matching data type. Each method returns a cold RxJava
 * Observable: no request is sent until it is subscribed, and each subscription sends it again,
 * which request() in AppNetHelper.kt does once per call. Paths carry no leading slash, so Retrofit
 * resolves them under the base URL's path rather than the host root. The interface holds no state;
 * NetWorkManager holds the implementation, and AppNetHelper.kt reads it through the api property.
 */
package com.calriria.ddqs.customer.net;

import com.calriria.ddqs.customer.base.DeliveryMan;
import com.calriria.ddqs.customer.bean.AgentServiceBean;
import com.calriria.ddqs.customer.bean.AppointmentTimesRequestBean;
import com.calriria.ddqs.customer.bean.BlockPuzzleCaptchaBean;
import com.calriria.ddqs.customer.bean.BlockPuzzleCheckBean;
import com.calriria.ddqs.customer.bean.ContactBusinessesManagerInfo;
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;
import com.calriria.ddqs.customer.bean.CustomerRefcodeSetRequestBean;
import com.calriria.ddqs.customer.bean.CustomerUpdateBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderBaseGoodsListRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCalculatePriceBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCalculatePriceRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCreateRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderQueryWorkerLocationRequestBean;
import com.calriria.ddqs.customer.bean.ExpressPrePaidBean;
import com.calriria.ddqs.customer.bean.ExpressPrePaidRequestBean;
import com.calriria.ddqs.customer.bean.LoginPasswordRequestBean;
import com.calriria.ddqs.customer.bean.LoginSmsCodeRequestBean;
import com.calriria.ddqs.customer.bean.OrderCancelBean;
import com.calriria.ddqs.customer.bean.PaymentMethodBean;
import com.calriria.ddqs.customer.bean.RechargeRuleRequestBean;
import com.calriria.ddqs.customer.bean.RouteBean;
import com.calriria.ddqs.customer.bean.ThirdPlatformAutoOrderTimeStampBean;
import com.calriria.ddqs.customer.bean.UserArrearsOrderBean;
import com.calriria.ddqs.customer.bean.VersionInfoBean;
import com.calriria.ddqs.customer.bean.WalletInfoBean;
import com.calriria.ddqs.customer.bean.WalletRechargeBean;
import com.calriria.ddqs.customer.bean.WalletRechargeRequestBean;
import com.calriria.ddqs.customer.bean.WorkerWalletDetailPageBean;
import com.calriria.ddqs.customer.bean.WorkerWalletDetailPageRequestBean;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The server's calls, relative to base_url + "/api/". Every answer is a {@link BaseResponse}.
 * Every call is a POST with a JSON object body; a Map body holds the fields that AppNetHelper or
 * AppNetHelper2 puts in it.
 */
public interface ProductRequestAPI {

    // ---- customer and login ----

    @POST("customer/login/password")
    Observable<BaseResponse<LoginPasswordRequestBean>> loginByPassword(@Body Map<String, Object> body);

    /**
     * Answers a LoginSmsCodeRequestBean, a different type from password login above.
     */
    @POST("customer/login/sms")
    Observable<BaseResponse<LoginSmsCodeRequestBean>> loginBySmsCode(@Body Map<String, Object> body);

    /**
     * Data is typed Object, so callers get whatever the data field parses to.
     */
    @POST("customer/password/set")
    Observable<BaseResponse<Object>> setLoginPassword(@Body Map<String, Object> body);

    /**
     * Sent with an empty map, which still goes out as an empty JSON object body.
     */
    @POST("customer/logout")
    Observable<BaseResponse<Object>> customerLogout(@Body Map<String, Object> body);

    @POST("customer/info")
    Observable<BaseResponse<CustomerInfoRequestBean>> getCustomerInfo(@Body Map<String, Object> body);

    /**
     * Takes a bean, unlike the nickname call below, which changes one field by map.
     */
    @POST("customer/update")
    Observable<BaseResponse<Object>> customerUpdate(@Body CustomerUpdateBean body);

    @POST("customer/nickname")
    Observable<BaseResponse<String>> updateNickName(@Body Map<String, Object> body);

    /**
     * Answers a bean although only a referralCode is sent.
     */
    @POST("customer/refcode/set")
    Observable<BaseResponse<CustomerRefcodeSetRequestBean>> submitCustomerRefCodeSet(@Body Map<String, Object> body);

    /**
     * Both auto-order calls take a map with a single int field whose key the helper sets.
     */
    @POST("customer/autoOrder/switch")
    Observable<BaseResponse<Object>> starAppAutoOrder(@Body Map<String, Object> body);

    @POST("customer/autoOrder/time")
    Observable<BaseResponse<Object>> starAppAutoOrderTime(@Body Map<String, Object> body);

    @POST("customer/autoOrder/timeList")
    Observable<BaseResponse<ThirdPlatformAutoOrderTimeStampBean>> getBaseAutoOrderTimeList(@Body Map<String, Object> body);

    @POST("app/version")
    Observable<BaseResponse<VersionInfoBean>> getVersionInfo(@Body Map<String, Object> body);

    // ---- captcha and sms ----

    @POST("captcha/get")
    Observable<BaseResponse<BlockPuzzleCaptchaBean>> getCaptcha(@Body Map<String, Object> body);

    /**
     * Body holds the token and pointX as an int; the answer type differs from the one captcha/get
     * returns.
     */
    @POST("captcha/check")
    Observable<BaseResponse<BlockPuzzleCheckBean>> checkCaptcha(@Body Map<String, Object> body);

    @POST("sms/send")
    Observable<BaseResponse<Object>> sendSmsCode(@Body Map<String, Object> body);

    /**
     * Send and check share the phone and type keys; check adds smsCode where send adds
     * captchaVerification.
     */
    @POST("sms/check")
    Observable<BaseResponse<Object>> checkSmsCode(@Body Map<String, Object> body);

    // ---- agent (service provider) ----

    @POST("agent/list")
    Observable<BaseResponse<List<AgentServiceBean>>> getJoinServiceList(@Body Map<String, Object> body);

    /**
     * Same answer type as agent/list above; the two differ only by path.
     */
    @POST("agent/mine")
    Observable<BaseResponse<List<AgentServiceBean>>> getMyServiceList(@Body Map<String, Object> body);

    @POST("agent/join")
    Observable<BaseResponse<LoginPasswordRequestBean>> joinAgent(@Body Map<String, Object> body);

    /**
     * Join and switch both answer a LoginPasswordRequestBean, the type that password login
     * answers.
     */
    @POST("agent/switch")
    Observable<BaseResponse<LoginPasswordRequestBean>> switchAgent(@Body Map<String, Object> body);

    @POST("agent/managers")
    Observable<BaseResponse<List<ContactBusinessesManagerInfo>>> getBusinessesManagerList(@Body Map<String, Object> body);

    // ---- address book ----

    @POST("address/list")
    Observable<BaseResponse<List<LocalAddressInfo>>> getAddressList(@Body Map<String, Object> body);

    /**
     * Add and edit take a LocalAddressInfo as the whole body, the same type the address list
     * answers with.
     */
    @POST("address/add")
    Observable<BaseResponse<Object>> addAddress(@Body LocalAddressInfo body);

    @POST("address/edit")
    Observable<BaseResponse<Object>> editAddress(@Body LocalAddressInfo body);

    @POST("address/delete")
    Observable<BaseResponse<Object>> deleteAddress(@Body Map<String, Object> body);

    /**
     * Delete and set-default carry only an id.
     */
    @POST("address/setDefault")
    Observable<BaseResponse<Object>> setDefaultAddress(@Body Map<String, Object> body);

    // ---- orders ----

    @POST("order/goods")
    Observable<BaseResponse<List<ExpressOrderBaseGoodsListRequestBean>>> getAvailableGoods(@Body Map<String, Object> body);

    /**
     * type is the only field, and AppNetHelper takes it as an int.
     */
    @POST("order/appointmentTimes")
    Observable<BaseResponse<AppointmentTimesRequestBean>> getAvailableTimes(@Body Map<String, Object> body);

    /**
     * Origin, destination and mode are strings passed through from the helper unchanged.
     */
    @POST("order/route")
    Observable<BaseResponse<RouteBean>> drivingPlan(@Body Map<String, Object> body);

    @POST("order/calculatePrice")
    Observable<BaseResponse<ExpressOrderCalculatePriceRequestBean>> calculateOrderExpenses(@Body ExpressOrderCalculatePriceBean body);

    /**
     * Price calculation and creation each take their own bean type and answer their own result
     * type.
     */
    @POST("order/create")
    Observable<BaseResponse<ExpressOrderCreateRequestBean>> createOrder(@Body ExpressOrderCreateBean body);

    /**
     * orderCreationType is the only field the helper sends.
     */
    @POST("order/arrears")
    Observable<BaseResponse<UserArrearsOrderBean>> getUserArrears(@Body Map<String, Object> body);

    /**
     * Same body and answer type as order/page below; only the path differs.
     */
    @POST("order/list")
    Observable<BaseResponse<ExpressOrderAppListPageRequestBean>> getOrderListForCustomer(@Body ExpressOrderAppListPageBean body);

    @POST("order/page")
    Observable<BaseResponse<ExpressOrderAppListPageRequestBean>> getExpressOrderAppListPage(@Body ExpressOrderAppListPageBean body);

    @POST("order/detail")
    Observable<BaseResponse<ExpressOrderAppDetailRequestBean>> getOrderDetail(@Body Map<String, Object> body);

    @POST("order/workerLocation")
    Observable<BaseResponse<ExpressOrderQueryWorkerLocationRequestBean>> getWorkerLocation(@Body Map<String, Object> body);

    @POST("order/cancelFee")
    Observable<BaseResponse<OrderCancelBean>> expressOrderCancelFee(@Body Map<String, Object> body);

    /**
     * Cancel and its fee query share the orderNo body key and the OrderCancelBean answer.
     */
    @POST("order/cancel")
    Observable<BaseResponse<OrderCancelBean>> expressOrderCancel(@Body Map<String, Object> body);

    /**
     * Answers the same detail type as order/detail, keyed by orderNo.
     */
    @POST("order/starPrice")
    Observable<BaseResponse<ExpressOrderAppDetailRequestBean>> queryStarOrderCalculatePrice(@Body Map<String, Object> body);

    /**
     * Answers untyped Object data and carries only orderNo.
     */
    @POST("order/starPrePaid")
    Observable<BaseResponse<Object>> starOrderPrePaid(@Body Map<String, Object> body);

    // ---- courier blacklist ----

    @POST("blacklist/block")
    Observable<BaseResponse<String>> blockWorker(@Body Map<String, Object> body);

    /**
     * Block and cancel answer String data, which AppNetHelper2 types as String? in its callbacks.
     */
    @POST("blacklist/cancel")
    Observable<BaseResponse<String>> cancelBlockWorker(@Body Map<String, Object> body);

    /**
     * AppNetHelper2 types this list as nullable in its callback.
     */
    @POST("blacklist/list")
    Observable<BaseResponse<List<DeliveryMan>>> userBlackListByCustomerId(@Body Map<String, Object> body);

    // ---- wallet and pay ----

    @POST("wallet/info")
    Observable<BaseResponse<WalletInfoBean>> walletInfo(@Body Map<String, Object> body);

    /**
     * Takes a page bean; each record entry has the ListBean type that wallet/detail below answers
     * alone.
     */
    @POST("wallet/detailPage")
    Observable<BaseResponse<WorkerWalletDetailPageRequestBean>> walletDetailPage(@Body WorkerWalletDetailPageBean body);

    @POST("wallet/detail")
    Observable<BaseResponse<WorkerWalletDetailPageRequestBean.RecordBean.ListBean>> walletDetail(@Body Map<String, Object> body);

    @POST("wallet/rechargeRule")
    Observable<BaseResponse<RechargeRuleRequestBean>> getRechargeRule(@Body Map<String, Object> body);

    @POST("wallet/recharge")
    Observable<BaseResponse<WalletRechargeRequestBean>> walletRecharge(@Body WalletRechargeBean body);

    /**
     * Sends orderNo, while the pay callback at pay/prePaidCallback sends payNo.
     */
    @POST("wallet/rechargeCallback")
    Observable<BaseResponse<Object>> walletRechargeCallBack(@Body Map<String, Object> body);

    /**
     * The helper sends type as an int; which values are meaningful is up to the server.
     */
    @POST("pay/methods")
    Observable<BaseResponse<PaymentMethodBean>> getPayMethod(@Body Map<String, Object> body);

    @POST("pay/prePaid")
    Observable<BaseResponse<ExpressPrePaidRequestBean>> expressPrePaid(@Body ExpressPrePaidBean body);

    @POST("pay/prePaidCallback")
    Observable<BaseResponse<Object>> expressPrePaidCallback(@Body Map<String, Object> body);
}
