package com.calriria.ddqs.customer.core

/**
 * Network environment of the app: the gateway address, whether it is plain http, and the Retrofit
 * interface that NetWorkManager creates against it.
 */
class AppConfig {
    var debug: Boolean = false
    var base_url: String? = null
    var http: Boolean = false
    var requestApi: Class<*>? = null
}
