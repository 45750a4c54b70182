/*
 * Configures a WebView subclass when it is built. Every client it is given is wrapped so
 * navigation events are logged and two app-specific link schemes are handed to other apps. It
 * turns on scripting, zoom, DOM storage and multiple windows, and appends the app version to the
 * user agent. It writes environment, client-type and login cookies for one fixed domain into the
 * shared CookieManager, then flushes them on the IO dispatcher. While the view is attached, a
 * runnable rewrites the login cookies every 30 minutes, and a static counter shared by all
 * instances decides when the process-wide JavaScript timers are paused.
 */
package com.tencent.wetalk.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import com.tencent.smtt.export.external.interfaces.ClientCertRequest
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.httpservice.EnvironmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppInfo
import unnamed.AppLog

open class BaseWebView : WebView {
    companion object {
        const val TAG = "BaseWebView"
        /**
         * Number of instances currently attached to a window, shared by every instance in the
         * process. onAttachedToWindow increments it and onDetachedFromWindow decrements it.
         */
        private var attachedCount = 0
    }

    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    /**
     * Order matters here. The default client goes through the overridden setWebViewClient, so it
     * is wrapped too. Settings are applied before the cookies are synced, and the interface names
     * are removed last.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setWebViewClient(WebViewClient())
        view.isClickable = true
        setVerticalScrollbarOverlay(true)
        initWebSettings()
        syncCookies()
        removeJsInterfaces()
    }

    /**
     * Called once from the constructor to drop these three interface names from the view.
     */
    private fun removeJsInterfaces() {
        removeJavascriptInterface("searchBoxJavaBridge_")
        removeJavascriptInterface("accessibility")
        removeJavascriptInterface("accessibilityTraversal")
    }

    /**
     * Writes the environment ("test" or "online") and the client-type cookies under two name
     * prefixes, then the login cookies. Only after all of these writes does it start the async
     * flush, so the flush covers them.
     */
    private fun syncCookies() {
        val env = if (EnvironmentManager.isTestEnvironment()) {
            "test"
        } else {
            "online"
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(this, true)
        cookieManager.setCookie("qq.com", buildCookie("qq.com", "tgp_env", env))
        cookieManager.setCookie("qq.com", buildCookie("qq.com", "tgp_client_type", "android"))
        cookieManager.setCookie("qq.com", buildCookie("qq.com", "gamerchat_env", env))
        cookieManager.setCookie("qq.com", buildCookie("qq.com", "gamerchat_client_type", "android"))
        AppLog.debug(TAG, "Cookies set for qq.com")
        setLoginCookies()
        flushCookies()
    }

    /**
     * Decorator installed by setWebViewClient. Each overridden callback forwards to the wrapped
     * client, some after logging, and the URL-loading callbacks add scheme handling. Callbacks not
     * overridden here keep the base WebViewClient behaviour rather than the delegate's.
     */
    class WrappedWebViewClient(private val delegate: WebViewClient) : WebViewClient() {
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            delegate.doUpdateVisitedHistory(view, url, isReload)
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return delegate.shouldInterceptRequest(view, url)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return delegate.shouldInterceptRequest(view, request)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?, bundle: Bundle?): WebResourceResponse? {
            return delegate.shouldInterceptRequest(view, request, bundle)
        }

        override fun onDetectedBlankScreen(url: String?, blankScreenCode: Int) {
            delegate.onDetectedBlankScreen(url, blankScreenCode)
        }

        override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
            delegate.onFormResubmission(view, dontResend, resend)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            AppLog.verbose(TAG, "onLoadResource: $url")
            delegate.onLoadResource(view, url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            AppLog.debug(TAG, "onPageFinished: $url")
            delegate.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            AppLog.debug(TAG, "onPageStarted: $url")
            delegate.onPageStarted(view, url, favicon)
        }

        override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
            delegate.onReceivedClientCertRequest(view, request)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, msg: String?, url: String?) {
            AppLog.debug(TAG, "onReceivedError: code: $errorCode msg: $msg url: $url")
            delegate.onReceivedError(view, errorCode, msg, url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            AppLog.debug(TAG, "onReceivedError: url: ${request?.url}, code: ${error?.errorCode}, msg: ${error?.description}")
            delegate.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
            delegate.onReceivedHttpAuthRequest(view, handler, host, realm)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
            AppLog.debug(TAG, "onReceivedHttpError: url: ${request?.url}, status: ${response?.statusCode} err: ${response?.reasonPhrase}")
            delegate.onReceivedHttpError(view, request, response)
        }

        override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
            delegate.onReceivedLoginRequest(view, realm, account, args)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            AppLog.debug(TAG, "onReceivedSslError: $error")
            delegate.onReceivedSslError(view, handler, error)
        }

