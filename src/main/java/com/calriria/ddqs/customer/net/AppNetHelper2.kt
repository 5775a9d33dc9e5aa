/*
 * Second singleton of server-call wrappers, built the same way: each method builds a map or passes
 * a bean and hands the observable to the internal request function and api property declared in
 * AppNetHelper.kt. Those are reachable because both files share a package and module.
 */
package com.calriria.ddqs.customer.net

import com.calriria.ddqs.customer.base.DeliveryMan
import com.calriria.ddqs.customer.bean.AgentServiceBean
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageBean
import com.calriria.ddqs.customer.bean.ExpressOrderAppListPageRequestBean
import com.calriria.ddqs.customer.bean.ExpressOrderQueryWorkerLocationRequestBean
import com.calriria.ddqs.customer.bean.LoginPasswordRequestBean
import com.calriria.ddqs.customer.bean.OrderCancelBean
import com.calriria.ddqs.customer.bean.UserArrearsOrderBean
import com.calriria.ddqs.customer.order.address.LocalAddressInfo

/**
 * Second group of server calls (addresses, orders, provider, blacklist), answered like
 * [AppNetHelper].
 */
class AppNetHelper2 private constructor() {

    companion object {
        private val helper by lazy { AppNetHelper2() }

        @JvmStatic
        fun getInstance(): AppNetHelper2 = helper
    }

    // ---- address book ----

    fun getAddressList(addressType: Int, callback: ResultCallback<List<LocalAddressInfo>>) =
        request(api.getAddressList(mapOf("addressType" to addressType)), callback)

    /**
     * Add and edit send the whole LocalAddressInfo as the body, and the server tells the two apart
     * by path, not by a field set here.
     */
    fun addAddress(info: LocalAddressInfo, callback: ResultCallback<Any>) = request(api.addAddress(info), callback)

    fun editAddress(info: LocalAddressInfo, callback: ResultCallback<Any>) = request(api.editAddress(info), callback)

    /**
     * Delete and set-default both send only the id, under the key id.
     */
    fun deleteAddress(id: String?, callback: ResultCallback<Any>) = request(api.deleteAddress(mapOf("id" to id)), callback)

    fun setDefaultAddress(id: String?, callback: ResultCallback<Any>) =
        request(api.setDefaultAddress(mapOf("id" to id)), callback)

    // ---- orders ----

    fun getUserArrears(orderCreationType: Int, callback: ResultCallback<UserArrearsOrderBean>) =
        request(api.getUserArrears(mapOf("orderCreationType" to orderCreationType)), callback)

    /**
     * Shares its request bean and answer type with getExpressOrderAppListPage below; only the path
     * differs.
     */
    fun getOrderListForCustomer(bean: ExpressOrderAppListPageBean, callback: ResultCallback<ExpressOrderAppListPageRequestBean>) =
        request(api.getOrderListForCustomer(bean), callback)

    fun getExpressOrderAppListPage(bean: ExpressOrderAppListPageBean, callback: ResultCallback<ExpressOrderAppListPageRequestBean>) =
        request(api.getExpressOrderAppListPage(bean), callback)

    fun getOrderDetail(orderNo: String?, callback: ResultCallback<ExpressOrderAppDetailRequestBean>) =
        request(api.getOrderDetail(mapOf("orderNo" to orderNo)), callback)

    /**
     * Each call sends one request, so a fresh position needs another call.
     */
    fun getWorkerLocation(orderNo: String?, callback: ResultCallback<ExpressOrderQueryWorkerLocationRequestBean>) =
        request(api.getWorkerLocation(mapOf("orderNo" to orderNo)), callback)

    /**
     * Fee query and cancel send the same orderNo body and answer the same OrderCancelBean type, on
     * different paths.
     */
    fun expressOrderCancelFee(orderNo: String?, callback: ResultCallback<OrderCancelBean>) =
        request(api.expressOrderCancelFee(mapOf("orderNo" to orderNo)), callback)

    fun expressOrderCancel(orderNo: String?, callback: ResultCallback<OrderCancelBean>) =
        request(api.expressOrderCancel(mapOf("orderNo" to orderNo)), callback)

    /**
     * Answers the same type as getOrderDetail, keyed by orderNo.
     */
    fun queryStarOrderCalculatePrice(orderNo: String?, callback: ResultCallback<ExpressOrderAppDetailRequestBean>) =
        request(api.queryStarOrderCalculatePrice(mapOf("orderNo" to orderNo)), callback)

    fun starOrderPrePaid(orderNo: String?, callback: ResultCallback<Any>) =
        request(api.starOrderPrePaid(mapOf("orderNo" to orderNo)), callback)

    // ---- courier blacklist ----

    fun blockWorker(workerId: String?, callback: ResultCallback<String?>) =
        request(api.blockWorker(mapOf("workerId" to workerId)), callback)

    /**
     * The blacklist answers are typed String? here while ProductRequestAPI declares String, so
     * callbacks must handle a null value.
     */
    fun cancelBlockWorker(workerId: String?, callback: ResultCallback<String?>) =
        request(api.cancelBlockWorker(mapOf("workerId" to workerId)), callback)

    /**
     * The list itself is typed nullable, so the callback's type admits null in place of a list.
     */
    fun userBlackListByCustomerId(callback: ResultCallback<List<DeliveryMan>?>) =
        request(api.userBlackListByCustomerId(emptyMap()), callback)

    // ---- service providers and profile ----

    fun getJoinServiceList(callback: ResultCallback<List<AgentServiceBean>>) =
        request(api.getJoinServiceList(emptyMap()), callback)

    fun getMyServiceList(callback: ResultCallback<List<AgentServiceBean>>) =
        request(api.getMyServiceList(emptyMap()), callback)

    /**
     * Answers a LoginPasswordRequestBean, the same type as password login and switchAgent.
     */
    fun joinAgent(serviceNo: String?, callback: ResultCallback<LoginPasswordRequestBean>) =
        request(api.joinAgent(mapOf("serviceNo" to serviceNo)), callback)

    /**
     * Sends nickName unchanged; the answer is a nullable string.
     */
    fun updateNickName(nickName: String?, callback: ResultCallback<String?>) =
        request(api.updateNickName(mapOf("nickName" to nickName)), callback)
}
