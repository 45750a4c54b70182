/*
 * Measures how long a WebView page takes to load and reports it. monitorInjection runs a snippet
 * that adds a script tag for the monitor script, shouldInterceptRequest answers that one script
 * URL from the bundled asset js_monitor.js, and the script then calls sendMonitorData with a JSON
 * timing object. That object is parsed with Gson and turned into three costs reported as a
 * WebPagePerformanceEvent. Injection and reporting both need the start time held by BaseJSMonitor
 * to be set above zero first.
 */
package com.tencent.wetalk.h5.monitor;

import android.app.Application;
import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.wetalk.core.CoreApplication;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import unnamed.StringUtils;
import unnamed.WebPagePerformanceEvent;

@Keep
public final class AssetJSMonitorImpl extends BaseJSMonitor {
    public static final Companion Companion = new Companion(null);
    private static final String ASSET_JS_NAME = "js_monitor.js";
    private static final String URL_INJECT_JS = "https://static.example/js_monitor.js";
    /**
     * Time from the stored WebView start to the page's navigationStart; -1 until measured, and
     * once positive it is reused for every later report from this instance.
     */
    private long webViewCost = -1;

    @Override
    @Keep
    @JavascriptInterface
    public void sendMonitorData(String jsonStr) {
        printDebug(jsonStr);
        reportWebPerformanceData(jsonStr);
    }

    private final void reportWebPerformanceData(String jsonStr) {
        // Without a recorded start time no cost can be computed, so the data is ignored.
        if (getWebViewStartTime() <= 0) {
            return;
        }
        Object failure;
        // Any throwable from Gson becomes a failure value that is mapped to null below, so
        // malformed JSON never escapes the JavaScript bridge.
        try {
            failure = new Gson().fromJson(jsonStr, WebNavigationInfo.class);
        } catch (Throwable th) {
            failure = ResultKt.createFailure(th);
        }
        WebNavigationInfo webNavigationInfo = (WebNavigationInfo) (failure instanceof Result.Failure ? null : failure);
        if (!(webNavigationInfo == null || webNavigationInfo.getNavigationTiming() == null)) {
            NavigationTiming navigationTiming = webNavigationInfo.getNavigationTiming();
            if (navigationTiming == null) {
                Intrinsics.throwNpe();
            }
            // Measured only while not yet positive, so a zero or negative result is measured again
            // on the next report.
            if (this.webViewCost <= 0) {
                this.webViewCost = navigationTiming.getNavigationStart() - getWebViewStartTime();
            }
            // Both costs are the WebView cost plus an offset from navigationStart. Example: start
            // 1000, navigationStart 1300, domComplete 2100, pageTime 2500 give webViewCost 300,
            // DOM cost 1100 and page cost 1500.
            long domComplete = this.webViewCost + (navigationTiming.getDomComplete() - navigationTiming.getNavigationStart());
            long pageCost = this.webViewCost + (navigationTiming.getPageTime() - navigationTiming.getNavigationStart());
            // Any non-positive cost, as when a timing arrives as 0, stops the report; the values
            // are narrowed to int when reported.
            if (this.webViewCost > 0 && domComplete > 0 && pageCost > 0) {
                new WebPagePerformanceEvent(webNavigationInfo.getUrl(), (int) this.webViewCost, (int) domComplete, (int) pageCost).report();
            }
            return;
        }
        // Reached when parsing failed or the object had no navigationTiming; AssetResetStartTask
        // is run with this monitor.
        new AssetResetStartTask(this).invoke();
    }

    @Override
    public void monitorInjection(WebView view) {
        // The script is added only when a start time was recorded, matching the check in
        // reportWebPerformanceData.
        if (getWebViewStartTime() > 0 && view != null) {
            // The onload handler calls startWebViewMonitor, so the loaded script must define that
            // function.
            view.loadUrl("javascript:   (function() {        var script=document.createElement('script');         script.setAttribute('type','text/javascript');         script.setAttribute('src', 'https://static.example/js_monitor.js');        document.head.appendChild(script);        script.onload = function() {           startWebViewMonitor();       };     }    )();");
        }
    }

    private final void printDebug(String msg) {
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        InputStream inputStream = null;
        if (view != null && url != null && !StringUtils.isEmpty((CharSequence) url)) {
            // Every URL other than the monitor script gets null, so the WebView loads it normally.
            if (!Intrinsics.areEqual((Object) URL_INJECT_JS, (Object) url)) {
                return null;
            }
            try {
                Application application = CoreApplication.get();
                Intrinsics.checkExpressionValueIsNotNull(application, "CoreApplication.get()");
                inputStream = application.getAssets().open(ASSET_JS_NAME);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // If opening the asset throws IOException the trace is printed and the response is
            // still returned, with a null stream.
            return new WebResourceResponse("text/javascript", "UTF-8", inputStream);
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
