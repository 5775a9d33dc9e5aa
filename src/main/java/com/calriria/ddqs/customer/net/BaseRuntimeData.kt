package com.calriria.ddqs.customer.net

import android.content.Context
import com.calriria.ddqs.customer.core.AppConfig
import prefs.SharedPrefsHelper

/**
 * Session of the running app: the environment config, the login token and the service provider.
 * The token and the provider are kept in SharedPrefsHelper and sent as request headers.
 */
class BaseRuntimeData private constructor() {
    var ctx: Context? = null
        private set
    var config: AppConfig? = null
        private set
    var clientType: String = ""
        set(value) {
            field = value
            NetWorkManager.instance.addHeader("clientType", value)
        }

    companion object {
        private val data by lazy { BaseRuntimeData() }

        @JvmStatic
        fun getInstance(): BaseRuntimeData = data
    }

    /** (Re)builds the network client for [config] and puts the stored session on it. */
    fun init(ctx: Context, config: AppConfig) {
        this.ctx = ctx
        this.config = config
        val manager = NetWorkManager.instance
        manager.init(ctx, config)
        val token = SharedPrefsHelper.getString("", "token")
        if (token.isNotEmpty()) manager.addHeader("token", token)
    }

    fun putAuthToken(token: String?) {
        SharedPrefsHelper.put("token", token ?: "")
        NetWorkManager.instance.addHeader("token", token ?: "")
    }

    /** Stores the service provider joined; its number goes with every request. */
    fun putCityCode(serviceNo: String?, serviceName: String?) {
        SharedPrefsHelper.put("ServiceNo", serviceNo ?: "")
        SharedPrefsHelper.put("ServiceName", serviceName ?: "")
        NetWorkManager.instance.addHeader("ServiceNo", serviceNo ?: "")
    }

    fun clearToken() {
        SharedPrefsHelper.remove("token")
        NetWorkManager.instance.removeHeader("token")
    }
}
