/*
 * An activity that shows a web page whose URL arrives in its start intent, and can first fetch a
 * ticket for a third-party app id, then pass it on as cookies and query parameters. The companion
 * helpers pack the extras, lazy providers read them back, and onCreate sets up the action bar and
 * web view clients before calling loadUrl. The web view client calls back into onPageFinished and
 * reportPageLoadFailed, which share one QoS event and a reported flag. Image picking runs from the
 * permission check through openImageChooser and onActivityResult, and the chosen URIs go to the
 * pending fileOpenCallback.
 */
package com.tencent.wetalk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.ProgressBar

import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.EnvironmentManager
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.eventreport.PendingQoSEvent
import com.tencent.wetalk.httpservice.GetTickerForThirdReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.OpenAuthToken
import com.tencent.wetalk.widget.BaseWebView
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivityForResult
import unnamed.LoadWebPageEvent
import unnamed.Logger3
import unnamed.Logger

open class WebViewActivity : ActionBarBaseActivity() {

    companion object {

        val logger = Logger("WebViewActivityTag")

        const val KEY_URL = "url"

        const val KEY_EXPAND_URL = "expand_url"

        const val KEY_EXPAND_ICON_RES = "expand_icon_res"

        const val KEY_APP_ID = "third_app_id"

        const val KEY_PASS_TICKET = "pass_ticket"

        const val REQUEST_CODE_FILE_CHOOSER = 1000

        const val REQUEST_CODE_WEB_ACTIVITY = 0xFF

        /**
         * Builds the intent from the extras that the lazy providers read back. A context that is
         * not an activity gets FLAG_ACTIVITY_NEW_TASK, because without it the start fails.
         */
        fun start(context: Context, url: String?,
                  expandUrl: String? = null, expandIconRes: Int = -1,
                  appId: String = "", passTicket: Boolean = false) {
            val intent = context.intentFor<WebViewActivity>(
                    KEY_URL to url,
                    KEY_EXPAND_URL to expandUrl,
                    KEY_EXPAND_ICON_RES to expandIconRes,
                    KEY_APP_ID to appId,
                    KEY_PASS_TICKET to passTicket
            )
            // Outside an activity (a dialog's or a link's context) a new task is needed to start one.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Uses REQUEST_CODE_WEB_ACTIVITY so the caller can match the result, for example the
         * RESULT_OK set when a finish link is intercepted.
         */
        fun startForResult(activity: Activity, url: String,
                           expandUrl: String? = null, expandIconRes: Int = -1,
                           appId: String = "", passTicket: Boolean = false) {
            activity.startActivityForResult<WebViewActivity>(REQUEST_CODE_WEB_ACTIVITY,
                    KEY_URL to url,
                    KEY_EXPAND_URL to expandUrl,
                    KEY_EXPAND_ICON_RES to expandIconRes,
                    KEY_APP_ID to appId,
                    KEY_PASS_TICKET to passTicket
            )
        }

        /**
         * Read from the environment manager on every access, not cached.
         */
        val serverName: String
            get() = EnvironmentManager.instance.serverName
    }

    val expandUrl by lazy(ExpandUrlProvider(this))

    val expandIconRes by lazy(ExpandIconResProvider(this))

    private val appId by lazy(ThirdAppIdProvider(this))

    /**
     * Chooses whether loadUrl loads at once or first goes through writeLoginCookie.
     */
    private val needPassTicket by lazy(PassTicketProvider(this))

    private val expandAction by lazy(ActionBarFactory(this))

    @JvmField
    internal var fileOpenCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Set up outside this class; each report path stops it, reports it and nulls it, so it is
     * reported at most once.
     */
    @JvmField
    internal var qosEvent: PendingQoSEvent? = null

    /**
     * Once true, the first page's outcome has been reported, and later finished pages report a
     * LoadWebPageEvent instead.
     */
    @JvmField
    internal var isPageEventReported: Boolean = false

    lateinit var webView: BaseWebView

    internal lateinit var progressBar: ProgressBar

    private lateinit var originUrl: String

    /**
     * Changed again by shouldOverrideUrl on each ordinary navigation.
     */
    internal lateinit var currentUrl: String

    @JvmField
    internal var usrOpenId = ""

    /**
     * Put into the URL, the cookies and the JavaScript login call as it stands, so if nothing
     * filled it an empty value is sent.
     */
    @JvmField
    internal var tokenStr = ""

    @JvmField
    internal var allowFileRead = true

    override fun onCreate() {
        super.onCreate()

        // Taken before inflation, so the web view's start time includes building the layout.
        val startTime = System.currentTimeMillis()

        setContentView(layoutResId)

        actionBarView.apply {
            setBackButtonImage(R.drawable.back_btn_icon_sel)
            setBackButtonClick(BackPressListener(this@WebViewActivity))
        }

        // The expand action is added only when an expand URL was passed; onPageFinished then shows
        // or hides it.
        if (expandUrl != null) {
            actionBarView.addActionItem(expandAction.apply { setOnClickListener(ReloadClickListener(this@WebViewActivity)) })
        }

        webView = contentView.findViewById<BaseWebView>(R.id.webView).apply {
            setWebViewStartTime(startTime)
        }

        progressBar = contentView.findViewById<ProgressBar>(R.id.progressBar)

        initWebView()

        // A missing URL extra becomes an empty string, so the lateinit is always set before
        // loadUrl.
        originUrl = intent?.getStringExtra(KEY_URL) ?: ""

        when {
            // Only a warning; loading goes on even when the x5 extension is missing.
            webView.x5WebViewExtension == null -> logger.warn("Load x5 kernel failed.")
        }

        loadUrl()
    }

    private fun initWebView() {
        webView.setWebViewClient(PageLoadClient(this))
        webView.setWebChromeClient(ProgressChromeClient(this))
    }

    /**
     * Only the first outcome counts: after a failure is reported, a later finish does not report
     * the QoS event again.
     */
    fun reportPageLoadFailed(httpCode: Int, errorMsg: String) {
        if (!isPageEventReported) {
            qosEvent?.apply {
                stop()
                setError(httpCode, errorMsg)
                report()
                qosEvent = null
            }
            isPageEventReported = true
        }
    }

    private fun loadUrl() {
        currentUrl = originUrl
        // One trailing "&" is removed, then one "?". For example "a?&" becomes "a?" and then "a",
        // and "a?b=1&" becomes "a?b=1".
        currentUrl = currentUrl.removeSuffix("&")
        currentUrl = currentUrl.removeSuffix("?")
        if (needPassTicket) {
            // write the login cookie first, then load the url carrying the login parameters
            launchLifecycle {
                val url = writeLoginCookie(currentUrl)
                logger.info("start load url: $currentUrl, useragent=${webView.settings.userAgentString}")
                webView.loadUrl(url)
            }
        } else {
            logger.info("start load url: $currentUrl, useragent=${webView.settings.userAgentString}")
            webView.loadUrl(currentUrl)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        ImageChooserPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    private fun cancelFileChooser() {
        // A null value tells the page that the chooser was cancelled. Clearing the callback
        // afterwards keeps it from being answered twice.
        fileOpenCallback?.onReceiveValue(null)
        fileOpenCallback = null
    }

    fun onPageFinished() {
        val page_url = webView.url
        logger.debug("url = ${page_url?.substringBefore('?')}, origin = $originUrl")
        progressBar.setVisibleOrGone(false)

        // 首页特殊处理, 在链接结尾会多一个"?", 少一个"/"
        if (expandUrl != null) {
            // Shows the action only on the origin page. With origin "h/x/", the page "h/x" matches
            // because the origin starts with it, and "h/x/?a=1" matches by prefix.
            expandAction.contentView.setVisibleOrGone(
                    page_url != null && (originUrl.startsWith(page_url) || page_url.startsWith(originUrl + "?")))
        }

        setActionBarTitle(webView.title)

        // When a load fails, the login hook and all reporting are skipped.
        if (!webView.isLoadFailed()) {
            if (needPassTicket) {
                // The app id, open id and auth code are placed into the JSON text as they stand.
                webView.evaluateJavascript("window.onGamerChatLogin('{\"app_id\":\"$appId\",\"open_id\":\"$usrOpenId\",\"auth_code\":\"$tokenStr\"}')", EmptyValueCallback.INSTANCE)
            }
            if (!isPageEventReported) {
                qosEvent?.apply {
                    stop()
                    report()
                    qosEvent = null
                }
                isPageEventReported = true
            } else {
                // A later finish reports only pages other than the origin, so returning to the
                // origin is not counted.
                if (page_url != originUrl && page_url != null) {
                    LoadWebPageEvent(page_url).report()
                }
            }
        }
    }

    fun requestPermissions() {
        ImageChooserPermissions.openImageChooserWithPermissionCheck(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupDelegate(savedInstanceState: Bundle?) {
        super.setupDelegate(savedInstanceState)

        // The window format is set right after the base delegate setup.
        window.setFormat(PixelFormat.TRANSLUCENT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger3.info("WebViewActivityTag", "onActivityResult, requestCode = $requestCode, resultCode = $resultCode")
        // Only results for the file chooser are handled here. Other request codes and result codes
        // are ignored.
        when {
            resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FILE_CHOOSER -> handleFileChooserResult(data)
            resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_CODE_FILE_CHOOSER -> cancelFileChooser()
        }
    }

    override fun onBackPressed() {
        // Back walks the web history first and closes the activity only when there is no history
        // left.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {

        super.onDestroy()

        // The web view is stopped and destroyed after the base teardown, so it does not keep
        // loading for a dead activity.
        webView.apply {
            stopLoading()
            destroy()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // When the activity is reused with a new URL, that URL replaces the origin and goes
        // through the same ticket path. An intent without a URL does nothing.
        intent?.getStringExtra(KEY_URL)?.let {
            originUrl = it
            loadUrl()
        }
    }

    protected open fun shouldOverrideUrl(url: String): Boolean {
        if (url.startsWith("gamerchat", true)) {

            val uri = Uri.parse(url)
            if (uri.host == "finish") {
                setResult(Activity.RESULT_OK)
                finish()
                return true
            }

            return AppRouter.route(this, url)
        } else {
            // Ordinary URLs are recorded, and false lets the web view load them itself.
            currentUrl = url
            return false
        }
    }

    fun openImageChooser() {
        // Asks for any openable image through a system chooser; the result comes back through
        // onActivityResult.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"

        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_from_gallery)), REQUEST_CODE_FILE_CHOOSER)
    }

    private fun handleFileChooserResult(data: Intent?) {
        // With no pending callback, or with null data, nothing is delivered and any callback stays
        // pending.
        fileOpenCallback?.let { callback ->

            data?.let { intent ->
                val uris = ArrayList<Uri>()

                intent.dataString?.apply {
                    if (isNotEmpty()) {
                        uris.add(Uri.parse(this))
                    }
                }

                // A single dataString takes priority. Only when there is none are all clipData
                // items collected, which covers multi-select; if neither exists, an empty array is
                // sent.
                if (uris.size == 0 && intent.clipData != null && intent.clipData.itemCount > 0) {
                    for (index in 0 until intent.clipData.itemCount) {
                        val item = intent.clipData.getItemAt(index)
                        uris.add(item.uri)
                    }
                }

                callback.onReceiveValue(uris.toTypedArray())

                fileOpenCallback = null
            }
        }
    }

    internal suspend fun writeLoginCookie(url: String): String {
        // 取token
        val response = fetchTicket(appId)

        // The success and failure handlers run before the URL is built, so whatever fields they
        // fill are used below.
        response.onSuccess(TicketResponseHandler(this))
        response.onFailure(WebViewResultHandler(this))

        // Adds to an existing query, or starts one as "?&". For example "h/p" becomes
        // "h/p?&app_id=…".
        val newUrl = if (url.contains("?")) {
            "$url&app_id=$appId&open_id=$usrOpenId&auth_code=$tokenStr"
        } else {
            "$url?&app_id=$appId&open_id=$usrOpenId&auth_code=$tokenStr"
        }

        // A runtime error while writing cookies is only logged, and the URL with parameters is
        // still returned.
        try {
            val env: String
            // The environment cookie is "test" for test or dev servers and "online" otherwise.
            if (EnvironmentManager.instance.isTestOrDev()) {
                env = "test"
            } else {
                env = "online"
            }

            val cookieManager: CookieManager
            cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lets this web view accept third-party cookies, which needs API 21 or later.
                cookieManager.setAcceptThirdPartyCookies(webView, true)
            }

            cookieManager.setCookie("qq.com", "app_id=$appId;domain=.qq.com;path=/")
            cookieManager.setCookie("qq.com", "open_id=$usrOpenId;domain=.qq.com;path=/")
            cookieManager.setCookie("qq.com", "gamerchat_env=$env;domain=.qq.com;path=/")
            cookieManager.setCookie("qq.com", "auth_code=$tokenStr;domain=.qq.com;path=/")

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // note: in lollipop or newer, we must use CookieManager#flush() to flush cookie to disk.
                cookieManager.flush()
            } else {
                // you can call CookieSyncManager#sync() to force a sync
                CookieSyncManager.createInstance(this)
                CookieSyncManager.getInstance().sync()
            }
        } catch (e: RuntimeException) {
            logger.error("writeLoginCookie fail, e = $e")
        }
        return newUrl
    }

    internal suspend fun fetchTicket(appId: String): ApiResponse<OpenAuthToken> {
        val call = HttpServices.weTalkService.getTickerForThird(GetTickerForThirdReq(appId))

        // Awaits the service call, wraps the result, and unwraps its data into an ApiResponse of
        // the token.
        return call.awaitWrapped().map(DataResponseUnwrapper.INSTANCE)
    }

    // subclasses can override this to use their own layout
    protected open val layoutResId: Int
        get() = R.layout.activity_web_view
}
