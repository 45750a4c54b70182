/*
 * Lazily builds two Retrofit service proxies, each from the CoreRetrofits Retrofit for its own
 * Type.
 */
package com.tencent.wetalk.httpservice

import com.tencent.wetalk.core.httpservice.CoreRetrofits

/**
 * Kotlin's by lazy builds the proxy once, on first access, and is synchronized by default.
 */
val weTalkService: WeTalkService by lazy {
    CoreRetrofits.instance.getRetrofit(CoreRetrofits.Type.WE_TALK).create(WeTalkService::class.java)
}

val reportService: ReportService by lazy {
    CoreRetrofits.instance.getRetrofit(CoreRetrofits.Type.QOS_REPORT).create(ReportService::class.java)
}
