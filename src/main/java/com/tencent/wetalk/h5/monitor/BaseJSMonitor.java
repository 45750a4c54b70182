/*
 * Abstract base for WebView page monitors: subclasses add a monitor script, answer its resource
 * request and receive its data through sendMonitorData, while this class holds the WebView start
 * time they compute from and a shared logger tagged JSMonitor.
 */
package com.tencent.wetalk.h5.monitor;

import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Logger;

@Keep
public abstract class BaseJSMonitor {
    public static final Companion Companion = new Companion(null);
    public static final String INTERFACE_NAME = "webPerformanceNative";
    private static final String TAG = "JSMonitor";
    private static final Logger.TaggedLogger logger = new Logger.TaggedLogger("JSMonitor");
    /**
     * -1 means no start recorded; the shown subclass treats zero or less as unset and then neither
     * injects nor reports.
     */
    private long webViewStartTime = -1;

    public abstract void monitorInjection(WebView webView);

    /**
     * JavascriptInterface lets page script call this once the object is added to the WebView as a
     * JavaScript interface; Keep stops code shrinking from removing or renaming it.
     */
    @Keep
    @JavascriptInterface
    public abstract void sendMonitorData(String data);

    public abstract WebResourceResponse shouldInterceptRequest(WebView webView, String url);

    public final long getWebViewStartTime() {
        return this.webViewStartTime;
    }

    public final void setWebViewStartTime(long webViewStartTime) {
        this.webViewStartTime = webViewStartTime;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Logger.TaggedLogger getLogger() {
            return BaseJSMonitor.logger;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
