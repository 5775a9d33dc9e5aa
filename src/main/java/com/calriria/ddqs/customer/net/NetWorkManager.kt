/*
 * A lazily created singleton that builds the app's OkHttp client and Retrofit instance and holds
 * the headers added to every request. init must run first. It stores the context, fills the
 * default headers (version, platform, time zone, brand, ServiceNo), and then builds a client with
 * 15-second timeouts, the header and host interceptor, logging in debug builds, and a TLS socket
 * factory from the platform's default trust manager. Retrofit adds "/api/" to config.base_url and
 * uses RxJava2 and Gson. The interceptor reads commonHeaders and newUrl on each request, so later
 * changes apply without rebuilding the client.
 */
package com.calriria.ddqs.customer.net

import android.content.Context
import android.os.Build
import android.util.Log
import com.calriria.ddqs.customer.core.AppConfig
import com.calriria.ddqs.customer.utils.MLog
import com.calriria.ddqs.customer.utils.Util
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import prefs.SharedPrefsHelper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class NetWorkManager private constructor() {
    /**
     * Set by init and used only by initHeaders to read the version code and version name.
     */
    private var context: Context? = null
    /**
     * Holds the service that Retrofit creates from config.requestApi. It stays null until init
     * runs, and also when requestApi is null.
     */
    var api: Any? = null
    var retrofit: Retrofit? = null
    var okBuilder: OkHttpClient.Builder? = null
    // Written from the main thread and read by requests on network threads.
    private var commonHeaders = ConcurrentHashMap<String, String>()
    /**
     * When the list is non-empty, the interceptor uses element 0 as the host and parses element 1
     * as the port with toInt, so "8080" becomes port 8080.
     */
    var newUrl = ArrayList<String>()

    companion object {
        // The default lazy mode is synchronized, so concurrent first accesses share a single
        // instance.
        val instance: NetWorkManager by lazy { NetWorkManager() }
    }

    private fun initOkHttpClient(config: AppConfig) {
        val logging = HttpLoggingInterceptor { message -> Log.i("http_message", message) }.apply {
            level = if (MLog.debug) {
                HttpLoggingInterceptor.Level.BODY //调试时打印请求与相应的所有内容
            } else {
                HttpLoggingInterceptor.Level.NONE //正式发包时不显示
            }
        }

        var sslSocketFactory: SSLSocketFactory? = null
        var trustManager: X509TrustManager? = null
        try {
            val trustManagerFactory: TrustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory load the platform's default trusted certificate
            // authorities.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers: Array<TrustManager> =
                trustManagerFactory.trustManagers
            // check throws IllegalStateException, which none of the catch blocks below handle, so
            // it propagates out of init.
            check(trustManagers.size == 1 && trustManagers[0] is X509TrustManager) {
                "Unexpected default trust managers:" + trustManagers.contentToString()
            }
            trustManager = trustManagers[0] as X509TrustManager
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            sslSocketFactory = sslContext.socketFactory
        } catch (e: NoSuchAlgorithmException) {
            // After any caught failure, both locals stay null and the client keeps OkHttp's
            // default TLS setup.
            e.printStackTrace()
        } catch (e: KeyStoreException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }


        okBuilder = OkHttpClient.Builder().let {
            it.readTimeout(15, TimeUnit.SECONDS)
            it.connectTimeout(15, TimeUnit.SECONDS)
            it.writeTimeout(15, TimeUnit.SECONDS)
            it.retryOnConnectionFailure(true)
            // Application interceptors run in the order they are added, so the logger sees the
            // request with the common headers and any rewritten host.
            it.addInterceptor(interceptor)
            if (MLog.debug) {
                it.addInterceptor(logging) //添加打印输出
            }
            // OkHttp takes the socket factory together with its matching trust manager, so both
            // must be present.
            if (sslSocketFactory != null && trustManager != null) {
                it.sslSocketFactory(sslSocketFactory!!, trustManager!!)
            }
            it
        }
        // The appended "/api/" ends in a slash, which Retrofit requires of a base URL.
        retrofit = Retrofit.Builder().client(okBuilder!!.build())
            .baseUrl(config.base_url + "/api/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        MLog.d("config.base_url", config.base_url)

        config.requestApi?.let {
            api = retrofit?.create(it)
        }
    }

    private fun initHeaders() {
        commonHeaders.put("versionCode", "${Util.getVersionCode(context)}")
        // The !! throws NullPointerException when the version name or time zone lookup returns
        // null.
        commonHeaders.put("versionName", Util.getVersionName(context)!!)
        commonHeaders.put("platformType", "android")
        commonHeaders.put("timeZone", Util.getGMTTimeZone()!!)
        commonHeaders.put("brand", Build.BRAND)
        commonHeaders.put(
            "ServiceNo",
            SharedPrefsHelper.getString("", "ServiceNo")
        )
    }

    /**
     * Putting an existing name replaces its value, which lets callers override a default such as
     * ServiceNo.
     */
    fun addHeader(name: String, value: String) {
        commonHeaders[name] = value
    }

    fun removeHeader(name: String) {
        commonHeaders.remove(name)
    }

    /**
     * This also removes the defaults from initHeaders. They come back only if init runs again.
     */
    fun clearHeader() {
        commonHeaders.clear()
    }

    /**
     * A property initializer runs in the constructor, so this interceptor already exists when init
     * builds the client.
     */
    private val interceptor = Interceptor interceptor@{ chain ->
        val request = chain.request()
        val builder: Request.Builder = request.newBuilder()

        // Redirect to the host and port stored in newUrl when one is set
        if (newUrl.size > 0) {
            // Only the host and port are replaced; the scheme, path and query of the original URL
            // are kept.
            val url = request.url().newBuilder()
                .host(newUrl[0])
                .port(newUrl[1].toInt()).build()
            builder.url(url)
        }

        // addHeader appends, so a header of the same name already on the request gets a second
        // value instead of being replaced.
        for ((key, value) in commonHeaders) {
            builder.addHeader(key, value)
        }
        return@interceptor chain.proceed(builder.build())
    }

    /**
     * The context must be stored before initHeaders reads it. Calling init again rebuilds the
     * client and Retrofit and re-puts the default headers.
     */
    fun init(ctx: Context, config: AppConfig) {
        context = ctx
        initHeaders()
        initOkHttpClient(config)
    }
}
