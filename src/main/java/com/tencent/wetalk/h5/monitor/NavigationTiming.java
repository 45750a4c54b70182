/*
 * Gson model for the timing object sent by the monitor script; each field is filled from the JSON
 * key in its SerializedName, and most keys match the browser's Navigation Timing attribute names.
 * Only navigationStart, domComplete and pageTime are read by AssetJSMonitorImpl, which measures
 * the other two from navigationStart. A key absent from the JSON leaves its field at 0.
 */
package com.tencent.wetalk.h5.monitor;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class NavigationTiming {
    @SerializedName("connectEnd")
    private long connectEnd;
    @SerializedName("connectStart")
    private long connectStart;
    /**
     * domComplete minus navigationStart is added to the WebView cost to give the reported DOM
     * cost; left at 0 it makes that difference negative, which normally stops the report.
     */
    @SerializedName("domComplete")
    private long domComplete;
    @SerializedName("domContentLoadedEventEnd")
    private long domContentLoadedEventEnd;
    @SerializedName("domContentLoadedEventStart")
    private long domContentLoadedEventStart;
    @SerializedName("domInteractive")
    private long domInteractive;
    @SerializedName("domLoading")
    private long domLoading;
    /**
     * Like the other Start/End pairs, these are separate raw marks; no duration is stored here, so
     * a phase length must be computed as end minus start.
     */
    @SerializedName("domainLookupEnd")
    private long domainLookupEnd;
    @SerializedName("domainLookupStart")
    private long domainLookupStart;
    @SerializedName("fetchStart")
    private long fetchStart;
    @SerializedName("loadEventEnd")
    private long loadEventEnd;
    @SerializedName("loadEventStart")
    private long loadEventStart;
    /**
     * Base for the domComplete and pageTime offsets and the page-side end of the WebView cost; it
     * is subtracted from the start time held by BaseJSMonitor, so both must come from the same
     * clock for the cost to mean anything.
     */
    @SerializedName("navigationStart")
    private long navigationStart;
    /**
     * pageTime is not a Navigation Timing attribute; its value is whatever the script sends, and
     * pageTime minus navigationStart, plus the WebView cost, gives the reported page cost.
     */
    @SerializedName("pageTime")
    private long pageTime;
    @SerializedName("redirectEnd")
    private long redirectEnd;
    @SerializedName("redirectStart")
    private long redirectStart;
    @SerializedName("requestStart")
    private long requestStart;
    @SerializedName("responseEnd")
    private long responseEnd;
    @SerializedName("responseStart")
    private long responseStart;
    @SerializedName("secureConnectionStart")
    private long secureConnectionStart;
    @SerializedName("unloadEventEnd")
    private long unloadEventEnd;
    @SerializedName("unloadEventStart")
    private long unloadEventStart;

    /**
     * Getters return fields unchanged with no checks, so zero or negative timings pass straight
     * through to the cost arithmetic.
     */
    public final long getConnectEnd() {
        return this.connectEnd;
    }

    public final long getConnectStart() {
        return this.connectStart;
    }

    public final long getDomComplete() {
        return this.domComplete;
    }

    public final long getDomContentLoadedEventEnd() {
        return this.domContentLoadedEventEnd;
    }

    public final long getDomContentLoadedEventStart() {
        return this.domContentLoadedEventStart;
    }

    public final long getDomInteractive() {
        return this.domInteractive;
    }

    public final long getDomLoading() {
        return this.domLoading;
    }

    public final long getDomainLookupEnd() {
        return this.domainLookupEnd;
    }

    public final long getDomainLookupStart() {
        return this.domainLookupStart;
    }

    public final long getFetchStart() {
        return this.fetchStart;
    }

    public final long getLoadEventEnd() {
        return this.loadEventEnd;
    }

    public final long getLoadEventStart() {
        return this.loadEventStart;
    }

    public final long getNavigationStart() {
        return this.navigationStart;
    }

    public final long getPageTime() {
        return this.pageTime;
    }

    public final long getRedirectEnd() {
        return this.redirectEnd;
    }

    public final long getRedirectStart() {
        return this.redirectStart;
    }

    public final long getRequestStart() {
        return this.requestStart;
    }

    public final long getResponseEnd() {
        return this.responseEnd;
    }

    public final long getResponseStart() {
        return this.responseStart;
    }

    public final long getSecureConnectionStart() {
        return this.secureConnectionStart;
    }

    public final long getUnloadEventEnd() {
        return this.unloadEventEnd;
    }

    public final long getUnloadEventStart() {
        return this.unloadEventStart;
    }

    /**
     * Setters store values as given, letting a timing object be built or adjusted in code without
     * any range check.
     */
    public final void setConnectEnd(long connectEnd) {
        this.connectEnd = connectEnd;
    }

    public final void setConnectStart(long connectStart) {
        this.connectStart = connectStart;
    }

    public final void setDomComplete(long domComplete) {
        this.domComplete = domComplete;
    }

    public final void setDomContentLoadedEventEnd(long domContentLoadedEventEnd) {
        this.domContentLoadedEventEnd = domContentLoadedEventEnd;
    }

    public final void setDomContentLoadedEventStart(long domContentLoadedEventStart) {
        this.domContentLoadedEventStart = domContentLoadedEventStart;
    }

    public final void setDomInteractive(long domInteractive) {
        this.domInteractive = domInteractive;
    }

    public final void setDomLoading(long domLoading) {
        this.domLoading = domLoading;
    }

    public final void setDomainLookupEnd(long domainLookupEnd) {
        this.domainLookupEnd = domainLookupEnd;
    }

    public final void setDomainLookupStart(long domainLookupStart) {
        this.domainLookupStart = domainLookupStart;
    }

    public final void setFetchStart(long fetchStart) {
        this.fetchStart = fetchStart;
    }

    public final void setLoadEventEnd(long loadEventEnd) {
        this.loadEventEnd = loadEventEnd;
    }

    public final void setLoadEventStart(long loadEventStart) {
        this.loadEventStart = loadEventStart;
    }

    public final void setNavigationStart(long navigationStart) {
        this.navigationStart = navigationStart;
    }

    public final void setPageTime(long pageTime) {
        this.pageTime = pageTime;
    }

    public final void setRedirectEnd(long redirectEnd) {
        this.redirectEnd = redirectEnd;
    }

    public final void setRedirectStart(long redirectStart) {
        this.redirectStart = redirectStart;
    }

    public final void setRequestStart(long requestStart) {
        this.requestStart = requestStart;
    }

    public final void setResponseEnd(long responseEnd) {
        this.responseEnd = responseEnd;
    }

    public final void setResponseStart(long responseStart) {
        this.responseStart = responseStart;
    }

    public final void setSecureConnectionStart(long secureConnectionStart) {
        this.secureConnectionStart = secureConnectionStart;
    }

    public final void setUnloadEventEnd(long unloadEventEnd) {
        this.unloadEventEnd = unloadEventEnd;
    }

    public final void setUnloadEventStart(long unloadEventStart) {
        this.unloadEventStart = unloadEventStart;
    }
}
