/*
 * Wraps an embedded web page that plays a channel video or voice stream, and keeps the native
 * controls around it in step with that page. Kotlin pushes state into the page by evaluating named
 * JavaScript functions. handleUrl treats URLs beginning with gamerchat as commands coming back
 * from the page. Construction inflates the layout, creates and loads the web view, wires the
 * buttons and checks the network; create() then sizes the view and attaches it to a parent.
 * setupViewWithInfoData is the entry point for new video info, while ownership, isVoiceMode and
 * isFullScreen decide which controls show. Full screen is hosted by VoiceFullScrActivity, and
 * release() tears everything down.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.smtt.sdk.WebView
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertBuilder
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.httpservice.EnvironmentManager
import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp
import com.tencent.wetalk.widget.BaseWebView
import com.tencent.wetalk.widget.InterceptTouchEventFrameLayout
import org.jetbrains.anko.startActivity
import org.json.JSONObject
import unnamed.AppLog
import unnamed.DensityUtil
import java.lang.ref.WeakReference
import java.util.Timer
import kotlin.jvm.internal.Ref

/**
 * H5视频播放封装型控件
 * 对外接口
 * 内部会有状态变迁
 * 持有所有交互逻辑
 */
class VoiceWebView(
	context: Context?,
	var mStrUrl: String?,
	var mWebVoiceManager: WeakReference<WebVoiceManager>?
) : FrameLayout(context) {
	/**
	 * Declared before the init block, so it already exists when init registers it; its network
	 * checks feed getNetworkState and bindButtons.
	 */
	val bridge = FullScreenLayout(this, getContext())

	var webView: WebView?  = null

	/**
	 * startProgressTimer sets this to statusLimit each time it runs; the timer task it schedules
	 * receives this view and runs once per second.
	 */
	var currentTime = 0
	internal var videoInfo: GetChannelVideoInfoResp? = null

	private var progressTimer: Timer? = null
	/**
	 * Set only by create(); release() clears this and savedLayoutParams.
	 */
	internal var parentRef: WeakReference<ViewGroup>? = null
	internal var savedLayoutParams: FrameLayout.LayoutParams? = null

	// 页面加载完成
	internal var isPageLoaded = false

	// 控件状态
	var isFullScreen = false
		/**
		 * Only setFullScreen changes this.
		 */
		private set
	var controlsVisible = false

	// 时候需要恢复webview
	private var needsResume = false
	// 缓存上一次设置的url
	private var lastUrl: String? = null

	// 视频模式
	var isVoiceMode = false // true: 语音模式，false: 视频模式
	internal var showControls = false

	/**
	 * While true, handleUrl consumes every gamerchat URL without acting on it, finish included;
	 * markStatusPending sets it and flushPendingStatus clears it.
	 */
	private var statusPending = false

	protected var mEventListener: PlayerEventListener? = null

	init {
		// 设置 bridge
		bridge.register()
		initView()
	}

	val statusLimit = 3

	interface PlayerEventListener {
		fun onReleased()

		/**
		 * 打开视频切换列表
		 */
		fun onOpenVideoList(isFullScreen: Boolean, context: Context?)
	}

	/**
	 * Forwards to the full-screen activity when one is registered, otherwise does nothing.
	 */
	internal fun setMessageListVisible(z: Boolean) {
		val actRef = VoiceFullScrActivity.getInstanceRef()
		val voiceFullScrActivity = actRef?.get()
		voiceFullScrActivity?.setMessageListVisible(z)
	}

	/**
	 * Each setupWebview* helper builds a JS call with an object literal, e.g. z = true gives
	 * setupWebviewCloseEnable({closeEnable:true}); once release() has nulled webView the call is
	 * skipped.
	 */
	private fun setupWebviewCloseEnable(z: Boolean) {
		val jsRet = "setupWebviewCloseEnable({closeEnable:$z})"
		webView?.evaluateJavascript(jsRet, JsLogCallback3.INSTANCE)
	}

	private fun setupWebviewIsFullScr(z: Boolean) {
		val jsRet = "setupWebviewIsFullScr({isFullScr:$z})"
		webView?.evaluateJavascript(jsRet, JsLogCallback4.INSTANCE)
	}

	private fun setupWebviewPermissio(z: Boolean) {
		val jsAllowToRet = "allowChangeVideo({allow:${z}})"
		webView?.evaluateJavascript(jsAllowToRet, JsLogFlCallback.INSTANCE)
		// When the viewer may change the video, the progress bar is made INVISIBLE, so it keeps
		// its space; otherwise it is shown.
		if (z) {
			findViewById<RelativeLayout>(R.id.progressBarLayout)?.visibility = View.INVISIBLE
		} else {
			findViewById<RelativeLayout>(R.id.progressBarLayout)?.visibility = View.VISIBLE
		}
	}

	private fun setupWebviewStatus(callStatus: Int) {
		val jsRet = "setupWebviewStatus({status:$callStatus})"
		webView?.evaluateJavascript(jsRet, JsLogCallback6.INSTANCE)
	}

	/**
	 * 更新播放状态
	 */
	public fun setupViewWithInfoData(videoInfo: GetChannelVideoInfoResp?) {
		this.videoInfo = videoInfo
		// Without a live manager the viewer counts as a non-owner.
		val isOwner = mWebVoiceManager?.get()?.checkVoiceOwnership(videoInfo) ?: false
		setupWebviewPermissio(isOwner)
		// 同步播放信息
		videoInfo?.let {
			// origin_vid wins over vid; if both are null the page receives an empty string.
			val vidTemp = it.origin_vid ?: it.vid
			sendVoiceInfo(
				it.progress,
				vidTemp ?: "",
				it.source,
				it.status,
				it.name ?: "")

			//判断是否是视频模式或音频模式
			this@VoiceWebView.isVoiceMode = WebVoiceManager.isStatusOk(this.videoInfo?.source ?: 0)
		}

		// isVoiceMode has already been updated by this point, so refreshView and the check below
		// use the new mode; a null videoInfo leaves the mode unchanged.
		if (!this@VoiceWebView.isPageLoaded) {
			findViewById<Button>(R.id.syncBtn)?.visibility = View.GONE
			findViewById<ImageButton>(R.id.btn_addVoice)?.visibility = View.GONE
			findViewById<ImageButton>(R.id.btn_closeVoice)?.visibility = View.GONE
			findViewById<ImageButton>(R.id.btn_back)?.visibility = View.GONE
			findViewById<TextView>(R.id.title)?.visibility = View.GONE
			findViewById<ImageButton>(R.id.fullScreenBtn)?.visibility = View.GONE
			findViewById<RelativeLayout>(R.id.progressBarLayout)?.visibility = View.GONE
		} else {
			this@VoiceWebView.refreshView()
		}
		if (this@VoiceWebView.isVoiceMode) {
			this.setupWebviewIsFullScr(this.isFullScreen)
		}
	}

	/**
	 * 关闭全屏Activity
	 */
	private fun closeFullScreenActivity() {
		// The reference may exist while its activity has been collected; the reference is still
		// cleared in that case.
		VoiceFullScrActivity.getInstanceRef()?.let {
			val fullScrAct = VoiceFullScrActivity.getInstanceRef()?.get()
			fullScrAct?.clearView()
			fullScrAct?.finish()
			VoiceFullScrActivity.setInstanceRef(null)
		}
	}

	// 处理触摸事件
	@SuppressLint("ClickableViewAccessibility")
	private fun bindTouchListeners() {
		// 视频模式下默认显示 controls
		if (!isVoiceMode) {
			// Only initView calls this method, and isVoiceMode is still false then, so
			// construction always starts with the controls shown.
			updateControlsVisibility(true)
		}

		findViewById<InterceptTouchEventFrameLayout>(R.id.message_list_layout).setOnTouchListener(
			TouchForwardListener.INSTANCE
		)

		val touchController = GestureDetector(context, SingleTapListener(this))
		// Touches on the web view go through EdgeTouchListener, which receives this view and a
		// GestureDetector driven by SingleTapListener.
		webView?.setOnTouchListener(EdgeTouchListener(this, touchController))
	}

	/**
	 * webview 设置
	 */
	private fun setupWebView() {
		// The client and settings are applied only when a web view exists; if the extension is
		// null, the setVideoParams call is skipped.
		webView?.let {
			webView?.webViewClient = WebPageClient(this)

			val params = Bundle()
			params.putBoolean("supportLiteWnd", false)
			webView?.x5WebViewExtension?.invokeMiscMethod("setVideoParams", params)
			webView?.resumeTimers()
		}
	}

	/**
	 * 加载页面
	 */
	private fun loadPage() {
		lastUrl = mStrUrl
        // Records the URL being loaded; handleUrl writes the same field for URLs it does not
        // handle.
        webView?.loadUrl(lastUrl)
	}

	/**
	 * 获取网络状态
	 */
	private fun getNetworkState(): Int {
		// Codes sent to the page are 0 for offline, 2 for non-wifi and 1 for wifi; availability is
		// checked first, so an offline device never reports 2.
		return when {
			!bridge.isNetworkAvailable() -> 0 //无网络
			!bridge.isWifi() -> 2 //非 wifi
			else -> 1 //wifi
		}
	}

	/**
	 * 调整布局大小
	 */
	private fun adjustLayoutSize() {
        // Runs only in test or dev environments, where it resizes to full width and 80% of height,
        // e.g. 1080x1920 gives 1080x1536; a non-positive size falls back to -1 (MATCH_PARENT).
        if(!EnvironmentManager.instance.isTestOrDev){
            return
        }
		val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
		val width =  wm.defaultDisplay.width
		val height = (wm.defaultDisplay.height*0.8f).toInt()
		setLayoutParams(RelativeLayout.LayoutParams(
			if(width>0) width else -1,
			if(height>0) height else -1
		))
	}

	/**
	 * 通知打开视频列表
	 */
	fun notifyOpenVideoList() {
		// In full screen the listener receives the activity instead of this view's context; that
		// is null if the activity is gone.
		var context: Context? = this.context
		if (isFullScreen) {
			context = VoiceFullScrActivity.getInstanceRef()?.get()
		}
		mEventListener?.onOpenVideoList(isFullScreen, context)
	}

	/**
	 * 绑定按钮事件
	 */
	fun bindButtons() {
		findViewById<Button>(R.id.btnRelay).setOnClickListener(PlayPauseClickListener(this))
		findViewById<ImageButton>(R.id.playBtn_noPlay_netTip).setOnClickListener(StopClickListener(this))

		// When offline, showPauseTip shows the netError layout; on non-wifi, showNetError shows
		// pauseLayout_netTip; both pause the web view. Only wifi resumes playback at once.
		if (bridge.isNetworkAvailable() == false) {
			this.showNetError(false)
			this.showPauseTip(true)
		} else if (bridge.isWifi() == false) {
			this.showPauseTip(false)
			this.showNetError(true)
		} else {
			this.showPauseTip(false)
			this.showNetError(false)
			this.resumePlayback()
		}
	}


    fun syncVoice() {
		AppLog.debug("setupSync", "setupSync()")
		webView?.evaluateJavascript("setupSync()", JsLogCallback1.INSTANCE)
	}

	/**
	 * 重置
	 */
	fun resetStatus() {
		// Sends operation 4 for the current vid through playVideoAt.
		playVideoAt(4)
	}

	/**
	 * 加载视图
	 */
	private fun initView() {
		// The layout is inflated without a parent, so its root layout attributes are dropped and
		// addView falls back to FrameLayout defaults.
		val rootView = LayoutInflater.from(context).inflate(R.layout.view_webvoice, null)
		addView(rootView)

		webView = BaseWebView(context).apply {
			val webviewParams = RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
				.apply { setBackgroundColor(0x000000)}
			this@VoiceWebView.findViewById<RelativeLayout>(R.id.webViewLayout)?.addView(this, webviewParams)
		}

		findViewById<ImageButton>(R.id.btn_addVoice)?.setOnClickListener(AddVoiceClickListener(this))
		findViewById<ImageButton>(R.id.fullScreenBtn).setOnClickListener(FullScreenClickListener(this))
		findViewById<ImageButton>(R.id.btn_closeVoice).setOnClickListener(ReloadClickListener(this))
		findViewById<TextView>(R.id.title)?.setOnLongClickListener(LongClickListener(this))
		findViewById<ImageButton>(R.id.playBtn_noPlay).setOnClickListener(VideoInfoClickListener(this))
		findViewById<Button>(R.id.btn_cancel).setOnClickListener(ShowClickListener(this))
		findViewById<ImageButton>(R.id.btn_back).setOnClickListener(HideClickListener(this))
		findViewById<Button>(R.id.syncBtn).setOnClickListener(RetryClickListener(this))


		// The client and settings must be in place before loadPage, so the first load goes through
		// WebPageClient. bindButtons may then call resumePlayback, which sends the network status
		// to the page.
		setupWebView()

		loadPage()

		bindButtons()

		bindTouchListeners()
	}

	internal fun refreshView() {
		val isOwner: Boolean = mWebVoiceManager?.get()?.checkVoiceOwnership(videoInfo) ?: false

		findViewById<TextView>(R.id.title)?.text = videoInfo?.name ?: ""
		findViewById<TextView>(R.id.title)?.setSelected(true)
		findViewById<TextView>(R.id.title)?.setFocusable(true)

		// Non-owners lose the full-screen button; passing -1 tells updateCloseButton to leave a
		// room owner's close button visibility as it is.
		if (!isOwner) {
			findViewById<ImageButton>(R.id.fullScreenBtn)?.visibility = View.GONE
			findViewById<ImageButton>(R.id.fullScreenBtn)?.setImageResource(R.drawable.ic_fullscr_btn)
			if (!isFullScreen) {
				updateCloseButton(-1, videoInfo)
			}
		} else {
			findViewById<ImageButton>(R.id.fullScreenBtn)?.visibility = View.VISIBLE
			findViewById<ImageButton>(R.id.fullScreenBtn)?.setImageResource(R.drawable.ic_fullscr_btn)

			this@VoiceWebView.setupWebviewCloseEnable(true)
		}
		findViewById<TextView>(R.id.probar_endTime)?.text =
			WebVoiceManager.formatDuration(videoInfo?.duration ?: 0)
		findViewById<TextView>(R.id.probar_beginTime)?.text =
			WebVoiceManager.formatDuration(videoInfo?.progress ?: 0)

		if (isVoiceMode) {
			findViewById<ImageButton>(R.id.btn_addVoice)?.visibility = View.GONE
			findViewById<ImageButton>(R.id.btn_closeVoice)?.visibility = View.GONE
			findViewById<ImageButton>(R.id.btn_back)?.visibility = View.GONE
			findViewById<TextView>(R.id.title)?.visibility = View.GONE
			findViewById<RelativeLayout>(R.id.progressBarLayout)?.visibility = View.GONE
			findViewById<Button>(R.id.syncBtn)?.visibility = View.GONE
		} else {
			if (isOwner) {
				// For owners in video mode, the sync button copies the title's current visibility.
				findViewById<Button>(R.id.syncBtn)?.visibility = findViewById<TextView>(R.id.title).visibility
			} else {
				findViewById<Button>(R.id.syncBtn)?.visibility = View.GONE
			}
		}
	}


	/**
	 * needsResume is set by pausePlayback, so a resume after a pause also restarts timers and
	 * reloads the page. The page always receives the network status with isNeedPlay true.
	 */
	fun resumePlayback() {
		webView?.onResume()
		if (needsResume) {
			webView?.resumeTimers()
			webView?.reload()
		}
		needsResume = false
		sendNetStatus(this.getNetworkState(), true)
	}

	// 开始计时
	private fun startProgressTimer() {
		// 设置 controls 最大显示时间
		currentTime = statusLimit
		// Only one Timer ever exists; calling this again just resets the countdown. The first tick
		// runs immediately, then every 1000 ms.
		if (progressTimer == null) {
			progressTimer = Timer()
			progressTimer?.schedule(AutoHideTimerTask(this), 0, 1000)
		}
	}

	// 停止计时
	fun stopProgressTimer() {
		// A cancelled Timer cannot be scheduled again, so the field is nulled and the next start
		// creates a new one.
		progressTimer?.cancel()
		progressTimer = null
	}

	internal fun pausePlayback() {
		webView?.pauseTimers()
		webView?.onPause()

		// This makes the next resumePlayback restart timers and reload the page.
		needsResume = true
	}

	// ============ Public Methods ============
	fun setFullScreen(isFullScreen: Boolean) {
		// The view's context must be an Activity here. On entry, this view is registered with
		// VoiceFullScrActivity before the activity starts, ownership is reported as 1 or 0, and
		// ViewStateUpdater runs after 300 ms. On exit, the activity is finished, and
		// FullScreenExitRunnable is posted after 200 ms only if getInstance still returns a view;
		// tempStatus still holds 0 when it is handed over.
		this.isFullScreen = isFullScreen

		val tempStatus = Ref.IntRef()
		tempStatus.element = 0
		if (this.isFullScreen) {
			tempStatus.element = 4
			VoiceFullScrActivity.setInstance(this)
			(context as Activity).startActivity<VoiceFullScrActivity>(
				"guild_info" to mWebVoiceManager!!.get()!!.guildInfo,
				"channel_info" to mWebVoiceManager!!.get()!!.channelInfo)

			val isOwner = mWebVoiceManager?.get()?.checkVoiceOwnership(videoInfo) ?: false
			mWebVoiceManager?.get()?.reportVideoFullScr(if (isOwner) 1 else 0)
			Handler().postDelayed(ViewStateUpdater(this), 300)
		} else {
			this.closeFullScreenActivity()

			if (null != VoiceFullScrActivity.getInstance()) {
				Handler().postDelayed(FullScreenExitRunnable(this, tempStatus), 200)
			}
		}
	}

	internal fun updateWidth(fullScr: Boolean) {
		// In full screen the panel width is half of the larger screen side, e.g. 2340x1080 gives
		// max(1170, 540) = 1170; a zero size falls back to WRAP_CONTENT.
		val tempParams = findViewById<FrameLayout>(R.id.member_list_layout_webview)?.layoutParams as? RelativeLayout.LayoutParams
		if (fullScr) {
			val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
			val width = (wm?.defaultDisplay?.width ?: 0) / 2
			var height = (wm?.defaultDisplay?.height ?: 0) / 2
			if (height < width) {
				height = width
			}
			tempParams?.width = if (height > 0) height else RelativeLayout.LayoutParams.WRAP_CONTENT
		} else {
			tempParams?.width = RelativeLayout.LayoutParams.WRAP_CONTENT
		}
		findViewById<FrameLayout>(R.id.member_list_layout_webview)?.setLayoutParams(tempParams)
	}

	internal fun playVideoAt(status: Int) {
		// Sends position 0 and null callbacks; a missing vid becomes an empty string.
		val vid = videoInfo?.vid
		val manager = mWebVoiceManager?.get()
		manager?.channelVideoOperate(vid ?: "",
			status,
			0, null, null)
	}

	/**
	 * Dispatches page commands by URL host: finish must match exactly, while the other hosts match
	 * by substring in the order listed. Any other URL is recorded in lastUrl and returns false,
	 * leaving it unhandled.
	 */
	internal fun handleUrl(url: String): Boolean {
		if (url.startsWith("gamerchat", true)) {
			if (statusPending)
				return true

            val uri = Uri.parse(url) ?: return false
			val host = uri.host ?: return false
	        if (host == "finish") {
		        handleFinish()
		        return true
	        } else if (host.contains("changeplay")) {
				val manager = mWebVoiceManager?.get()
				AppLog.info("H5调试", " changeplay == ${url}")
				val uri = Uri.parse(url)
				val currentTimeStr =if( uri==null) 0 else  uri.getQueryParameter("currentTime")?.toInt() ?:0

				val vidStr =if( manager==null) "" else  manager.videoInfo?.vid ?: ""
				val uri2 = Uri.parse(url)
				val playTypeStr =if(uri2==null) 0 else  uri2?.getQueryParameter("playtype")?.toInt() ?:0
				if (playTypeStr > 0) {
					manager?.channelVideoOperate(vidStr, playTypeStr, currentTimeStr,null,null)
				}

				findViewById<TextView>(R.id.probar_beginTime)?.text = WebVoiceManager.formatDuration(currentTimeStr)
				return true
			} else if (host.contains("changeTime")) {
		        val currentTimeStr = (Uri.parse(url)?.getQueryParameter("currentTime")?.toInt() ?: 0)
		        findViewById<TextView>(R.id.probar_beginTime)?.text = WebVoiceManager.formatDuration(currentTimeStr)
		        return true
			} else if (host.contains("pageLoaded")) {
				setupViewWithInfoData(this.videoInfo)

				return true
			} else if (host.contains("checkVoiceInfo")) {
				mWebVoiceManager?.get()?.checkVoiceInfo()
				return true
			} else if (host.contains("openVideoList")) {
				this.notifyOpenVideoList()
				return true
			} else if (host.contains("closeVideo")) {
				this.showCloseDialog()
				return true
			} else if (host.contains("backFullScr")) {
	            this.setFullScreen(false)
				return true
			} else if (host.contains("showControl")) {
				// Uses the uri parsed at the top. The timeout value is true only for the text
				// "true", ignoring case, and it is applied only in voice mode, as showDelay.
				this.showControls = uri.getQueryParameter("showControl")?.toBoolean() ?: false
				val timeout = uri.getQueryParameter("timeout")?.toBoolean() ?: false
				if (isVoiceMode) {
					updateControlsVisibility(showControls, timeout)
				}
				return true
			} else if (host.contains("openDebugWebView")) {
				adjustLayoutSize()
				return true
			} else if (host.contains("showLog")) {
				val msg = Uri.parse(url)?.getQueryParameter("msg")
				msg?.let {
					AlertHelper.show(msg)
				}
				return true
			}
		}
		lastUrl = url
		return false
	}

	/**
	 * With showDelay true, the message list keeps its current state instead of following flag.
	 */
	fun updateControlsVisibility(flag: Boolean, showDelay: Boolean = false) {
		controlsVisible = flag

		val visibility = if (!flag) View.GONE else View.VISIBLE
		// 音频模式
		if (isVoiceMode) {
			findViewById<RelativeLayout>(R.id.progressBarLayout)?.visibility = View.GONE
			findViewById<ImageButton>(R.id.btn_closeVoice)?.visibility = View.GONE
			findViewById<ImageButton>(R.id.btn_back)?.visibility = View.GONE
			findViewById<ImageButton>(R.id.btn_addVoice)?.visibility = View.GONE
			findViewById<Button>(R.id.syncBtn)?.visibility = View.GONE
			findViewById<TextView>(R.id.title)?.visibility = View.GONE
            
			if (isFullScreen) {
				findViewById<FrameLayout>(R.id.member_list_layout_webview)?.visibility = visibility
				findViewById<ImageView>(R.id.chatBtn).visibility = visibility
				if (!showDelay) {
					this.setMessageListVisible(visibility == View.VISIBLE)
				}
			} else {
				findViewById<FrameLayout>(R.id.member_list_layout_webview)?.visibility = View.GONE
				findViewById<ImageView>(R.id.chatBtn).visibility = View.GONE
				this.setMessageListVisible(false)
			}
			findViewById<ImageButton>(R.id.fullScreenBtn)?.visibility = visibility
		} else { // 视频模式
			// After this ownership branch, the full-screen block below sets btn_back and
			// btn_addVoice again, overriding the values set here.
			val isOwner = mWebVoiceManager?.get()?.checkVoiceOwnership(videoInfo) ?: false
			if (!isOwner) {
				findViewById<RelativeLayout>(R.id.progressBarLayout)?.visibility = visibility
				findViewById<Button>(R.id.syncBtn)?.visibility = View.GONE
				findViewById<ImageButton>(R.id.fullScreenBtn)?.visibility = visibility
				if (!isFullScreen) {
					updateCloseButton(visibility, videoInfo)
				}
			} else {
				findViewById<Button>(R.id.syncBtn)?.visibility = visibility
				if (!isFullScreen) {
					findViewById<ImageButton>(R.id.btn_closeVoice)?.visibility = visibility
					// INVISIBLE keeps the back button's space in the layout while hiding it.
					findViewById<ImageButton>(R.id.btn_back)?.visibility = View.INVISIBLE
				} else {
					findViewById<ImageButton>(R.id.btn_closeVoice)?.visibility = View.GONE
					findViewById<ImageButton>(R.id.btn_back)?.visibility = visibility
				}
				findViewById<ImageButton>(R.id.fullScreenBtn)?.visibility = View.VISIBLE
			}

            if (!isFullScreen) {
                findViewById<FrameLayout>(R.id.member_list_layout_webview)?.visibility = View.GONE
	            findViewById<ImageView>(R.id.chatBtn).visibility = View.GONE
                findViewById<ImageButton>(R.id.btn_addVoice)?.visibility = visibility
                this.setMessageListVisible(false)
            } else {
                findViewById<ImageButton>(R.id.btn_addVoice)?.visibility = View.INVISIBLE
                findViewById<ImageButton>(R.id.btn_back)?.visibility = visibility
                findViewById<FrameLayout>(R.id.member_list_layout_webview)?.visibility = visibility
	            findViewById<ImageView>(R.id.chatBtn).visibility = visibility
                if (!showDelay) {
                    this.setMessageListVisible(visibility == View.VISIBLE)
                }
            }
			findViewById<TextView>(R.id.title)?.visibility = visibility
		}
	}

	/**
	 * i is a View visibility constant, or negative to leave an owner's button unchanged. Room
	 * ownership here comes from isChannelOwner, not checkVoiceOwnership. The page's close-enable
	 * flag is false in video mode and follows roomOwner in voice mode.
	 */
	internal fun updateCloseButton(i: Int, video: GetChannelVideoInfoResp?) {
		// 只有房主显示
		val btn = findViewById<ImageButton>(R.id.btn_closeVoice)
		val roomOwner = mWebVoiceManager?.get()?.isChannelOwner(video) ?: false
		if (!isVoiceMode) {
			if (!roomOwner) {
				btn?.visibility = android.view.View.GONE
			} else {
				if (i >= 0) btn?.visibility = i
			}
			this@VoiceWebView.setupWebviewCloseEnable(false)
		} else {
			btn?.visibility = android.view.View.GONE
			this@VoiceWebView.setupWebviewCloseEnable(roomOwner)
		}
	}

	// 设置播放位置和状态
	internal fun sendVoiceInfo(time: Int, vid: String, type: Int, playtype: Int, videoname: String) {
		// JSONObject.quote escapes and wraps the strings, e.g. time 30, vid abc, type 1, playtype
		// 2 gives changeVideo({currentTime:30,vid:"abc",vtype:1,playtype:2,videoname:"..."}).
		val jsRet = "changeVideo({currentTime:$time,vid:" + JSONObject.quote(vid) + ",vtype:$type,playtype:$playtype,videoname:${JSONObject.quote(videoname)}})"
		AppLog.info("setupVoiceInfoForH5", jsRet)
		webView?.evaluateJavascript(jsRet, JsLogCallback2.INSTANCE)
	}

	private fun sendNetStatus(netStatus: Int, isNeedPlay: Boolean) {
		val jsRet = "setupWebviewNetStatus({netStatus:$netStatus,isNeedPlay:$isNeedPlay})"
		webView?.evaluateJavascript(jsRet, JsLogCallback5.INSTANCE)
	}

	/**
	 * Outside full screen this sends status 0 and blocks page commands until flushPendingStatus;
	 * in full screen it only clears the flag, without telling the page.
	 */
	fun markStatusPending() {
		if (!this.isFullScreen) {
			statusPending = true
			this@VoiceWebView.setupWebviewStatus(0)
		} else {
			statusPending = false
		}
	}

	fun flushPendingStatus() {
		// Sends status 1 only once per pending period.
		if (statusPending) {
			statusPending = false
			this@VoiceWebView.setupWebviewStatus(1)
		}
	}

    companion object {
		private val TAG = "WebVoiceView"

		fun create(
			parent: ViewGroup?,
			url: String,
			context: Context?,
			manager: WeakReference<WebVoiceManager>?,
			viewListener: PlayerEventListener?
		): VoiceWebView? {

			// The constructor has already loaded the page before sizing. Height is 0.54 of screen
			// width, e.g. 1080 gives 583. An unknown width gives MATCH_PARENT and 260 dp; the
			// params are also kept in savedLayoutParams.
			if (parent == null) return null

			val webVoiceView = VoiceWebView(context, url, manager)
            webVoiceView.mEventListener = viewListener

			val windowMgr = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
			val width = windowMgr?.defaultDisplay?.width ?: 0
			val height = (width * 0.54f).toInt()

			val params = FrameLayout.LayoutParams(if(width>0) width else -1,
				if(height >0) height else DensityUtil.dpToPx(260f))
			params.topMargin = 0
			webVoiceView.layoutParams = params
			webVoiceView.savedLayoutParams = params

			webVoiceView.parentRef = WeakReference(parent)

			// 添加到 parent
			parent.addView(webVoiceView)
			return webVoiceView
		}

	}

	/**
	 * The web view is stopped and detached from its parent before destroy. Listeners are told
	 * before being cleared, and the view removes itself last. Exceptions and Errors are only
	 * printed, so a failure partway skips the remaining steps; a second call finds webView already
	 * null.
	 */
	public fun release() {
		try {
			if (webView != null) {
				webView?.stopLoading()
				webView?.clearHistory()
				webView?.clearCache(true)
				webView?.loadUrl("about:blank")
				webView?.pauseTimers()
				if (webView?.parent != null) {
					(webView?.parent as? ViewGroup)?.removeView(webView)
				}
				webView?.destroy()
			}
			webView = null

			// 销毁服务
			if (bridge.isRegistered()) {
				bridge.unregister()
			}

			stopProgressTimer()

			this.videoInfo = null
			this.parentRef = null
			this.savedLayoutParams = null

			this.closeFullScreenActivity()

			mEventListener?.onReleased()

			this.mEventListener = null
			if (parent != null) {
				(parent as? ViewGroup)?.removeView(this)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		} catch (e: Error) {
			e.printStackTrace()
		}
	}

	/**
	 * The page's finish command tears down the whole view, not just the page.
	 */
	private fun handleFinish() {
		this.release()
	}

	fun showCloseDialog() {
		val builder = AlertBuilder.create(context)
		builder.setTitle("提示")
		builder.setMessage("确认要退出视频播放吗？")
		// Confirming goes through ClearDialogConfirmListener; cancelling goes through
		// DismissClickListener.
		builder.setPositiveButton("退出", ClearDialogConfirmListener(this))
		builder.setNegativeListener(DismissClickListener.INSTANCE)
		builder.show()
	}

	/**
	 * Showing pauses playback, hides netError and contentView_playing, and shows
	 * pauseLayout_netTip; hiding restores contentView_playing.
	 */
	fun showNetError(show: Boolean) {
		var isShow = View.GONE
		// Hiding does not resume playback and leaves netError untouched; callers must call
		// resumePlayback themselves.
		if (!show) {
			isShow = View.GONE
		} else {
			pausePlayback()
			if (findViewById<RelativeLayout>(R.id.netError) != null && findViewById<RelativeLayout>(R.id.netError).getVisibility() == View.VISIBLE)
				findViewById<RelativeLayout>(R.id.netError)?.setVisibility(View.GONE)
			findViewById<RelativeLayout>(R.id.contentView_playing)?.setVisibility(View.GONE)
			isShow = View.VISIBLE
		}
		findViewById<RelativeLayout>(R.id.pauseLayout_netTip)?.setVisibility(isShow)
		findViewById<RelativeLayout>(R.id.contentView_playing)?.setVisibility(if (show) View.GONE else View.VISIBLE)
	}

	/**
	 * This mirrors showNetError with the two layouts swapped: showing pauses playback, hides
	 * pauseLayout_netTip and shows netError; hiding only restores contentView_playing.
	 */
	fun showPauseTip(show: Boolean) {
		var isShow = View.GONE
		if (!show) {
			isShow = View.GONE
		} else {
			pausePlayback()
			if (findViewById<RelativeLayout>(R.id.pauseLayout_netTip) != null && findViewById<RelativeLayout>(R.id.pauseLayout_netTip).getVisibility() == View.VISIBLE)
				findViewById<RelativeLayout>(R.id.pauseLayout_netTip)?.setVisibility(View.GONE)
			findViewById<RelativeLayout>(R.id.contentView_playing)?.setVisibility(View.GONE)
			isShow = View.VISIBLE
		}
		findViewById<RelativeLayout>(R.id.netError)?.setVisibility(isShow)
		findViewById<RelativeLayout>(R.id.contentView_playing)?.setVisibility(if (show) View.GONE else View.VISIBLE)
	}
}
