/*
 * Hosts a channel video player inside a FrameLayout and keeps its overlay controls in step with
 * the session's video info. The player is either an H5 page in a BaseWebView or, for CMS-type
 * videos, a WebVideoFragment. create() sizes the view and adds it to a parent.
 * setupViewWithInfoData picks the player through updateContentMode and pushes the video to the
 * page with JavaScript calls such as allowChangeVideo and changeVideo. The page talks back through
 * gamerchat links handled by handleH5Url and through the eventReport interface, and
 * pendingStatusSync gates both. The session is held only through a WeakReference, so every lookup
 * may yield null. release() tears down the web view, fragment, helper, hide callbacks and
 * full-screen activity, then calls onClose and detaches the view.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.FragmentManager
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.isVisible
import com.tencent.wetalk.core.httpservice.EnvironmentManager
import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp
import com.tencent.wetalk.main.chat.voicewebview.wetalk.WebVideoFragment
import com.tencent.wetalk.widget.BaseWebView
import org.json.JSONObject
import java.lang.ref.WeakReference
import org.jetbrains.anko.startActivity
import unnamed.BaseEvent2
import unnamed.CommonToast
import unnamed.DialogBuilder
import unnamed.DisplayUtils
import com.google.gson.JsonParser
import unnamed.Logger3

/**
 * The url is loaded only when updateContentMode first builds the web view. fm is used for fragment
 * add and remove transactions. viewContext becomes infoRef, so the session is never held strongly.
 */
