package com.tencent.wetalk.httpservice;

import unnamed.BJ;
import unnamed.YG;
import unnamed.ZG;
import unnamed.iK;
import unnamed.uJ;

/**
 * Static access point for the two HTTP APIs. Both delegates are set up once, in the static
 * initializer.
 */
public final class HttpServices {
    static final iK[] $$delegatedProperties;
    private static final YG weTalkServiceDelegate$delegate;
    private static final YG reportServiceDelegate$delegate;

    static {
        // Property references for the lazily delegated services
        iK[] properties = new iK[2];
        uJ weTalkProperty = new uJ(BJ.a(HttpServices.class, "app_publishRelease"), "weTalkService",
                "getWeTalkService()Lcom/tencent/wetalk/httpservice/WeTalkService;");
        BJ.a(weTalkProperty);
        properties[0] = weTalkProperty;
        uJ reportProperty = new uJ(BJ.a(HttpServices.class, "app_publishRelease"), "reportService",
                "getReportService()Lcom/tencent/wetalk/httpservice/ReportService;");
        BJ.a(reportProperty);
        properties[1] = reportProperty;
        $$delegatedProperties = properties;
        // Each delegate is built from its matching provider. The casts in the getters hold only
        // while that pairing stays the same.
        weTalkServiceDelegate$delegate = ZG.a(WeTalkServiceProvider.INSTANCE);
        reportServiceDelegate$delegate = ZG.a(ReportServiceProvider.INSTANCE);
    }

    /**
     * The cast assumes the delegate yields a ReportApi, which follows from
     * ReportServiceProvider.invoke.
     */
    public static final ReportApi getReportService() {
        return (ReportApi) reportServiceDelegate$delegate.getValue();
    }

    public static final WeTalkApi getWeTalkService() {
        return (WeTalkApi) weTalkServiceDelegate$delegate.getValue();
    }
}
