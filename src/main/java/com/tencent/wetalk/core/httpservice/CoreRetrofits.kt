/*
 * Builds and caches one Retrofit per backend type, each with its own OkHttp client that carries a
 * host interceptor and full-body logging. getRetrofit checks the cache first. On a miss,
 * createRetrofit takes the host from the type's base URL, builds the client and stores the result.
 */
package com.tencent.wetalk.core.httpservice

import java.net.MalformedURLException
import java.net.URL
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import unnamed.RetrofitFactories

object CoreRetrofits {

    private fun createRetrofit(type: Type): Retrofit {
        val baseUrl = extractHost(type.baseUrl)

        return Retrofit.Builder()
                .baseUrl(type.baseUrl)
                .a(RetrofitFactories.get())
                .a(WeTalkCallFactories.get())
                .client(createClient(baseUrl))
                .build()

    }

    /**
     * Entries are never removed, so a type keeps the Retrofit built from its base URL at first
     * use.
     */
    private val retrofitCache = HashMap<Type, Retrofit>()

    fun getRetrofit(type: Type): Retrofit {
        return retrofitCache[type] ?: createRetrofit(type).also { retrofitCache[type] = it }
    }

    private fun createClient(baseUrl: String): OkHttpClient {
        return OkHttpClient.Builder()
                .a(HostInterceptor(baseUrl))
                .a(HttpLoggingInterceptor(HttpLogger).apply {
                    level = HttpLoggingInterceptor.Level.BODY
                })
                .build()
    }

    enum class Type : BaseUrlProvider {
        /**
         * Base URLs are read from EnvironmentManager on each access, not fixed when the enum is
         * created.
         */
        WE_TALK { override val baseUrl: String get() = EnvironmentManager.apiHost },
        QOS_REPORT { override val baseUrl: String get() = EnvironmentManager.webHost }
    }

    interface BaseUrlProvider {
        val baseUrl: String
    }

    private fun extractHost(baseUrl: String): String {
        try {
            val url = URL(baseUrl)
            return url.host
        } catch (e: MalformedURLException) {
            throw RuntimeException("illegal base url: $baseUrl")
        }
    }

}