        override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
            delegate.onScaleChanged(view, oldScale, newScale)
        }

        override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
            delegate.onTooManyRedirects(view, cancelMsg, continueMsg)
        }

        override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
            delegate.onUnhandledKeyEvent(view, event)
        }

        override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
            return delegate.shouldOverrideKeyEvent(view, event)
        }

        /**
         * Returns true, so the page is not loaded, if the delegate handles the URL or if
         * handleSchemeUrl opened an external app. Otherwise the delegate is asked again and its
         * answer is returned.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            AppLog.debug(TAG, "shouldOverrideUrlLoading: $url")
            if (delegate.shouldOverrideUrlLoading(view, url)) {
                return true
            }
            if (handleSchemeUrl(view, url)) {
                return true
            }
            return delegate.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Same order as the String overload, using the request URL as text. A null request gives a
         * null URL, which handleSchemeUrl rejects.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            AppLog.debug(TAG, "shouldOverrideUrlLoading: uri: ${request?.url} method: ${request?.method} headers: ${request?.requestHeaders}")
            if (delegate.shouldOverrideUrlLoading(view, request)) {
                return true
            }
            if (handleSchemeUrl(view, request?.url?.toString())) {
                return true
            }
            return delegate.shouldOverrideUrlLoading(view, request)
        }

        private fun handleSchemeUrl(view: WebView?, url: String?): Boolean {
            if (url == null) {
                return false
            }

            if (url.startsWith("http", ignoreCase = true) || url.startsWith("https", ignoreCase = true)) {
                return false
            }
            if (url.startsWith("wtloginmqq://") || url.startsWith("weixin://")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (intent.resolveActivity(view!!.context.packageManager) != null) {
                    view.context?.startActivity(intent)
                    return true
                }
            }
            return false
        }
    }

    /**
     * Every non-null client is wrapped, including the default one set in the constructor. Null
     * clears the client with no wrapper.
     */
    override fun setWebViewClient(client: WebViewClient?) {
        if (client != null) {
            super.setWebViewClient(WrappedWebViewClient(client))
        } else {
            super.setWebViewClient(null)
        }
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        return super.drawChild(canvas, child, drawingTime)
    }

    /**
     * Runs in a GlobalScope IO coroutine, so the call returns before the cookies are persisted and
     * the work is not tied to this view's lifetime. API 21 and above use CookieManager.flush;
     * older versions use CookieSyncManager.
     */
    private fun flushCookies() {
        GlobalScope.launch(Dispatchers.IO) {
            if (Build.VERSION.SDK_INT >= 21) {
                CookieManager.getInstance().flush()
            } else {
                CookieSyncManager.createInstance(context).sync()
            }
            AppLog.verbose(TAG, "Cookies Flushed")
        }
    }

    /**
     * Rewrites the login cookies from the current license, flushes them, then reposts itself 30
     * minutes (1,800,000 ms) later. It keeps repeating until onDetachedFromWindow removes it. If
     * handler is null, it does not reschedule.
     */
    private val reloadRunnable: Runnable = object : Runnable {
        override fun run() {
            setLoginCookies()
            flushCookies()
            handler?.postDelayed(this, 30 * 60 * 1000L)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view's handler exists only while the view is attached, so the refresh loop starts
        // here and stops on detach.
        handler?.postDelayed(reloadRunnable, 30 * 60 * 1000L)

        // The counter is raised and timers are resumed on every attach, since the timers are
        // shared across all WebViews in the process.
        attachedCount++
        resumeTimers()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacks(reloadRunnable)

        // Pauses timers only when no instance remains attached. Example: with two views attached
        // the count is 2; one detaches (count 1) and timers keep running; the second detaches
        // (count 0) and timers pause.
        if (--attachedCount <= 0) {
            pauseTimers()
        }
    }

    /**
     * Enables scripting, automatic window opening, multiple windows and file access. Zoom is
     * allowed by gesture but the built-in controls are hidden, and pages use a wide viewport
     * fitted to the screen on first load.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        val webSettings = settings
        webSettings.javaScriptEnabled = true
        webSettings.savePassword = false
        webSettings.mediaPlaybackRequiresUserGesture = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowFileAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.setDomStorageEnabled(true)
        // 允许 https 页面加载 http 内容
        webSettings.setMixedContentMode(0)

        // Keeps the engine's default user agent and appends the app tag and version code. For
        // example, version code 120 gives "<default>; <tag>/120".
        val version = AppInfo.getVersionCode(context)
        webSettings.userAgentString = "${webSettings.userAgentString}; WeTalk/$version"
    }


    /**
     * Produces a Set-Cookie style string that covers the domain and all its subdomains at the root
     * path. Example: ("x", "k", "v") gives "k=v;domain=.x;path=/".
     */
    private fun buildCookie(domain: String, tag: String, value: String): String {
        return "$tag=$value;domain=.$domain;path=/"
    }

    /**
     * Reads the current license from the auth manager. With no license every value becomes an
     * empty string, and the cookies are still written with empty values. Ticket cookies are set
     * against the https URL with secure and httponly appended, so they stay off plain-http
     * requests and out of page scripts; the id and user-type cookies are not. Each value is
     * written under both name prefixes. Called during construction and by reloadRunnable.
     */
    private fun setLoginCookies() {
        val authManager = CoreContext.getWGAuthManager()
        val license = authManager.getLicense()
        val cookieManager = CookieManager.getInstance()
        val cUid: String = license?.i() ?: ""
        val cToken: String = license?.j() ?: ""
        val cUserType = license?.b()?.a()?.toString() ?: ""
        cookieManager.setCookie("qq.com", buildCookie("qq.com","tgp_id", cUid))
        cookieManager.setCookie("https://qq.com", buildCookie("qq.com","tgp_ticket", cToken) + ";secure;httponly")
        cookieManager.setCookie("qq.com", buildCookie("qq.com","tgp_user_type", cUserType))
        cookieManager.setCookie("qq.com", buildCookie("qq.com","gamerchat_id", cUid))
        cookieManager.setCookie("https://qq.com", buildCookie("qq.com","gamerchat_ticket", cToken) + ";secure;httponly")
        cookieManager.setCookie("qq.com", buildCookie("qq.com","gamerchat_user_type", cUserType))
        AppLog.debug(TAG, "Cookies set for qq.com")
    }
}
