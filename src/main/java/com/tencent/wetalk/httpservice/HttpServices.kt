package com.tencent.wetalk.httpservice

/**
 * Access point for the two HTTP APIs, each built once on first use from its provider. The app reads
 * them under several names (weTalkService, wetalk, channelService, service(), getWeTalkService(),
 * ...): each is the same WeTalkApi, or the same ReportApi.
 */
object HttpServices {
    @get:JvmName("weTalkApi")
    val weTalkService: WeTalkApi by lazy(WeTalkServiceProvider.INSTANCE)

    @get:JvmName("reportApi")
    val reportService: ReportApi by lazy(ReportServiceProvider.INSTANCE)

    val wetalk: WeTalkApi get() = weTalkService

    val channelService: WeTalkApi get() = weTalkService

    fun service(): WeTalkApi = weTalkService

    @JvmStatic
    fun getWeTalkService(): WeTalkApi = weTalkService

    @JvmStatic
    fun getReportService(): ReportApi = reportService
}

fun getWeTalkService(): WeTalkApi = HttpServices.weTalkService

@get:JvmName("weTalkApi")
val weTalkService: WeTalkApi get() = HttpServices.weTalkService

@get:JvmName("reportApi2")
val reportService2: ReportApi get() = HttpServices.reportService

fun getReportService(): ReportApi = HttpServices.reportService

/** MomentBadgeManager reads the services through this name. */
typealias ServicesProvider = HttpServices
