/*
 * Receives page performance reports through a JavaScript interface and turns them into a
 * WebPagePerformanceEvent. sendMonitorData parses the JSON with Gson into WebPerformanceInfo and
 * requires fp, fmp and navigationStart. It derives the WebView start-up cost as navigationStart
 * minus the start time held by BaseJSMonitor, then adds that cost to both page timings. The cost
 * is kept in webViewCost across calls. Data that cannot be parsed or lacks a required field clears
 * the start time through WebResetStartTask, and later calls then return at the start-time check.
 */
package com.tencent.wetalk.h5.monitor;

import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import unnamed.WebPagePerformanceEvent;

@Keep
public final class WebJSMonitorImpl extends BaseJSMonitor {

    /**
     * Starts at -1 and is recomputed on each report until it becomes positive; after that, the
     * first positive value is reused for every later report on this instance.
     */
    private long webViewCost = -1;

    @Override
    public void monitorInjection(WebView webView) {

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // Returning null supplies no response of its own for any url.
        return null;
    }

    @JavascriptInterface
    @Keep
    @Override
    public void sendMonitorData(String data) {
        // The raw data is logged before the start-time check, so even reports that are dropped
        // appear in the log.
        BaseJSMonitor.Companion.getLogger().info("WebJSMonitorImpl，" + data);
        // A start time of zero or less, such as the -1 written by WebResetStartTask, means no
        // measurement is running, so the report is dropped.
        if(getWebViewStartTime() <= 0) {
            return;
        }

        // A parse error is kept as a failed result and treated as missing data
        Object info;
        try {
            info = new Gson().fromJson(data, WebPerformanceInfo.class);
        } catch(Throwable th) {
            info = ResultKt.createFailure(th);
        }
        WebPerformanceInfo webPerformanceInfo = (WebPerformanceInfo) (!(info instanceof Result.Failure) ? info : null);
        if(webPerformanceInfo != null) {
            if(!(webPerformanceInfo.getWhiteScreenCost() != null && webPerformanceInfo.getPageLoadCost() != null && webPerformanceInfo.getNavigationStart() != null)) {
                webPerformanceInfo = null;
            }
            if(webPerformanceInfo != null) {
                if(webViewCost <= 0) {
                    Long navigationStart = webPerformanceInfo.getNavigationStart();
                    if(navigationStart != null) {
                        // Example: a start time of 1000 and a navigationStart of 1250 give a cost
                        // of 250.
                        webViewCost = navigationStart - getWebViewStartTime();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }

                // A navigationStart at or before the start time gives a non-positive cost; the
                // report is dropped without resetting the start time.
                if(webViewCost <= 0) {
                    return;
                }

                Double whiteScreenCost = webPerformanceInfo.getWhiteScreenCost();
                if(whiteScreenCost != null) {
                    // The negated comparison also rejects NaN.
                    if(!(whiteScreenCost > 0)) {
                        return;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }

                Double pageLoadCost = webPerformanceInfo.getPageLoadCost();
                if(pageLoadCost != null) {
                    if(!(pageLoadCost > 0)) {
                        return;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // Page timings are relative to navigation start, so shift them by the WebView start-up cost
                Double whiteScreenCost2 = webPerformanceInfo.getWhiteScreenCost();
                if(whiteScreenCost2 != null) {
                    double doubleValue = whiteScreenCost2 + webViewCost;
                    Double pageLoadCost2 = webPerformanceInfo.getPageLoadCost();
                    if(pageLoadCost2 != null) {
                        double doubleValue2 = pageLoadCost2 + webViewCost;
                        // Continuing the example, fp 300.0 and fmp 800.7 become 550 and 1050 after
                        // 250 is added and the results are truncated toward zero.
                        new WebPagePerformanceEvent(webPerformanceInfo.getUrl(), (int) webViewCost, (int) doubleValue, (int) doubleValue2).report();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }

        // Unusable data: stop monitoring by resetting the start time
        new WebResetStartTask(this).invoke();
    }

}