class WebVoiceView(
        context: Context?,
        private var url: String?,
        fm: FragmentManager?,
        viewContext: WeakReference<VoiceBaseSession>?
) : FrameLayout(context) {
    /**
     * Set to null in release, after which fragment transactions in releaseFragment and
     * updateContentMode are skipped.
     */
    private var fragmentManager: FragmentManager? = fm

    /**
     * Set by create through setMEventListener. release() calls onClose on it once and then clears
     * it.
     */
    private var eventListener: EventListener? = null

    //上级容器
    private var parentRef: WeakReference<ViewGroup>? = null

    //业务逻辑对象引用
    private var infoRef: WeakReference<VoiceBaseSession>? = viewContext

    /**
     * Written only by setFullScreen. It chooses between back and close buttons and between the
     * chat and member-list controls in updateControlsVisibility, and it decides whether
     * markPendingStatus defers status.
     */
    private var fullScreen = false

    //父容器的布局参数
    private var layoutParams: FrameLayout.LayoutParams? = null

    /**
     * Copied from the session's videoInfo.isCmsType in setupViewWithInfoData. While true, pause
     * and resume go to the fragment and every gamerchat link is swallowed unhandled.
     */
    private var isCmsVideo = false
    private var voiceAvailable = false

    /**
     * Set by pauseWebContent and cleared by resumePlayback. While true, resumePlayback reloads the
     * page, and handleVideoStatus keeps the fragment paused whatever the status.
     */
    private var paused = false

    /**
     * Exists only in CMS mode. It is created in updateContentMode and removed and nulled in
     * releaseFragment.
     */
    private var fragment: WebVideoFragment? = null
    /**
     * Compared against the session's origin_vid in isCurrentVid. It is reset to null by
     * releaseFragment.
     */
    private var currentVid: String? = null

    /**
     * While true, setChatBtnVisibility ignores every request, so the chat button stays gone until
     * setChatBtnHidden(false).
     */
    private var chatHidden = false

    /**
     * Exists only in non-CMS mode. It is built in updateContentMode and nulled by destroyWebView.
     */
    private var webView: BaseWebView? = null

    // 是否有待同步给 H5 的播放状态
    private var pendingStatusSync = false

    /**
     * Registered at construction and declared above the init block, so it is ready when
     * bindClickListeners queries the network from init. release() unregisters it only if it is
     * still registered.
     */
    private val playerHelper = WebVoiceBackHelper(this, context).apply {
        register()
    }

    // control
    private var handler: Handler? = null
    /**
     * Created lazily in scheduleHide and then reused, so removeCallbacks can cancel the pending
     * instance before it is posted again.
     */
    private var hideRunnable: Runnable? = null
    /**
     * Records the last value passed to updateControlsVisibility.
     */
    private var controlsShown = false
    /**
     * Holds the last showControl query value sent by the page.
     */
    private var showControl = false
    private var seekTime: Long = 0
    private var playTime: Long = 0

    /**
     * Inflating in the constructor makes every later findViewById lookup work. It also runs the
     * first network check through bindClickListeners, while webView is still null.
     */
    init {
        inflateLayout()
    }

    companion object {

        /**
         * Readable from anywhere but settable only inside this class.
         */
        var TAG = "VoiceView"
            private set

        /**
         * 创建会话容器
         * @param parent 容器父 View
         * @param url 加载的 Url
         */
        fun create(
                parent: ViewGroup?,
                url: String,
                context: Context?,
                viewContext: WeakReference<VoiceBaseSession>?,
                fm: FragmentManager?,
                eventListener: EventListener?): WebVoiceView? {
            // A null parent yields no view at all, so callers must handle a null result.
            if (parent == null) return null
            val voiceView = WebVoiceView(context, url, fm, viewContext)
            voiceView.setMEventListener(eventListener)
            // Height is 0.56 of the display width. For example, 1080 wide gives 1080 * 0.56 =
            // 604.8, truncated to 604. With no WindowManager the width is 0, so the width becomes
            // -1 (match parent) and the height falls back to 300dp.
            val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val defaultWidth = wm?.defaultDisplay?.width ?: 0
            var defaultHeight = (defaultWidth * 0.56f).toInt()
            val newWidth = if (defaultWidth <= 0) -1 else defaultWidth
            if (defaultHeight <= 0) {
                defaultHeight = DisplayUtils.dpToPx(300f)
            }
            val params = FrameLayout.LayoutParams(newWidth, defaultHeight)
            params.topMargin = 0
            // setLayoutParams applies the params to the View. The next line stores the same object
            // in this class's private layoutParams property, which shadows View.layoutParams
            // inside the class.
            voiceView.setLayoutParams(params)
            voiceView.layoutParams = params

            // Held weakly so this view does not keep its parent alive. release() clears it.
            voiceView.parentRef = WeakReference(parent)
            parent.addView(voiceView)

            return voiceView
        }
    }

    //region 隐藏延迟
    private fun scheduleHide() {
        // Created lazily on the calling thread's looper. clearHideCallbacks nulls it, so the next
        // call makes a fresh Handler.
        if (handler == null) {
            handler = Handler()
        }
        val view = findViewById<TextView>(ViewIds.title)
        // Schedules only while the title is visible, that is while controls are showing. A missing
        // title counts as invisible.
        if ((view?.visibility ?: View.INVISIBLE) == View.VISIBLE) {
            if (hideRunnable == null) {
                hideRunnable = DelayedReloadRunnable(this)
            }
            // Removing before posting restarts the 5000 ms timer instead of stacking several
            // pending hides.
            handler?.removeCallbacks(hideRunnable)
            handler?.postDelayed(hideRunnable, 5000)
        }
    }

    /**
     * Cancels any pending hide before dropping the handler. Without that, the runnable could still
     * fire after release.
     */
    private fun clearHideCallbacks() {
        val handler = handler
        if (handler != null) {
            handler.removeCallbacks(hideRunnable)
        }
        this.handler = null
    }

    /**
     * The order is: read playability from the passed data, set isCmsVideo from the session's
     * videoInfo, switch the player, tell the page whether changes are allowed, send changeVideo,
     * then adjust the controls. Playability uses the argument, while the CMS flag and
     * updateContentMode read the session's own videoInfo.
     */
    fun setupViewWithInfoData(voiceInfoData: GetChannelVideoInfoResp?) {
        Logger3.info(TAG, "setupViewWithInfoData - info = ${voiceInfoData?.printObj()}")

        // 是否可以播放 - 可以才请求通知播放
        var mIsOk = infoRef?.get()?.isPlayable(voiceInfoData) ?: false

        // cms存储类型视频  调用h5不需要通知statsu 需要阻断消息
        this.isCmsVideo = infoRef?.get()?.videoInfo?.isCmsType ?: false

        // 播放器切换
        updateContentMode()

        // check if video can be played
        setupWebviewPermissio(mIsOk)

        // 播放h5
        if (voiceInfoData != null && !this.isCmsVideo) {
            // The vid falls back from origin_vid to vid to "". This is the same origin_vid-first
            // order that EventReporter uses to accept reports.
            var vid = voiceInfoData.getOrigin_vid()
            if (vid == null) {
                vid = voiceInfoData.getVid()
                if (vid == null) vid = ""

            }
            var currentTime = voiceInfoData.getProgress()
            var videoType = voiceInfoData.getSource()
            var playType = voiceInfoData.getStatus()
            var videoName = voiceInfoData.getName()
            if (videoName == null) videoName = ""

            // 调用H5切换视频
            callChangeVideo(currentTime, vid, videoType, playType, videoName)
        }

        // With voiceAvailable false on a non-CMS video, every overlay control is hidden. top_view
        // copies the title's visibility, which was just set to GONE.
        if (!this.voiceAvailable && !this.isCmsVideo) {
            findViewById<ImageButton>(ViewIds.btn_addVoice)?.visibility = RelativeLayout.GONE
            findViewById<ImageButton>(ViewIds.btn_closeVoice)?.visibility = RelativeLayout.GONE
            findViewById<ImageButton>(ViewIds.btn_back)?.visibility = RelativeLayout.GONE
            findViewById<TextView>(ViewIds.title)?.visibility = RelativeLayout.GONE
            findViewById<ImageButton>(ViewIds.fullScreenBtn)?.visibility = RelativeLayout.GONE
            findViewById<RelativeLayout>(ViewIds.progressBarLayout)?.visibility = RelativeLayout.GONE
            findViewById<ImageView>(ViewIds.top_view)?.visibility = findViewById<TextView>(ViewIds.title)?.visibility ?: RelativeLayout.GONE
        } else {
            refreshViewState()
        }
    }

    /**
     * Returns early when there is no web view. The client and the JavaScript bridge are installed
     * here, before updateContentMode calls loadUrl. setVideoParams goes through the X5 extension
     * with supportLiteWnd false, and it is skipped when the extension is null. resumeTimers undoes
     * any pauseTimers left by pauseWebContent.
     */
    private fun configureWebView() {
        if (this.webView == null) return
        this.webView!!.setWebViewClient(WebVoiceWebViewClient(this))
        val map = Bundle()
        //是否使用同层
        map.putBoolean("supportLiteWnd", false)
        this.webView!!.getX5WebViewExtension()?.invokeMiscMethod("setVideoParams", map)
        webView!!.resumeTimers()
        // H5与Native之间的上报接口
        webView!!.addJavascriptInterface(EventReporter(), "eventReport")
    }

    /**
     * Timers resume only when the playing content is visible and a web view exists. A status held
     * back by markPendingStatus is then flushed as status 1, and the flag is cleared first.
     */
    fun onWindowResumed() {
        val view = this.findViewById<RelativeLayout>(ViewIds.contentView_playing)
        if (view != null && view.isVisible) {
            if (this.webView != null) {
                this.webView!!.resumeTimers()
            }
        }
        // 有未同步的状态
        if (pendingStatusSync) {
            pendingStatusSync = false
            setupWebviewStatus(1)
        }

    }

    protected fun getMEventListener(): EventListener? {
        return eventListener
    }

    protected fun setMEventListener(listener: EventListener?) {
        eventListener = listener
    }

    /**
     * 监听关闭与全屏切换
     */
    interface EventListener {
        /**
         * Called from release(), after teardown and before the view detaches from its parent.
         */
        fun onClose()

        /**
         * Called by notifyListenerMode. The context is the full-screen activity while fullScreen
         * is set, and this view's own context otherwise.
         */
        fun onFullScreenChanged(isFullScreen: Boolean, context: Context?)
    }

    /**
     * Outside full screen, this sends status 0 to the page and raises pendingStatusSync. Until
     * onWindowResumed sends status 1, gamerchat links are swallowed and black or errpause reports
     * are ignored. In full screen it only clears the flag and sends nothing.
     */
    fun markPendingStatus() {
        if (!fullScreen) {
            pendingStatusSync = true
            setupWebviewStatus(0)
        } else {
            pendingStatusSync = false
        }
    }

    /**
     * Pauses only the CMS fragment. The web view is left untouched.
     */
    fun onPauseOfBackground() {
        Logger3.info(TAG, "onPauseOfBackground")
        fragment?.pausePlayback()
    }

    /**
     * Rebuilds the controls from the session's current videoInfo. Most controls copy the title's
     * visibility, and the !! lookups require a title view in the layout.
     */
    private fun refreshViewState() {
        val mIsOk = infoRef?.get()?.isPlayable(infoRef?.get()?.videoInfo) ?: false
        val titleTextView = findViewById<TextView>(R.id.title)
        titleTextView?.setText(infoRef?.get()?.videoInfo?.name.orEmpty())
        findViewById<TextView>(R.id.title)?.setSelected(true)
        findViewById<TextView>(R.id.title)?.setFocusable(true)

        // cms切换状态  需要判断是否是cms
        if (this.isCmsVideo) {
            findViewById<ImageButton>(ViewIds.fullScreenBtn)?.setVisibility(findViewById<TextView>(ViewIds.title)!!.visibility)
            findViewById<ImageButton>(ViewIds.fullScreenBtn)?.setImageResource(R.drawable.ic_fullscr_btn)
            this.fragment?.setControlsVisibility(findViewById<TextView>(ViewIds.title)!!.visibility)
        } else {
            findViewById<ImageButton>(ViewIds.fullScreenBtn)?.setVisibility(VISIBLE)
            findViewById<ImageButton>(ViewIds.fullScreenBtn)?.setImageDrawable(null)
        }

        // The close button is updated only outside full screen, where it is the visible exit.
        if (!fullScreen) {
            val visibility = findViewById<TextView>(ViewIds.title)!!.visibility
            updateCloseButton(visibility, infoRef?.get()?.videoInfo)
        }
        // Duration and progress are formatted from the session, defaulting to 0 when the session
        // or info is missing.
        findViewById<TextView>(ViewIds.probar_endTime)?.setText(VoiceBaseSession.formatDuration(infoRef?.get()?.videoInfo?.duration ?: 0))
        findViewById<TextView>(ViewIds.probar_beginTime)?.setText(VoiceBaseSession.formatDuration(infoRef?.get()?.videoInfo?.progress ?: 0))
        // When playable, the progress bar is hidden. Otherwise it follows the title, which
        // overrides what setupWebviewPermissio just set.
        if (mIsOk) {
            findViewById<RelativeLayout>(ViewIds.progressBarLayout)?.setVisibility(View.GONE)
        } else {
            findViewById<RelativeLayout>(ViewIds.progressBarLayout)?.setVisibility(findViewById<TextView>(ViewIds.title)!!.visibility)
        }
    }

    private fun onControlsVisibilityChanged(visible: Boolean) {

    }

    /**
     * The close button shows only for a channel owner or operator. A missing session counts as
     * neither, so the button is GONE.
     */
    private fun updateCloseButton(visibility: Int, infoData: GetChannelVideoInfoResp?) {
        val mIsChannelOwnerOrOperator = infoRef?.get()?.isOwnerOrOperator(infoData) ?: false
        if (mIsChannelOwnerOrOperator) {
            findViewById<ImageButton>(ViewIds.btn_closeVoice)?.setVisibility(visibility)
        } else {
            findViewById<ImageButton>(ViewIds.btn_closeVoice)?.setVisibility(View.GONE)
        }
    }

    /**
     * JSONObject.quote turns vid and name into escaped JavaScript string literals, while the
     * numbers are inserted raw. For example, vid abc and name x"y give
     * changeVideo({currentTime:30,vid:"abc",vtype:1,playtype:1,videoname:"x\"y"}).
     */
    private fun callChangeVideo(currentTime: Int, vid: String, vtype: Int, playtype: Int, videoName: String) {
        // vid 与视频名转义后再拼入 JS
        val call = "changeVideo({currentTime:" + currentTime + ",vid:" + JSONObject.quote(vid) + ",vtype:" + vtype + ",playtype:" + playtype + ",videoname:" + JSONObject.quote(videoName) + "})"
        Logger3.info("setupVoiceInfoForH5", call)
        // Does nothing in CMS mode, where webView is null.
        this.webView?.evaluateJavascript(call, JsResultLogger.INSTANCE)
    }

    //endregion

    //region JSInterface Util
    private fun requestPlay(playtype: Int) {
        // infoRef!! throws if no session reference was given. A missing vid is sent as "" with
        // time 0.
        val vid = infoRef!!.get()?.videoInfo?.vid
        infoRef?.get()?.sendVoiceAction(vid ?: "", playtype, 0, null, null)
    }

    /**
     * The boolean is inlined as allowChangeVideo({allow:true}) or ({allow:false}). The progress
     * bar is made INVISIBLE when allowed and VISIBLE when not.
     */
    private fun setupWebviewPermissio(mIsOk: Boolean) {
        val call = "allowChangeVideo({allow:$mIsOk})"
        this.webView?.evaluateJavascript(call, JsResultTraceLogger.INSTANCE)
        if (mIsOk) {
            findViewById<RelativeLayout>(ViewIds.progressBarLayout)?.visibility = View.INVISIBLE
        } else {
            findViewById<RelativeLayout>(ViewIds.progressBarLayout)?.visibility = View.VISIBLE
        }
    }

    private fun setupWebviewStatus(status: Int) {
        val call = "setupWebviewStatus({status:$status})"
        this.webView?.evaluateJavascript(call, JsResultLoggerSecond.INSTANCE)
    }

    private fun setNetStatusJs(netStatus: Int, isPlay: Boolean) {
        val call = "setupWebviewNetStatus({netStatus:$netStatus,isNeedPlay:$isPlay})"
        this.webView?.evaluateJavascript(call, JsResultLoggerAlt.INSTANCE)
    }

    /**
     * Returns 0 with no network, 1 on Wi-Fi, and 2 on any other connection. The initial 0 is
     * always overwritten.
     */
    private fun getNetStatus(): Int {
        // 0, 无网络, 1 使用wifi, 2 使用流量
        var netStatus = 0

        // 使用流量/无线网络
        val isAvailable = playerHelper.isNetworkAvailable()

        netStatus = if (!isAvailable) {
            0
        } else if (playerHelper.isWifi()) {
            1
        } else {
            2
        }
        return netStatus
    }

    /**
     * Showing the tip pauses content, hides the network-error layout so only one tip is visible,
     * and hides the playing content. Hiding the tip makes the playing content VISIBLE again, even
     * if a network error is showing, so callers must order their calls.
     */
    private fun setPauseTipVisible(isShowPauseTip: Boolean) {

        var errorVisible = if (isShowPauseTip) {
            pauseWebContent()
            if (findViewById<RelativeLayout>(ViewIds.netError)?.visibility == RelativeLayout.VISIBLE) {
                findViewById<RelativeLayout>(ViewIds.netError)?.visibility = RelativeLayout.GONE
            }
            findViewById<RelativeLayout>(ViewIds.contentView_playing)?.setVisibility(View.GONE)
            RelativeLayout.VISIBLE
        } else {
            RelativeLayout.GONE
        }

        findViewById<RelativeLayout>(ViewIds.pauseLayout_netTip)?.setVisibility(errorVisible)

        errorVisible = if (isShowPauseTip) RelativeLayout.GONE else RelativeLayout.VISIBLE
        findViewById<RelativeLayout>(ViewIds.contentView_playing)?.setVisibility(errorVisible)
    }

    /**
     * Mirrors setPauseTipVisible with the roles swapped. Showing the error pauses content and
     * hides the pause tip. Hiding the error re-shows the playing content.
     */
    private fun setNetErrorVisible(isShowError: Boolean) {
        var errorVisible = if (isShowError) {
            pauseWebContent()
            if (findViewById<RelativeLayout>(ViewIds.pauseLayout_netTip)?.visibility == RelativeLayout.VISIBLE) {
                findViewById<RelativeLayout>(ViewIds.pauseLayout_netTip)?.visibility = RelativeLayout.GONE
            }
            findViewById<RelativeLayout>(ViewIds.contentView_playing)?.setVisibility(View.GONE)
            RelativeLayout.VISIBLE
        } else {
            RelativeLayout.GONE
        }

        findViewById<RelativeLayout>(ViewIds.netError)?.setVisibility(errorVisible)

        errorVisible = if (isShowError) RelativeLayout.GONE else RelativeLayout.VISIBLE
        findViewById<RelativeLayout>(ViewIds.contentView_playing)?.setVisibility(errorVisible)
    }


    /**
     * Exposed to page script as eventReport by configureWebView.
     */
    inner class EventReporter {
        /**
         * H5 播放事件上报，eventId 为 play / black / errpause / playerr
         */
        @JavascriptInterface
        fun report(eventId: String, inParams: String) {
            Logger3.info("WebVoiceView-EventReport", "report: eventId=$eventId, params=$inParams")
            // Input that does not parse to a JSON object is logged and dropped.
            val params = JsonParser().parse(inParams).takeIf { it.isJsonObject }?.asJsonObject
            if (params == null) {
                Logger3.warn("WebVoiceView-EventReport", "invalid params: $inParams")
                return
            }
            val vid = params["vid"]?.asString
            if (vid == null) {
                Logger3.warn("WebVoiceView-EventReport", "cannot get vid")
                return
            }
            //原始 vid
            if (vid != (infoRef?.get()?.videoInfo?.origin_vid ?: infoRef?.get()?.videoInfo?.vid)) {
                Logger3.warn("WebVoiceView-EventReport", "invalid vid: vid=$vid, mInfo.vid=${infoRef?.get()?.videoInfo?.vid}")
                return
            }

            // black and errpause are ignored while a status sync is pending. playerr falls back to
            // the Unknown error code when no code is given.
            when (eventId) {
                "play" -> infoRef?.get()?.stopPlaySession()
                "black" -> if (!pendingStatusSync) infoRef?.get()?.reportPlayStart()
                "errpause" -> if (!pendingStatusSync) infoRef?.get()?.reportVoiceView(vid)
                "playerr" -> {
                    val errCode = params["code"]?.asInt
                            ?: BaseEvent2.ErrorCode.Unknown.code
                    infoRef?.get()?.onPlayFailed(errCode, "Play failed")
                }
            }
        }
    }

    //region MsgUtil

    private fun dismissFullScreen() {
        // Acts only while activityRef is set. Clearing it afterwards makes repeated calls no-ops.
        VoiceFullScrActivity.activityRef?.let {
            val viewActivity = VoiceFullScrActivity.activityRef?.get()
            viewActivity?.clearView()
            viewActivity?.finish()

            VoiceFullScrActivity.activityRef = null
        }
    }

    /**
     * Confirming goes to WebVoiceConfirmClickListener. Cancel uses the shared
     * CancelDialogClickListener instance.
     */
    private fun showExitDialog() {
        val dialog = DialogBuilder.create(context)
        dialog.setTitle("提示")
        dialog.setMessage("确认要退出视频播放吗？")
        dialog.setPositiveButton("退出", WebVoiceConfirmClickListener(this))
        dialog.setNegativeClickListener(CancelDialogClickListener.instance)
        dialog.show()
    }

    private fun handleCloseRequest() {
        release()
    }


    /**
     * CMS videos pause the fragment, while others pause the web view's timers and the page. paused
     * is set either way, so the next resumePlayback reloads the page.
     */
    private fun pauseWebContent() {
        if (this.isCmsVideo) {
            fragment?.pausePlayback()
        } else {
            this.webView?.pauseTimers()
            this.webView?.onPause()
        }
        paused = true
    }

    /**
     * A web view that was paused is reloaded after its timers resume, so the page starts again
     * from a fresh load. The page is then told the current network status with isNeedPlay true.
     * During init, webView is still null, so only the flag and a no-op script call happen.
     */
    private fun resumePlayback() {
        if (isCmsVideo) {
            fragment?.resumeIfNotFinished()
        } else {
            this.webView?.onResume()
            if (paused && this.webView != null) {
                this.webView!!.resumeTimers()
                this.webView!!.reload()
            }
        }
        paused = false
        setNetStatusJs(getNetStatus(), true)
    }

    private fun setChatBtnVisibility(visibility: Int) {
        if (chatHidden) return
        // This lookup assumes chatBtn exists in the layout.
        findViewById<ImageView>(ViewIds.chatBtn).visibility = visibility
    }

    /**
     * Sets the flag and the button together, so a later setChatBtnVisibility cannot undo a hide.
     */
    fun setChatBtnHidden(hidden: Boolean) {
        chatHidden = hidden
        if (hidden) {
            findViewById<ImageView>(ViewIds.chatBtn).visibility = View.GONE
        } else {
            findViewById<ImageView>(ViewIds.chatBtn).visibility = View.VISIBLE
        }
    }

    /**
     * Stops the page, clears its history and cache, and loads a blank page. It then detaches the
     * web view from its container before destroying it. Nulling the field lets updateContentMode
     * build a new web view later.
     */
    private fun destroyWebView() {
        if (this.webView != null) {
            this.webView!!.stopLoading()
            this.webView!!.clearHistory()
            this.webView!!.clearCache(true)
            this.webView!!.loadUrl("about:blank")
            if (this.webView!!.parent != null) {
                (this.webView!!.parent as? ViewGroup)?.removeView(this.webView)
            }
            this.webView!!.destroy()
        }
        this.webView = null
    }

    /**
     * currentVid is reset even when there is no fragment, so the next syncPlayerState treats any
     * vid as new. The remove transaction is skipped once fragmentManager is null.
     */
    private fun releaseFragment() {
        currentVid = null
        if (this.fragment != null) {
            this.fragment!!.releaseResources()
            val fm = fragmentManager
            fm?.let {
                it.beginTransaction()
                        ?.remove(this.fragment!!)
                        ?.commit()
            }
            this.fragment = null
        }
    }

    /**
     * Tears down both players. Only one of them normally exists at a time.
     */
    fun releaseResources() {
        destroyWebView()
        releaseFragment()
    }

    /**
     * Resources go first, then the helper, hide callbacks and full-screen activity. onClose is
     * called before the view detaches. Any Exception or Error is printed, and every step after the
     * failing one is skipped.
     */
    fun release() {
        try {
            releaseResources()

            if (playerHelper.isRegistered()) {
                playerHelper.unregister()
            }
            fragmentManager = null
            clearHideCallbacks()
            parentRef = null
            layoutParams = null
            dismissFullScreen()
            eventListener?.onClose()
            eventListener = null
            (parent as? ViewGroup)?.removeView(this)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    //endregion

    //region setupViews
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {
        // The container always gets a touch listener. The web view gets a gesture-detector
        // listener only when it exists. This runs after every mode switch, replacing earlier
        // listeners.
        findViewById<FrameLayout>(ViewIds.webViewLayout)?.setOnTouchListener(WebVoiceTouchListener(this))
        if (this.webView != null) {
            val gestureDetector = GestureDetector(context, WebVoiceTapListener(this))
            this.webView!!.setOnTouchListener(WebVoiceGestureTouchListener(this, gestureDetector))
        }
    }

    /**
     * The fragment's load start time is marked first. If the session's origin_vid counts as new in
     * isCurrentVid, video info is fetched through VideoUrlResolveHandler; otherwise the known
     * status is applied straight away.
     */
    private fun syncPlayerState() {
        var vid = infoRef?.get()?.videoInfo?.origin_vid
        if (this.fragment != null) {
            this.fragment!!.markLoadStartTime()
        }
        if (isCurrentVid(vid)) {
            this.infoRef?.get()?.fetchVideoInfo(VideoUrlResolveHandler(this, vid))
        } else {
            handleVideoStatus()
        }
    }

    /**
     * Returns true when currentVid is null, empty or different from vid, and false only when they
     * match. For example, currentVid "a" and vid "a" gives false, which leads to
     * handleVideoStatus.
     */
    private fun isCurrentVid(vid: String?): Boolean {
        Logger3.info(TAG, "isCurrentVid  vid == $vid  |||  mVidNow == $currentVid")
        if (currentVid == null || currentVid!!.isEmpty() || !currentVid.equals(vid)) {
            return true
        }
        return false
    }

    /**
     * A missing status defaults to 3. Status 1 starts playback and 2 pauses and shows the
     * controls. Any other status releases the whole view, after which fragment is null and the
     * seek below does nothing. When paused, the fragment stays paused whatever the status.
     */
    private fun handleVideoStatus() {
        val mStatus = infoRef?.get()?.videoInfo?.status
        Logger3.info(TAG, "status == $mStatus")

        val status = infoRef?.get()?.videoInfo?.status ?: 3

        if (!paused) {
            if (status == 1) {
                this.fragment?.startPlayback()
            } else if (status == 2) {
                this.fragment?.pauseAndShowControls()
            } else {
                release()
            }
        } else {
            this.fragment?.pausePlayback()
        }

        val mInfoprogress = infoRef?.get()?.videoInfo?.progress ?: 0
        val mInfoDuration = infoRef?.get()?.videoInfo?.duration ?: 0

        Logger3.info(TAG, "handleVideoStatus status == $status   process = $mInfoprogress   duration = $mInfoDuration")
        this.fragment?.seekTo(mInfoprogress, mInfoDuration)
    }

    /**
     * The full-screen activity's context is used only while fullScreen is set, and it may be null
     * if the activity is gone.
     */
    private fun notifyListenerMode() {
        var context: Context? = context
        if (fullScreen) {
            context = VoiceFullScrActivity.activityRef?.get()
        }

        eventListener?.onFullScreenChanged(fullScreen, context)
    }

    /**
     * Acts only in the test or dev environment. It uses the full display width and 80 percent of
     * the height, so 1920 high gives 1536. The result is applied as RelativeLayout params.
     */
    private fun adjustLayoutSize() {
        if (!EnvironmentManager.instance.isTestOrDev) return
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val width = wm.defaultDisplay.width
        val height = (wm.defaultDisplay.height * 0.80f).toInt()
        val newWidth = if (width <= 0) -1 else width
        val newHeight = if (height <= 0) -1 else height

        setLayoutParams(RelativeLayout.LayoutParams(newWidth, newHeight))
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. When not playable, only the progress bar and,
     * outside full screen, the close button follow. When playable, close and back swap roles by
     * full-screen state, and CMS fragment controls follow too. A timeout leaves the full-screen
     * message list as it was.
     */
    private fun updateControlsVisibility(control: Boolean, timeout: Boolean = false) {
        this.controlsShown = control
        val visibility = if (control) 0 else 8
        val mIsPlayble = infoRef?.get()?.isPlayable(infoRef?.get()?.videoInfo) ?: false
        if (!mIsPlayble) {
            findViewById<RelativeLayout>(ViewIds.progressBarLayout)?.visibility = visibility
            if (!fullScreen) {
                updateCloseButton(visibility, infoRef!!.get()?.videoInfo)
            }
        } else {
            if (isCmsVideo) {
                fragment?.setControlsVisibility(visibility)
            }
            if (!fullScreen) {
                findViewById<ImageButton>(ViewIds.btn_closeVoice)?.visibility = visibility
                findViewById<ImageButton>(ViewIds.btn_back)?.visibility = RelativeLayout.INVISIBLE
            } else {
                findViewById<ImageButton>(ViewIds.btn_closeVoice)?.visibility = RelativeLayout.GONE
                findViewById<ImageButton>(ViewIds.btn_back)?.visibility = visibility
            }
        }

        if (!fullScreen) {
            findViewById<FrameLayout>(ViewIds.member_list_layout_webview)?.visibility = RelativeLayout.GONE
            setChatBtnVisibility(RelativeLayout.GONE)
            findViewById<ImageButton>(ViewIds.btn_addVoice)?.visibility = visibility
            setMessageListVisible(false)
        } else {
            findViewById<ImageButton>(ViewIds.btn_addVoice)?.visibility = RelativeLayout.INVISIBLE
            findViewById<FrameLayout>(ViewIds.member_list_layout_webview)?.visibility = visibility
            setChatBtnVisibility(visibility)
            if (!timeout) {
                setMessageListVisible(visibility == RelativeLayout.VISIBLE)
            }
        }
        findViewById<ImageButton>(ViewIds.fullScreenBtn)?.visibility = visibility
        findViewById<TextView>(ViewIds.title)?.visibility = visibility
        findViewById<ImageView>(ViewIds.top_view)?.visibility = findViewById<TextView>(ViewIds.title)?.visibility ?: RelativeLayout.GONE

    }

    /**
     * Does nothing unless the full-screen activity is alive.
     */
    private fun setMessageListVisible(bool: Boolean) {

        val viewActivity = VoiceFullScrActivity.activityRef?.get()
        viewActivity?.setMessageListVisible(bool)
    }

    /**
     * Forwards play action 4 through requestPlay.
     */
    private fun hideVoiceUi() {
        requestPlay(4)
    }

    private fun inflateLayout() {
        // The layout is inflated with no root, then added. Lookups without a safe call require
        // playBtn_noPlay, btn_cancel and btn_back to exist in view_webvoice.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_webvoice, null)
        this.addView(inflate)

        findViewById<ImageButton>(ViewIds.btn_addVoice)?.setOnClickListener(AddVoiceClickListener(this))
        findViewById<ImageButton>(ViewIds.fullScreenBtn)?.setOnClickListener(FullScreenClickListener(this))
        findViewById<ImageButton>(ViewIds.btn_closeVoice)?.setOnClickListener(ClickListener(this))
        findViewById<ImageButton>(ViewIds.playBtn_noPlay).setOnClickListener(PlayVideoClickListener(this))
        findViewById<Button>(ViewIds.btn_cancel).setOnClickListener(RetryClickListener(this))
        findViewById<ImageButton>(ViewIds.btn_back).setOnClickListener(CloseClickListener(this))
        bindClickListeners()
    }

    /**
     * The network check drives the initial tips, and the call order matters. With no network, the
     * tip is hidden first so the error can then hide the content. Off Wi-Fi, the error is hidden
     * first so the tip can then hide the content. On Wi-Fi, both are hidden and playback resumes.
     */
    private fun bindClickListeners() {
        findViewById<Button>(ViewIds.btnRelay).setOnClickListener(VoiceToggleClickListener(this))
        findViewById<ImageButton>(ViewIds.playBtn_noPlay_netTip).setOnClickListener(StopVoiceClickListener(this))

        if (!playerHelper.isNetworkAvailable()) {
            setPauseTipVisible(false)
            setNetErrorVisible(true)
        } else if (!playerHelper.isWifi()) {
            setNetErrorVisible(false)
            setPauseTipVisible(true)
        } else {
            setNetErrorVisible(false)
            setPauseTipVisible(false)
            resumePlayback()
        }
    }


    /**
     * CMS mode destroys any web view, creates and adds the fragment once if the container exists,
     * and syncs player state on every call. Other modes remove the fragment and build the web view
     * once. That web view uses the application context, is transparent and matches its parent, and
     * is configured before the url loads. Touch listeners are rebound in both cases.
     */
    private fun updateContentMode() {
        val isCmsType = this.infoRef?.get()?.videoInfo?.isCmsType ?: false

        if (isCmsType) {
            if (this.webView != null) {
                destroyWebView()
            }
            if (this.fragment == null && findViewById<FrameLayout>(ViewIds.webViewLayout) != null) {
                // 音乐信息文件数据 是否可以播放播放
                val mIsOK = infoRef?.get()?.isPlayable(infoRef?.get()?.videoInfo) ?: false
                this.fragment = WebVideoFragment.newInstance(mIsOK)
                if (fragment != null && this.findViewById<View>(R.id.webViewLayout) != null) {
                    fragmentManager?.let {
                        it.beginTransaction()
                                ?.add(R.id.webViewLayout, fragment!!)
                                ?.commit()
                    }
                }
                this.fragment?.setCallback(WebVoicePlayerEventHandler(this))
            }
            syncPlayerState()
        } else {
            releaseFragment()
            if (this.webView == null) {
                this.webView = BaseWebView(context.applicationContext)
                val relativeParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                webView?.setBackgroundColor(0)
                webView?.setLayoutParams(relativeParams)

                if (this.webView != null) {
                    findViewById<FrameLayout>(ViewIds.webViewLayout)?.addView(this.webView!!)
                }

                configureWebView()

                this.webView?.loadUrl(this.url)
            }
        }

        this.setupTouchListeners()
    }

    fun setFullScreen(fullscreen: Boolean) {
        // The hide timer restarts before the mode changes.
        scheduleHide()
        fullScreen = fullscreen
        if (fullScreen) {
            // Entering full screen publishes this view through VoiceFullScrActivity.voiceView and
            // starts that activity. It needs an Activity context and a live session, or the cast
            // and !! throw. It then loads state 1 or 0 by playability and posts a layout update
            // after 300 ms.
            VoiceFullScrActivity.voiceView = this
            (context as Activity).startActivity<VoiceFullScrActivity>(
                    "guild_info" to infoRef!!.get()!!.guildInfo,
                            "channel_info" to infoRef!!.get()!!.channelInfo)

            val playable = infoRef?.get()?.isPlayable(infoRef!!.get()?.videoInfo) ?: false
            infoRef?.get()?.loadVoiceState(if (playable) 1 else 0)

            Handler().postDelayed(WebVoiceLayoutUpdater(this), 300)
        } else {
            // Leaving full screen finishes the activity. If voiceView is still set,
            // ExitFullScreenRunnable runs after 200 ms.
            dismissFullScreen()
            if (VoiceFullScrActivity.voiceView != null) {
                Handler().postDelayed(ExitFullScreenRunnable(this), 200)
            }
        }
    }

    /**
     * Links that do not use the gamerchat scheme, and gamerchat hosts that match nothing, return
     * false. While a status sync is pending or the video is CMS, every gamerchat link returns true
     * without action. Hosts are matched with contains, so the order of checks decides which branch
     * wins.
     */
    private fun handleH5Url(link: String): Boolean {
        // 只处理 gamerchat 协议
        if (link.startsWith("gamerchat", true)){
            if (pendingStatusSync) {
                return true
            }
            if (isCmsVideo) {
                // 当音频是cms存储类型时  h5 调用任何接口都 拒绝 - 表示任何调用都 无效
                return true
            }
            val uri = Uri.parse(link)
            if (uri != null) {
                val path = uri.host
                if (path != null) {
                    // 关闭
                    if (path == "finish") {
                        handleCloseRequest()
                        return true
                    }
                    if (path.contains("changeplay")) {
                        Logger3.info("H5调试", " changeplay == $link")

                        val mInfo = infoRef?.get()
                        val uri = Uri.parse(link)
                        val mTime = uri?.getQueryParameter("currentTime")?.toInt() ?: 0

                        val mVid = mInfo?.videoInfo?.vid

                        val uri1 = Uri.parse(link)
                        val type = uri1?.getQueryParameter("playtype")?.toInt() ?: 0
                        if (type > 0) {
                            mInfo?.sendVoiceAction(mVid ?: "", type, mTime, null, null)
                        }
                        findViewById<TextView>(ViewIds.probar_beginTime)?.text = VoiceBaseSession.formatDuration(mTime)
                        return true
                    } else if (path.contains("changeTime")) {
                        var currentTime = 0
                        val uri = Uri.parse(link)
                        if (uri != null) {
                            val temp = uri.getQueryParameter("currentTime")
                            if (temp != null) {
                                currentTime = temp.toInt()
                            }
                        }
                        findViewById<TextView>(ViewIds.probar_beginTime)?.text = VoiceBaseSession.formatDuration(currentTime)
                        return true
                    } else if (path.contains("pageLoaded")) {
                        // Re-runs setupViewWithInfoData with the session's info once the page
                        // reports it has loaded. infoRef!! throws if there is no reference.
                        val mInfo = this.infoRef!!.get()
                        setupViewWithInfoData(mInfo?.videoInfo)
                        return true
                    } else if (path.contains("checkVoiceInfo")) {
                        infoRef?.get()?.fetchVideoInfo()
                        return true
                    } else if (path.contains("openVideoList")) {
                        notifyListenerMode()
                        return true
                    } else if (path.contains("closeVideo")) {
                        showExitDialog()
                        return true
                    } else if (path.contains("backFullScr")) {
                        setFullScreen(false)
                        return true
                    } else if (path.contains("showControl")) {
                        // Absent or unparsable values count as false for both showControl and
                        // timeout.
                        val mShowControl = uri.getQueryParameter("showControl")
                        this.showControl = mShowControl?.toBoolean() ?: false
                        val mTimeout = uri.getQueryParameter("timeout")?.toBoolean() ?: false
                        if (isCmsVideo) {
                            updateControlsVisibility(this.showControl, mTimeout)
                        }
                        return true
                    } else if (path.contains("openDebugWebView")) {
                        // Resizes the view, but only in test or dev builds.
                        adjustLayoutSize()
                        return true
                    } else if (path.contains("showLog")) {
                        val mUri = Uri.parse(link)
                        val mMsg = mUri?.getQueryParameter("msg")
                        if (mMsg != null) {
                            CommonToast.showToast(mMsg)
                        }
                        return true
                    }
                }
            }
        }
        return false
    }
    //endregion


}
