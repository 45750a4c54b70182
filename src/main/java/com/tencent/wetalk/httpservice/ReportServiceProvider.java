/*
 * Factory for the ReportApi Retrofit proxy, used as the Lazy initializer behind getReportService
 * in HttpServices. It asks RetrofitManager for the client set up for the QOS_REPORT server type.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.RetrofitManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReportServiceProvider extends Lambda<ReportApi> implements Function0<ReportApi> {
    public static final ReportServiceProvider INSTANCE = new ReportServiceProvider();

    ReportServiceProvider() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final ReportApi invoke() {
        // Retrofit.create builds a new proxy on each call, so the single shared instance depends
        // on the Lazy wrapper in HttpServices.
        return RetrofitManager.instance.getRetrofit(RetrofitManager.ServerType.QOS_REPORT).create(ReportApi.class);
    }
}
