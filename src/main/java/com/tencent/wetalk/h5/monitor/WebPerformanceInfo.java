/*
 * Gson model for the JSON that pages send to WebJSMonitorImpl.sendMonitorData. The timings are
 * boxed, so a missing key stays null, and sendMonitorData treats that as unusable data. url
 * defaults to an empty string.
 */
package com.tencent.wetalk.h5.monitor;

import android.support.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep
public final class WebPerformanceInfo {
    /**
     * The JSON key fmp fills pageLoadCost.
     */
    @SerializedName("fmp")
    private Double pageLoadCost;
    @SerializedName("navigationStart")
    private Long navigationStart;

    public final Long getNavigationStart() {
        return this.navigationStart;
    }

    public final void setNavigationStart(Long navigationStart) {
        this.navigationStart = navigationStart;
    }

    /**
     * The JSON key fp fills whiteScreenCost.
     */
    @SerializedName("fp")
    private Double whiteScreenCost;
    @SerializedName("url")
    private String url = "";

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        // Throws when url is null, unlike the other setters, which accept null.
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    public final Double getPageLoadCost() {
        return this.pageLoadCost;
    }

    public final void setPageLoadCost(Double pageLoadCost) {
        this.pageLoadCost = pageLoadCost;
    }

    public final Double getWhiteScreenCost() {
        return this.whiteScreenCost;
    }

    public final void setWhiteScreenCost(Double whiteScreenCost) {
        this.whiteScreenCost = whiteScreenCost;
    }

    public WebPerformanceInfo() {}
}
