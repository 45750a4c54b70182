/*
 * Shows one user's moment feed as a web page inside a WebView and keeps that page in sync with
 * native events. onActivityCreated registers on EventBus, configures the WebView, starts writing
 * the login cookies in a coroutine, loads the page for userId and then sets up the new-message
 * entry. The two EventBus handlers turn moment and comment changes into JavaScript that runs in
 * the loaded page. handleUrl decides which custom-scheme URLs the app handles itself: deep links,
 * profile opening, WebView resizing, or the app router as a fallback. The badge observer, click
 * listener and height updater all reach back into this fragment's views.
 */
package com.tencent.wetalk.minepage.moment

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebSettings
import com.tencent.wetalk.AppRouter
import com.tencent.wetalk.R
import com.tencent.wetalk.WebViewActivity
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.appbase.BaseFragment
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.EnvironmentManager
import com.tencent.wetalk.repository.events.MomentCommentCallModify
import com.tencent.wetalk.repository.events.MomentDynamicCallModify
import kotlinx.android.synthetic.main.fragment_moment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppInfo
import unnamed.AppLog
import org.jetbrains.anko.support.v4.withArguments
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MomentFragment : BaseFragment() {

    companion object {
        private val logger = AppLog.TaggedLogger("MomentFragment")

        /**
         * Stores userId under "user_id", the key that the lazy userId property reads back.
         */
        fun obtain(userId: String): MomentFragment {
            return MomentFragment().withArguments("user_id" to userId)
        }
    }


    /**
     * Falls back to an empty string when the arguments or the key are missing.
     */
    private val userId by lazy {
        arguments?.getString("user_id") ?: ""
    }
    /**
     * Vertical offset captured by saveScrollPosition and reapplied by restoreScrollPosition; it
     * starts at 0, the top.
     */
    private var scrollPosition: Int = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_moment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The guard matters because onActivityCreated can run again while registration lasts until
        // onDestroy, and EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Settings, user agent and client must be in place before the first loadUrl.
        setupWebView()
        writeLoginCookie()

        // The %s takes userId, so userId "42" yields "<base>h5/dynamic.html?id=42&type=user".
        val url = String.format("${WebViewActivity.getBaseUrl()}h5/dynamic.html?id=%s&type=user",userId)
        webView.loadUrl(url)

        setupNewMessageEntry()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Registration is kept across view recreation and is only released when the fragment
        // itself is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Loading is stopped before destroy; the destroyed WebView is not used again, and a new
        // view comes from the next onCreateView.
        webView.stopLoading()
        webView.destroy()
    }

    /**
     * Runs on the main thread, which evaluateJavascript needs; type 1 also scrolls the native
     * container back to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MomentDynamicCallModify){
        val jsCode = MomentH5Helper.buildDynamicCallScript(event.type,event.id,event.data)
        webView.evaluateJavascript(jsCode, MomentJsUpdateCallback(jsCode))

        if (event.type == 1) {
            scrollView.scrollTo(0, 0)
        }
    }

    fun saveScrollPosition(){
        scrollPosition = scrollView.scrollY
    }

    fun restoreScrollPosition(){
        scrollView.scrollTo(0, scrollPosition)
    }

    /**
     * Returns true when the URL was consumed here. Any URL that does not start with the scheme
     * (case-insensitive) returns false and is left to the caller. For example, host "resize" with
     * height=300 leads to resizeWebView(300).
     */
    fun handleUrl(url: String): Boolean {
        if (url.startsWith("gamerchat", ignoreCase = true)) {
            if (Uri.parse(url).host == "momentoperate") {
                MomentH5Helper.handleDeepLink(context!!, childFragmentManager, Uri.parse(url))
                return true
            }
            if (Uri.parse(url).host == "personal") {
                // A URL with a missing user_id is still reported as handled, but nothing opens.
                Uri.parse(url).getQueryParameter("user_id")?.let { MomentH5Helper.openPersonalPage(context!!, it) }
                return true
            }
            if (Uri.parse(url).host == "resize") {
                // height must parse as an integer; a missing parameter is consumed silently.
                Uri.parse(url).getQueryParameter("height")?.let { resizeWebView(it.toInt()) }
                return true
            }
            // Other hosts under the scheme are passed to the app router, and its answer becomes
            // the result.
            return AppRouter.Main.handleUrl(activity!!, url)
        }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MomentCommentCallModify){
        // isAdd is sent to the script as 1 or 0.
        val jsCode = MomentH5Helper.buildCommentCallScript(event.type,event.dynamicId,
            if (event.isAdd) 1 else 0,event.data,event.commentId,event.replyId)
        webView.evaluateJavascript(jsCode, MomentDetailJsUpdateCallback(jsCode))
    }

    /***
     * 请求WebToken
     */
    private suspend fun requestWebToken() = suspendCoroutine<String> { cont ->
        val cacheWt = CoreContext.getWGAuthManager().requestWT()
        // A cached token resumes the coroutine at once; otherwise the continuation is handed to
        // WtRequestCallback for the asynchronous request.
        if (cacheWt != null) {
            logger.debug("request wt success by sync")
            cont.resume(cacheWt)
        } else {
            CoreContext.getWGAuthManager().requestWT(WtRequestCallback(cont))
        }
    }

    private fun resizeWebView(height: Int) {
        // Skipped when the activity is gone or destroyed. Layout changes must happen on the UI
        // thread, and runOnUiThread runs at once if already there.
        if (activity?.isDestroyed == false) {
            requireActivity().runOnUiThread(WebViewHeightUpdater(this, height))
        }
    }

    private fun setupNewMessageEntry() {
        // Only the profile owner sees the new-message entry; other users get it hidden and no
        // badge observer is attached.
        if (userId != getUserId()) {
            setVisibleOrGone(newMsgGroup, false)
        } else {
            newMsg.setOnClickListener(NewMsgClickListener(this))
            val badgeManager = MomentBadgeManager.instance
            // Observing with the fragment as lifecycle owner stops badge updates once the fragment
            // is destroyed.
            badgeManager.badge.observe(this, NewMsgObserver(this))
        }
    }

    private fun setupWebView() {
        webView.apply {
            settings.apply {
                javaScriptEnabled = true
                savePassword = false
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                setSupportZoom(true)
                builtInZoomControls = false
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportMultipleWindows(true)
                setAppCacheEnabled(true)
                domStorageEnabled = true
                setGeolocationEnabled(true)
                setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
                pluginState = WebSettings.PluginState.ON_DEMAND
                // Each load bypasses the cache and fetches fresh content.
                cacheMode = WebSettings.LOAD_NO_CACHE
                val versionCode = AppInfo.getVersionCode(this@MomentFragment.context)
                // With versionCode 123, this appends "; WeTalk/123" to the default agent.
                userAgentString = "$userAgentString; WeTalk/$versionCode"
            }
            setVerticalScrollbarOverlay(true)
            setWebViewClient(MomentWebViewClient(this@MomentFragment))
            // WebView timers are global to the process, so this restarts them in case another
            // WebView paused them.
            resumeTimers()
        }
    }

    /**
     * 设置cookie
     */
    private fun writeLoginCookie() = GlobalScope.launch(Dispatchers.Main) {
        // Runs on the main dispatcher, so awaiting the token suspends without blocking the UI.
        // Only a RuntimeException is caught; if one is thrown before the setCookie calls, no
        // cookie is written.
        try {
            val rootDomain = "qq.com"
            val tgpId = CoreContext.getWGAuthManager().userId
            // Runs requestWebToken in GlobalScope and waits for the token string it returns.
            val webToken = GlobalScope.async { requestWebToken() }.await()
            val envType = if (EnvironmentManager.isNonProduction()) "test" else "online"
            val userType = CoreContext.getWGAuthManager().authType.appName()

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // setAcceptThirdPartyCookies only exists from API 21.
            if (Build.VERSION.SDK_INT >= 21) {
                cookieManager.setAcceptThirdPartyCookies(webView, true)
            }

            // The leading dot sends each cookie to every qq.com subdomain (the tickets over https only,
            // hidden from page scripts). Every value is written under both the tgp_ and gamerchat_ prefixes.
            cookieManager.setCookie(rootDomain, "tgp_id=$tgpId;domain=.$rootDomain;path=/")
            cookieManager.setCookie("https://$rootDomain", "tgp_ticket=$webToken;domain=.$rootDomain;path=/;secure;httponly")
            cookieManager.setCookie(rootDomain, "tgp_env=$envType;domain=.$rootDomain;path=/")
            cookieManager.setCookie(rootDomain, "tgp_user_type=$userType;domain=.$rootDomain;path=/")
            cookieManager.setCookie(rootDomain, "tgp_client_type=android;domain=.$rootDomain;path=/")
            cookieManager.setCookie(rootDomain, "gamerchat_id=$tgpId;domain=.$rootDomain;path=/")
            cookieManager.setCookie("https://$rootDomain", "gamerchat_ticket=$webToken;domain=.$rootDomain;path=/;secure;httponly")
            cookieManager.setCookie(rootDomain, "gamerchat_env=$envType;domain=.$rootDomain;path=/")
            cookieManager.setCookie(rootDomain, "gamerchat_user_type=$userType;domain=.$rootDomain;path=/")
            cookieManager.setCookie(rootDomain, "gamerchat_client_type=android;domain=.$rootDomain;path=/")

            logger.info("writeLoginCookie: domain = $rootDomain, tgp_id=$tgpId, tgp_env=$envType, tgp_user_type=$userType")

            // From API 21 flush persists the cookies; older devices need CookieSyncManager, and
            // createInstance must come before getInstance.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                cookieManager.flush()
            }else{
                CookieSyncManager.createInstance(context)
                CookieSyncManager.getInstance().sync()
            }

        } catch (e: RuntimeException) {
            logger.error("writeLoginCookie fail, e = $e")
        }
    }
}
