/*
 * Static access point for two Retrofit service interfaces, each created lazily on first use. The
 * static block builds Kotlin property references and wraps WeTalkServiceProvider and
 * ReportServiceProvider in Lazy holders. The getters only read those holders, so each provider's
 * invoke runs once, on the first getter call.
 */
package com.tencent.wetalk.httpservice;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class HttpServices {
    /**
     * Property references for Kotlin reflection on the two delegated properties; neither getter
     * reads this array.
     */
    static final KProperty[] $$delegatedProperties;
    private static final Lazy weTalkServiceDelegate$delegate;
    private static final Lazy reportServiceDelegate$delegate;

    static {
        // Property references for the lazily delegated services
        KProperty[] properties = new KProperty[2];
        // The string names the getter and its JVM signature so reflection can resolve the
        // property; it is not called directly.
        PropertyReference0Impl weTalkProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinPackage(HttpServices.class, "app_publishRelease"), "weTalkService",
                "getWeTalkService()Lcom/tencent/wetalk/httpservice/WeTalkService;");
        Reflection.property0(weTalkProperty);
        properties[0] = weTalkProperty;
        PropertyReference0Impl reportProperty = new PropertyReference0Impl(Reflection.getOrCreateKotlinPackage(HttpServices.class, "app_publishRelease"), "reportService",
                "getReportService()Lcom/tencent/wetalk/httpservice/ReportService;");
        Reflection.property0(reportProperty);
        properties[1] = reportProperty;
        $$delegatedProperties = properties;
        // Kotlin lazy without a mode is synchronized, so concurrent first calls still build a
        // single instance per holder.
        weTalkServiceDelegate$delegate = LazyKt.lazy(WeTalkServiceProvider.INSTANCE);
        reportServiceDelegate$delegate = LazyKt.lazy(ReportServiceProvider.INSTANCE);
    }

    public static final ReportApi getReportService() {
        // getValue returns Object, hence the cast; the provider's invoke return type matches the
        // cast type.
        return (ReportApi) reportServiceDelegate$delegate.getValue();
    }

    public static final WeTalkApi getWeTalkService() {
        return (WeTalkApi) weTalkServiceDelegate$delegate.getValue();
    }
}
