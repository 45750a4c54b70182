/*
 * Extends the SDK WebView into a preconfigured page host: the constructor applies settings, writes
 * environment and login cookies, removes three JavaScript bridge names and registers a performance
 * monitor under the name webPerformanceNative. Every non-null client given to setWebViewClient is
 * wrapped in DelegatingWebViewClient, including the plain one installed by the constructor. The
 * wrapper forwards its callbacks and adds logging, loadFailed bookkeeping and monitor hooks. Both
 * loadUrl overloads record the URL as homePageUrl. The wrapper sets loadFailed when an error
 * callback names exactly that URL, and clears it when a page starts. A task built with this view
 * is posted 30 minutes after each attach and cancelled on detach.
 */
package com.tencent.wetalk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.eventreport.DeviceInfo;
import com.tencent.wetalk.core.httpservice.EnvironmentManager;
import com.tencent.wetalk.h5.monitor.BaseJSMonitor;
import com.tencent.wetalk.h5.monitor.MonitorFactory;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger;
import unnamed.PackageInfoUtils;
import unnamed.StringUtils;

public class BaseWebView extends WebView
{
    /**
     * Holds no state or methods; its only instance is created in the static initializer.
     */
    public static final Companion Companion;
    private static final String TAG = "BaseWebView";
    /**
     * Last URL passed to either loadUrl overload or to setHomePageUrl; the error callbacks compare
     * failing URLs against it with exact string equality, and it stays null until the first load.
     */
    private String homePageUrl;
    /**
     * True once a load error, HTTP error or SSL error is reported for homePageUrl; every
     * onPageStarted resets it, so it describes only the latest attempt.
     */
    private boolean loadFailed;
    /**
     * Built once with this view; onAttachedToWindow posts it on the view's handler and
     * onDetachedFromWindow removes it.
     */
    private final PeriodicWebViewTask timeoutTask;
    /**
     * Assigned at the end of the constructor; each wrapper callback checks it for null before use.
     */
    private BaseJSMonitor jsMonitor;

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }


    /**
     * homePageUrl is replaced after the load is handed to the superclass, whether or not that load
     * later succeeds.
     */
    @Override
    public void loadUrl(String url, Map<String, String> header)
    {
        super.loadUrl(url, header);
        Logger.debug(TAG, "loadUrl: " + url + ", headers: " + header);
        homePageUrl = url;
    }

    /**
     * Keeps the same bookkeeping as the header overload, so both entry points update homePageUrl.
     */
    @Override
    public void loadUrl(String url)
    {
        super.loadUrl(url);
        Logger.debug(TAG, "loadUrl: " + url);
        homePageUrl = url;
    }

    /**
     * Steps run in a set order. The wrapper client is installed first, so callbacks from the first
     * load already pass through DelegatingWebViewClient. Settings and cookies come next. The three
     * bridge names are removed before webPerformanceNative is added, so the removal cannot touch
     * the monitor.
     */
    public BaseWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        timeoutTask = new PeriodicWebViewTask(this);
        // A plain client still goes through the overridden setWebViewClient, so the wrapper is
        // active even if no caller ever supplies a client.
        setWebViewClient(new WebViewClient());

        View v = getView();
        // Throws if getView returns null, before any setting is applied.
        Intrinsics.checkExpressionValueIsNotNull(v, "this.view");
        v.setClickable(true);
        setVerticalScrollbarOverlay(true);

        configureSettings();
        // Also writes the login cookies and starts the cookie flush; see setEnvCookies.
        setEnvCookies();
        removeJavascriptInterfaces();

        resumeTimers();

        // Pages can reach the monitor's exposed methods through the JavaScript name
        // webPerformanceNative.
        jsMonitor = MonitorFactory.INSTANCE.create();
        addJavascriptInterface(jsMonitor, "webPerformanceNative");
    }

    /**
     * The mask picks defaults. Value 2 replaces attrs with null, and value 4 replaces defStyle
     * with 0. The one-argument constructor passes 6, so both are defaulted. The two-argument one
     * passes 4, which keeps attrs and sets defStyle to 0.
     */
    public BaseWebView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker)
    {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    public BaseWebView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public BaseWebView(Context context)
    {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    /**
     * These static bridges let other classes in the package reach private members of a given view;
     * each one only forwards to the member it names.
     */
    public static final void access$launchCookieSync(BaseWebView view)
    {
        view.launchCookieSync();
    }

    public static final BaseJSMonitor access$getJsMonitor$p(BaseWebView view)
    {
        return view.jsMonitor;
    }

    public static final void access$setLoginCookies(BaseWebView view)
    {
        view.setLoginCookies();
    }

    public static final void access$setLoadFailed$p(BaseWebView view, boolean loadFailed)
    {
        view.loadFailed = loadFailed;
    }

    public final String getHomePageUrl()
    {
        return this.homePageUrl;
    }

    /**
     * Changes which URL the error callbacks treat as the page whose failure sets loadFailed;
     * nothing is loaded.
     */
    public final void setHomePageUrl(String url)
    {
        this.homePageUrl = url;
    }

    public final boolean isLoadFailed()
    {
        return this.loadFailed;
    }

    /**
     * Forwards the start time to the monitor, and does nothing while the monitor is null.
     */
    public final void setWebViewStartTime(long startTime){
        BaseJSMonitor monitor = jsMonitor;
        if (monitor != null)
        {
            monitor.setWebViewStartTime(startTime);
        }
    }

    /**
     * Runs from the constructor after the cookies are written and before the monitor's own bridge
     * object is added.
     */
    private final void removeJavascriptInterfaces()
    {
        this.removeJavascriptInterface("searchBoxJavaBridge_");
        this.removeJavascriptInterface("accessibility");
        this.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * Each call wraps only the client passed in, in a fresh DelegatingWebViewClient, so wrappers
     * do not pile up across calls; null goes to the superclass unwrapped.
     */
    @Override
    public void setWebViewClient(WebViewClient webViewClient)
    {
        super.setWebViewClient((WebViewClient) (webViewClient != null ? new BaseWebView.DelegatingWebViewClient(webViewClient) : null));
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime)
    {
        // Only rejects null arguments before the default drawing; a null canvas or child throws
        // here.
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(child, "child");
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // getHandler returns null when the view is not attached, hence the check. Removing the
        // callback stops a pending timeoutTask from running after the view leaves the window.
        Handler handler = this.getHandler();
        if (handler != null)
        {
            handler.removeCallbacks((Runnable)this.timeoutTask);
        }

    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        Handler handler = this.getHandler();
        if (handler != null)
        {
            // 1,800,000 ms is 30 minutes; each attach starts a fresh delay, and a detach before it
            // ends cancels the post.
            handler.postDelayed((Runnable)this.timeoutTask, 1800000L);
        }

        // Timers are resumed on every attach, not only at construction.
        this.resumeTimers();
    }

    /**
     * Runs once from the constructor, before any cookie is written.
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private final void configureSettings() {
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportMultipleWindows(true);
        settings.setAppCacheEnabled(true);


        settings.setDomStorageEnabled(true); // 使用DOM storage API
        settings.setGeolocationEnabled(true); //使用地理位置定位
        settings.setAppCacheMaxSize(Long.MAX_VALUE); //设置可以使用的APP缓存最大值
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 禁用缓存
        settings.setMixedContentMode(0);

        // Appends the app's version code after a fixed token to the SDK's default agent; with
        // version code 120 the agent string ends in that token followed by /120.
        int versionCode = PackageInfoUtils.getVersionCode(super.getContext());
        String userAgent = settings.getUserAgentString();
        settings.setUserAgentString(userAgent + "; WeTalk/" + versionCode);

    }
    /**
     * Delegates to flushCookies with this view. It is called last in setEnvCookies and is also
     * reachable through access$launchCookieSync.
     */
    private final void launchCookieSync() {
        FlushCookiesCoroutineKt.flushCookies(this);
    }

    /**
     * Cookie acceptance, including third-party cookies for this view, is switched on before any
     * cookie is written. Both cookie name families get the same two values: "test" when
     * EnvironmentManager reports a test or dev build, otherwise "online", plus the client type.
     */
    private final void setEnvCookies() {
        boolean isTest = EnvironmentManager.instance.isTestOrDev();
        String env = isTest ? "test" : "online";
        String clientType = "android";
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.setAcceptThirdPartyCookies(this, true);
        manager.setCookie("qq.com", buildCookieString("qq.com", "tgp_env", env));
        manager.setCookie("qq.com", buildCookieString("qq.com", "tgp_client_type", clientType));
        manager.setCookie("qq.com", buildCookieString("qq.com", "gamerchat_env", env));
        manager.setCookie("qq.com", buildCookieString("qq.com", "gamerchat_client_type", clientType));

        Logger.debug(TAG, "Cookies set for qq.com");

        // The flush starts last, after all eleven cookie writes from this method and
        // setLoginCookies have been issued.
        setLoginCookies();
        launchCookieSync();
    }
    /**
     * Builds one cookie string with a leading-dot domain and a root path. For key tgp_env and
     * value test it gives tgp_env=test;domain=. then the domain, then ;path=/.
     */
    private final String buildCookieString(String domain, String key, String value) {
        return key + "=" + value + ";domain=." + domain + ";path=/";
    }

    /**
     * Reads the current license from the auth manager and writes it as seven cookies. Each missing
     * part becomes an empty string, so with no login the id, ticket and user-type cookies are
     * still set, only empty. The user type is the auth type's numeric value as text. Through
     * access$setLoginCookies, other classes can run this again.
     */
    private final void setLoginCookies() {
        WGAuthManager authManager = AppCore.getAuthManager();
        // Throws if AppCore returns no auth manager, before any cookie is written.
        Intrinsics.checkExpressionValueIsNotNull(authManager, "CoreContext.getWGAuthManager()");
        AuthInfo2 authInfo = authManager.getLicense();
        CookieManager manager = CookieManager.getInstance();

        // Each value falls back to empty twice: once when authInfo is null, and once when the
        // getter itself returns null.
        String uid = authInfo != null ? authInfo.getUserId() : "";
        uid = uid != null ? uid : "";
        String ticket = authInfo != null ? authInfo.getWebToken() : "";
        ticket = ticket != null ? ticket : "";
        AuthType authType = authInfo != null ? authInfo.getAuthType() : null;
        String userType = authType != null ? String.valueOf(authType.getValue()) : "";
        String deviceId = DeviceInfo.INSTANCE.getDeviceId(CoreApplication.get());

        manager.setCookie("qq.com", buildCookieString("qq.com", "tgp_id", uid));
        // The ticket cookies are set against the https form of the host and carry secure and
        // httponly, so cookie rules send them only over HTTPS and keep them out of page scripts;
        // the other cookies use the bare host.
        manager.setCookie("https://qq.com", buildCookieString("qq.com", "tgp_ticket", ticket) + ";secure;httponly");
        manager.setCookie("qq.com", buildCookieString("qq.com", "tgp_user_type", userType));
        manager.setCookie("qq.com", buildCookieString("qq.com", "gamerchat_id", uid));
        manager.setCookie("https://qq.com", buildCookieString("qq.com", "gamerchat_ticket", ticket) + ";secure;httponly");
        manager.setCookie("qq.com", buildCookieString("qq.com", "gamerchat_user_type", userType));
        // The device id comes from the application context rather than this view's context, and it
        // is written whatever the login state.
        manager.setCookie("qq.com", buildCookieString("qq.com", "device_id", deviceId));
        Logger.debug(TAG, "Cookies set for qq.com");
    }

    static
    {
        Companion = new Companion((DefaultConstructorMarker) null);
    }


    /**
     * An inner class, so its callbacks can read and write the enclosing view's homePageUrl,
     * loadFailed and jsMonitor. Every overridden callback calls the wrapped client. Beyond
     * logging, extra work happens only in the page-start, page-finish, error, interception and
     * URL-override callbacks.
     */
    public final class DelegatingWebViewClient extends WebViewClient
    {
        private final WebViewClient delegate;

        /**
         * setWebViewClient constructs it only with non-null clients; the check throws if it is
         * given null.
         */
        public DelegatingWebViewClient(WebViewClient webViewClient) {
            super();
            this.delegate = webViewClient;
            Intrinsics.checkParameterIsNotNull(webViewClient, "webViewClient");

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            Logger.debug("BaseWebView", "onPageStarted: " + url);
            this.delegate.onPageStarted(view, url, favicon);
            // Cleared after the wrapped client has run, so the delegate's own onPageStarted still
            // sees the previous attempt's result.
            BaseWebView.this.loadFailed = false;
        }

        @Override
        public void onDetectedBlankScreen(String url, int blankScreenDetectionFlag) {
            this.delegate.onDetectedBlankScreen(url, blankScreenDetectionFlag);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            this.delegate.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            Logger.debug("BaseWebView", "onPageFinished: " + url);

            // The monitor is injected after the wrapped client's handler finishes, into the view
            // passed to this callback.
            this.delegate.onPageFinished(view, url);
            BaseJSMonitor injector2 = BaseWebView.access$getJsMonitor$p(BaseWebView.this);
            if (injector2 != null) {
                injector2.monitorInjection(view);
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            Logger.verbose("BaseWebView", "onLoadResource: " + url);
            this.delegate.onLoadResource(view, url);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            this.delegate.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
            this.delegate.onUnhandledKeyEvent(view, event);
        }

        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return this.delegate.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            this.delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            Logger.debug("BaseWebView", "onReceivedError: code: " + errorCode + " msg: " + description + " url: " + failingUrl);

            this.delegate.onReceivedError(view, errorCode, description, failingUrl);
            // Marks failure only when failingUrl equals homePageUrl exactly. A failing subresource
            // leaves loadFailed unchanged, and so does the same page with an extra query string.
            if (Intrinsics.areEqual(BaseWebView.this.getHomePageUrl(), failingUrl)) {
                BaseWebView.this.loadFailed = true;
            }

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

            Logger.debug("BaseWebView", "onReceivedError: url: " + (request != null ? request.getUrl() : null) + ", code: " + (error != null ? error.getErrorCode() : null) + ", msg: " + (error != null ? error.getDescription() : null));

            this.delegate.onReceivedError(view, request, error);
            String homeUrl = BaseWebView.this.getHomePageUrl();
            Uri url = request != null ? request.getUrl() : null;
            // Compares the request URL's string form. A null request compares as null, which
            // matches only while homePageUrl is also null.
            if (Intrinsics.areEqual(homeUrl, url != null ? url.toString() : null)) {
                BaseWebView.this.loadFailed = true;
            }

        }

        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            this.delegate.onFormResubmission(view, dontResend, resend);
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            this.delegate.onReceivedLoginRequest(view, realm, account, args);
        }

        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            this.delegate.onReceivedClientCertRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            Logger.debug("BaseWebView", "shouldOverrideUrlLoading: " + url);

            // The wrapped client decides first; only when it declines is the URL offered to
            // launchExternalApp, and a false result lets the view load the URL itself.
            if (this.delegate.shouldOverrideUrlLoading(view, url)) {
                return true;
            } else {
                return launchExternalApp(view, url) ? true : false;
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            Logger.debug("BaseWebView", "onReceivedSslError: " + error);

            this.delegate.onReceivedSslError(view, handler, error);
            // An SSL error on the home page counts as a failed load; how the handler is answered
            // is left to the wrapped client.
            if (Intrinsics.areEqual(BaseWebView.this.getHomePageUrl(), error != null ? error.getUrl() : null)) {
                BaseWebView.this.loadFailed = true;
            }

        }

        // The JS monitor may answer a request before the wrapped client sees it.
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

            Logger.verbose("BaseWebView", "shouldInterceptRequest: url=" + url);

            BaseJSMonitor monitor = BaseWebView.access$getJsMonitor$p(BaseWebView.this);
            if (monitor != null) {
                // A non-null response from the monitor ends the chain and the wrapped client is
                // not asked; a null response falls through to it.
                WebResourceResponse interceptorResponse = monitor.shouldInterceptRequest(view, url);
                if (interceptorResponse != null) {
                    return interceptorResponse;
                }
            }
            return this.delegate.shouldInterceptRequest(view, url);

        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {


            Logger.verbose("BaseWebView", "shouldInterceptRequest: request url=" + (request != null ? request.getUrl() : null));

            BaseJSMonitor monitor = BaseWebView.access$getJsMonitor$p(BaseWebView.this);
            if (monitor != null) {
                // The monitor accepts only a URL string, so the request is reduced to its URL, or
                // to null when the request or its URL is missing.
                WebResourceResponse interceptorResponse = monitor.shouldInterceptRequest(view, request != null ? request.getUrl() != null ? request.getUrl().toString() : null : null);
                if (interceptorResponse != null) {
                    return interceptorResponse;
                }
            }
            return this.delegate.shouldInterceptRequest(view, request);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            Logger.debug("BaseWebView", "shouldOverrideUrlLoading: uri: " + (request != null ? request.getUrl() : null) + " method: " + (request != null ? request.getMethod() : null) + " headers: " + (request != null ? request.getRequestHeaders() : null));

            if (this.delegate.shouldOverrideUrlLoading(view, request)) {
                return true;
            } else {
                Uri url = request != null ? request.getUrl() : null;
                // Same order as the string overload, with the request reduced to its URL string,
                // or to null when absent.
                return this.launchExternalApp(view, url != null ? url.toString() : null) ? true : false;
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request, Bundle bundle)
        {

            Logger.verbose("BaseWebView", "shouldInterceptRequest: request url=" + (request != null ? request.getUrl() : null) + ", bundle=" + bundle);

            BaseJSMonitor monitor = BaseWebView.access$getJsMonitor$p(BaseWebView.this);
            if (monitor != null) {
                // Same monitor-first order as the other overloads; the bundle goes only to the
                // wrapped client.
                WebResourceResponse interceptorResponse = monitor.shouldInterceptRequest(view, request != null ? request.getUrl() != null ? request.getUrl().toString() : null : null);
                if (interceptorResponse != null) {
                    return interceptorResponse;
                }
            }
            return this.delegate.shouldInterceptRequest(view, request, bundle);

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

            Logger.debug("BaseWebView", "onReceivedHttpError: url: " + (request != null ? request.getUrl() : null) + ", status: " + (errorResponse != null ? errorResponse.getStatusCode() : null) + " err: " + (errorResponse != null ? errorResponse.getReasonPhrase() : null));

            this.delegate.onReceivedHttpError(view, request, errorResponse);
            String homeUrl = BaseWebView.this.getHomePageUrl();
            Uri url = request != null ? request.getUrl() : null;
            // An HTTP error status for the home page URL marks the load failed; errors for other
            // resources do not.
            if (Intrinsics.areEqual(homeUrl, url != null ? url.toString() : null)) {
                BaseWebView.this.loadFailed = true;
            }

        }

        // Hands QQ login and WeChat links to the installed app, if any.
        private final boolean launchExternalApp(WebView webView, String url) {

            // Only two fixed scheme prefixes qualify. For those, a VIEW intent starts when some
            // activity resolves it, and true is returned even if the second context lookup gives
            // null. Any other URL, a null URL, or an intent that does not resolve returns false,
            // so loading continues normally.
            if (url != null && url.startsWith("wtloginmqq://") || url != null && url.startsWith("weixin://")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                Context context = webView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "webView!!.context");
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context = webView.getContext();
                    if (context != null) {
                        context.startActivity(intent);
                    }

                    return true;
                }
            }

            return false;
        }

    }

}
