package com.tencent.wetalk.httpservice

/**
 * The services as top-level values, the same instances that HttpServices builds once, on first use.
 */
val weTalkService: WeTalkApi get() = HttpServices.weTalkService

val reportService: ReportApi get() = HttpServices.reportService

val weTalkService2: WeTalkApi get() = HttpServices.weTalkService

val reportService2: ReportApi get() = HttpServices.reportService
