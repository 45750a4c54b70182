/*
 * Runs a channel's shared video player inside a chat view. It puts a control row into the given
 * parent, shows or hides an H5 player (VoiceWebView) and a video list (VoiceListView), and sends
 * playlist, search and playback requests to the service. Video state enters through
 * updateVideoInfo, fed by checkVoiceInfo's request or by onVideoInfoNotify pushes, and that method
 * chooses between showVoicePlayer and refreshVoiceViews. Requests run in coroutines bound to
 * lifecycleOwner and report back through VideoEventListener. The app-state callback registered in
 * init is removed only by release, which also clears the owner so no new requests start.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import com.tencent.gpsproto.channel_video_protos.ChannelVideoInfoNotify
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.EnvironmentManager
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.AddPlayListReq
import com.tencent.wetalk.httpservice.ChannelVideoOperateInfoReq
import com.tencent.wetalk.httpservice.DelPlayListReq
import com.tencent.wetalk.httpservice.DragVideoReq
import com.tencent.wetalk.httpservice.GetChannelVideoInfoReq
import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp
import com.tencent.wetalk.httpservice.GetPlayListReq
import com.tencent.wetalk.httpservice.GetRecommendVideoReq
import com.tencent.wetalk.httpservice.SearchVideoReq
import com.tencent.wetalk.httpservice.getReportService
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.RptBody
import com.tencent.wetalk.httpservice.model.RptId
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo
import java.lang.ref.WeakReference
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppLog
import unnamed.CommonToast

/**
 * Constructor inputs: parentView receives the inflated row, and canAddVoice decides whether the
 * add button shows while no video plays. canAddVoice is also the ownership answer when no operator
 * is known.
 */
class WebVoiceManager(private val parentView: ViewGroup?,
                      context: Context?,
                      val channelInfo: ChannelInfo,
                      val guildInfo: GuildInfo,
                      private val canAddVoice: Boolean,
                      private var lifecycleOwner: android.arch.lifecycle.LifecycleOwner?) {

    /**
     * H5播放器状态回调
     */
    interface VoiceStateListener {
        /**
         * Called with true each time showVoicePlayer runs and with false whenever
         * refreshVoiceViews hides the player.
         */
        fun onVoiceStateChanged(isShow: Boolean)
    }

    /**
     * Each request method uses one overload. The list form serves the recommend, playlist and
     * search calls. The code form serves add and delete, with -1 on failure. The BaseResp form
     * serves channelVideoOperate, on success only.
     */
    interface VideoEventListener {
        fun onVideoResult(videoList: List<PlayVideoInfo?>?, hasMore: Boolean, nextIndex: Int, error: Throwable?)
        fun onVideoResult(rspCode: Int, error: Throwable?)
        fun onVideoResult(rsp: BaseResp?, error: Throwable?)
    }

    /**
     * Cleared by release, so toasts and string lookups after that point have no context.
     */
    var context: Context? = context
        private set

    /**
     * Page size for recommend and search requests, and the minimum count for GetVideoPlayList.
     */
    private val pageSize = 20;

    //h5播放器的控制类
    private var voiceWebView: VoiceWebView? = null
    //视频列表的dialog
    private var voiceDialog: VoiceListView? = null

    //当前视频信息
    var videoInfo: GetChannelVideoInfoResp? = null
        /**
         * Written only by updateVideoInfo, resetVoicePlayer and onVideoInfoNotify; the last one
         * edits this same object in place.
         */
        private set

    private var stateListener: VoiceStateListener? = null
    private var rootView: ViewGroup? = null
    /**
     * Kept so that release can unregister the exact instance registered in init.
     */
    private var appStateCallback: CoreApplication.AppStateCallback? = null

    init {
        // Inflated without a parent, so the XML root's layout params are not applied; the next
        // line sets full width and wrap-content height before adding it.
        rootView = LayoutInflater.from(context)?.inflate(R.layout.view_handlevoice, null) as? ViewGroup
        rootView?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        parentView?.addView(rootView)
        rootView?.findViewById<ImageView>(ViewIds.addVoice)?.setOnClickListener(WebAddVoiceClickListener(this))
        appStateCallback = AppLifecycleListener(this)
        appStateCallback?.let { CoreApplication.get()?.registerAppStateCallback(it) }
    }

    /**
     * Order: close the list dialog, hide the player container, drop the player and video state,
     * then refreshVoiceViews tells the listener false and restores the add button according to
     * canAddVoice.
     */
    fun resetVoicePlayer() {
        voiceDialog?.release(false)
        voiceDialog = null
        rootView?.findViewById<RelativeLayout>(ViewIds.voiceView)?.visibility = View.GONE
        voiceWebView = null
        videoInfo = null
        refreshVoiceViews()
    }

    /**
     * Puts the view into its no-video state: the listener hears false, the player is released and
     * dropped, its container is hidden, and the add button shows only when canAddVoice is true.
     */
    private fun refreshVoiceViews() {

        stateListener?.onVoiceStateChanged(false)
        voiceWebView?.release()
        voiceWebView = null
        rootView?.findViewById<RelativeLayout>(ViewIds.voiceView)?.visibility = View.GONE
        rootView?.findViewById<ImageView>(ViewIds.addVoice)?.visibility = if (canAddVoice) View.VISIBLE else View.GONE
    }

    /**
     * Reports optype 1 first, while videoInfo still holds the current video, because
     * resetVoicePlayer at the end sets it to null. Clearing lifecycleOwner stops later request
     * methods from launching anything.
     */
    fun release() {
        reportVideo(1)
        appStateCallback?.let { CoreApplication.get()?.unregisterAppStateCallback(it) }
        appStateCallback = null
        voiceWebView?.release()
        voiceWebView = null
        lifecycleOwner = null
        parentView?.removeAllViews()
        context = null
        resetVoicePlayer()
    }

    /**
     * True from the first showVoicePlayer until refreshVoiceViews, resetVoicePlayer or release
     * sets voiceWebView to null.
     */
    fun isVoiceWebViewShown(): Boolean {
        return voiceWebView != null
    }

    /**
     * Pairs with resumeVoice: the player marks its status as pending here and applies it on flush.
     */
    fun pauseVoice() {
        voiceWebView?.markStatusPending()
    }

    fun resumeVoice() {
        voiceWebView?.flushPendingStatus()
    }

    /**
     * Hides the keyboard for the parent's window, then uses activityContext if given, else the
     * manager's context. With no Activity it returns before showing anything and keeps the
     * previous voiceDialog.
     */
    fun showVoiceDialog(isFullscreen: Boolean, activityContext: Context? = null) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(parentView?.windowToken, 0)
        val activity = (activityContext ?: context) as? Activity

        // The list attaches to the first child of the content view, or to the decor view when
        // there is none.
        var gameRoot = ((activity?.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)) as? ViewGroup
        if (gameRoot == null) {
            gameRoot = activity?.window?.decorView as? ViewGroup
        }
        voiceDialog = VoiceListView.show(gameRoot, activity ?: return, WeakReference(this), isFullscreen, null)
    }

    /**
     * 有当前视频和操作人时判断是否为操作人，否则返回是否可添加视频
     */
    fun checkVoiceOwnership(rsp: GetChannelVideoInfoResp?): Boolean {
        // Example: vid "a" with op_userid "u1" gives true for user "u1" and false for "u2". An
        // empty vid or operator falls back to canAddVoice.
        return if ((rsp?.vid?.isNotEmpty() == true) && (rsp?.op_userid?.isNotEmpty() == true)) {
            rsp?.op_userid.equals(getUserId())
        } else {
            canAddVoice
        }
    }

    /**
     * 是否为视频操作人或群主
     */
    fun isChannelOwner(rsp: GetChannelVideoInfoResp?): Boolean {
        // True when the current user is the video's operator or the guild owner. A null rsp leaves
        // only the owner check.
        var isOwner: Boolean = rsp?.op_userid != null && rsp.op_userid.equals(getUserId())
        isOwner = guildInfo.ownerId.equals(getUserId()) || isOwner
        return isOwner
    }

    /**
     * The player is created once per shown period, and only creation reports optype 0. Later calls
     * only pass new info to the existing player.
     */
    private fun showVoicePlayer(info: GetChannelVideoInfoResp?) {
        val url = "${EnvironmentManager.instance.baseUrl}/v.html#/"
        if (voiceWebView == null) {
            reportVideo(0, info)
            // The player gets a WeakReference to this manager and a VoiceManagerCallback wrapping
            // it.
            voiceWebView = VoiceWebView.create(rootView?.findViewById<RelativeLayout>(ViewIds.voiceView) as? ViewGroup, url, context, WeakReference(this), VoiceManagerCallback(this))
        }
        stateListener?.onVoiceStateChanged(true)
        voiceWebView?.setupViewWithInfoData(info)

        rootView?.findViewById<RelativeLayout>(ViewIds.voiceView)?.visibility = View.VISIBLE
        rootView?.findViewById<ImageView>(ViewIds.addVoice)?.visibility = View.GONE
    }

    fun setStateListener(listener: VoiceStateListener?) {
        stateListener = listener
    }

    fun updateVideoInfo(info: GetChannelVideoInfoResp?) {
        videoInfo = info
        // Example: status 1, vid "x" and empty origin_vid hide the player. Status 3 hides it
        // whatever the ids are. The info stays stored even when hidden.
        if (videoInfo?.status == 3 || videoInfo?.vid.isNullOrEmpty() || videoInfo?.origin_vid.isNullOrEmpty()) {
            refreshVoiceViews()
            return
        }
        showVoicePlayer(videoInfo)
    }

    /**
     * 删除视频播单
     */
    fun delVideoPlayList(delList: List<String?>, videoEventLister: VideoEventListener?) {
        // Null ids are filtered out before sending; addVideoPlayList sends its list unfiltered.
        lifecycleOwner?.launchLifecycle {
            val reqBody = DelPlayListReq(channelInfo.channelId, guildInfo.guildId, delList.filterNotNull())
            AppLog.info("delVideoPlayList", reqBody.toString())
            val rspCall = getWeTalkService().request(reqBody).awaitWrapped()
            rspCall.onSuccess { resp ->
                AppLog.info("delVideoPlayList", resp.toString())
                // The server's result code goes to the listener; failures give -1 and the error
                // instead.
                videoEventLister?.onVideoResult(resp.body.result, null)
            }
            rspCall.onFailure {
                AppLog.info("delVideoPlayList", it.error?.toBaseError()?.message ?: "")
                videoEventLister?.onVideoResult(-1, it.error)
            }
        }
    }

    /**
     * 点击视频播放
     */
    fun playVideo(playVideoInfo: PlayVideoInfo?) {
        if (playVideoInfo == null) {
            return
        }
        // 当前无视频时以所选视频为准；所选视频与当前不同时切换过去
        var sourceVid = videoInfo?.vid ?: ""
        if (sourceVid == "") {
            sourceVid = playVideoInfo.vid ?: ""
        }
        val targetVid: String?
        val opType: Int
        // Example: current "a", selected "b" gives source "a", op 3, alter "b". Selected "a" gives
        // op 1 with an empty alter. With no current video, selecting "b" gives source "b" and op
        // 1.
        if (sourceVid != playVideoInfo.vid) {
            targetVid = playVideoInfo.vid
            opType = 3
        } else {
            targetVid = ""
            opType = 1
        }
        // Only the BaseResp overload is ever called by channelVideoOperate, so the other two are
        // empty.
        channelVideoOperate(sourceVid, opType, 0, targetVid, object : VideoEventListener {
            override fun onVideoResult(videoList: List<PlayVideoInfo?>?, hasMore: Boolean, nextIndex: Int, error: Throwable?) {}
            override fun onVideoResult(rspCode: Int, error: Throwable?) {}
            override fun onVideoResult(rsp: BaseResp?, error: Throwable?) {
                // Success closes the list; failure toasts the server message or the network error.
                if (rsp?.isSuccessful == true) {
                    voiceDialog?.release(false)
                    voiceDialog = null
                    return
                }
                (rsp?.errmsg ?: context?.getString(R.string.require_mic_network_error))?.let { CommonToast.showToast(it) }
            }
        })
    }

    /**
     * 检查视频信息
     */
    fun checkVoiceInfo() {
        // An unsuccessful body or a failed call hides the views only when no player exists, so a
        // visible player keeps its last state.
        lifecycleOwner?.launchLifecycle {
            val reqBody = GetChannelVideoInfoReq(channelInfo.channelId, guildInfo.guildId)
            AppLog.info("checkVoiceInfo", reqBody.toString())
            val rspCall = getWeTalkService().request(reqBody).awaitWrapped()
            rspCall.onSuccess { resp ->
                if (resp.body.isSuccessful) {
                    updateVideoInfo(resp.body.data)
                } else {
                    if (voiceWebView == null) {
                        refreshVoiceViews()
                    }
                }
            }
            rspCall.onFailure {
                if (voiceWebView == null) {
                    refreshVoiceViews()
                }
            }
        }
    }

    /**
     * 视频播放相关操作统一入口
     * alter_vid：切歌vid
     */
    fun channelVideoOperate(vid: String?, op_type: Int, progress: Int, alter_vid: String?, videoEventLister: VideoEventListener?) {
        // Null vid, user id or alter_vid go out as empty strings. A failed call shows a toast and
        // never reaches the listener.
        lifecycleOwner?.launchLifecycle {
            val reqBody = ChannelVideoOperateInfoReq(channelInfo.channelId, guildInfo.guildId, vid
                    ?: "", getUserId() ?: "", op_type, progress, alter_vid ?: "")
            AppLog.info("channelVideoOperate", reqBody.toString())
            val rspCall = getWeTalkService().request(reqBody).awaitWrapped()
            rspCall.onSuccess { resp ->
                AppLog.info("channelVideoOperate", resp.toString())
                // The whole body is passed, so the listener must check isSuccessful itself, as
                // playVideo does.
                videoEventLister?.onVideoResult(resp.body, null)
            }
            rspCall.onFailure {
                AppLog.info("channelVideoOperate", it.toString())
                // Uses the error's message, or the network error string when it has none.
                val message = it.error.toBaseError().message ?: context?.getString(R.string.require_mic_network_error)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 添加视频到播单
     */
    fun addVideoPlayList(addList: List<String?>, videoEventLister: VideoEventListener?) {
        lifecycleOwner?.launchLifecycle {
            val reqBody = AddPlayListReq(channelInfo.channelId, guildInfo.guildId, addList)
            AppLog.info("addVideoPlayList", reqBody.toString())
            val rspCall = getWeTalkService().request(reqBody).awaitWrapped()
            rspCall.onSuccess { resp ->
                AppLog.info("addVideoPlayList", resp.toString())
                videoEventLister?.onVideoResult(resp.body.result, null)
            }
            rspCall.onFailure {
                AppLog.info("addVideoPlayList", it.toString())
                videoEventLister?.onVideoResult(-1, it.error)
            }
        }
    }

    /**
     * 获取推荐视频播单
     */
    fun GetRecommendVideoPlayList(startPos: Int, videoEventLister: VideoEventListener?) {
        lifecycleOwner?.launchLifecycle {
            // The keyword field is sent empty and the page size is fixed at pageSize.
            val reqBody = GetRecommendVideoReq("", startPos, pageSize, channelInfo.channelId)
            AppLog.info("GetRecommendVideoPlayList", reqBody.toString())
            val rspCall = getWeTalkService().request(reqBody).awaitWrapped()
            rspCall.onSuccess { resp ->
                AppLog.info("GetRecommendVideoPlay", resp.toString())
                videoEventLister?.onVideoResult(resp.body.dataList, resp.body.hasMore, resp.body.nextIndex, null)
            }
            rspCall.onFailure {
                AppLog.info("GetRecommendVideoPlay", it.toString())
                videoEventLister?.onVideoResult(null, false, 0, it.error)
            }
        }
    }

    /**
     * 获取视频播单
     */
    fun GetVideoPlayList(startPos: Int, videoEventLister: VideoEventListener?, listCount: Int = pageSize) {
        // 拉取数量不少于pageSize
        var count = listCount
        // Example: listCount 5 becomes 20, while 45 stays 45.
        if (count < pageSize) {
            count = pageSize
        }
        lifecycleOwner?.launchLifecycle {
            val reqBody = GetPlayListReq(channelInfo.channelId, guildInfo.guildId, startPos, count)
            AppLog.info("GetVideoPlayList", reqBody.toString())
            val rspCall = getWeTalkService().request(reqBody).awaitWrapped()
            rspCall.onSuccess { resp ->
                AppLog.info("GetVideoPlayList", resp.toString())
                // hasMore and nextIndex come from the server; the caller passes nextIndex back as
                // startPos to fetch the next page.
                videoEventLister?.onVideoResult(resp.body.dataList, resp.body.hasMore, resp.body.nextIndex, null)
            }
            rspCall.onFailure {
                AppLog.info("GetVideoPlayList", it.error?.toBaseError()?.message ?: "")
                // On failure the listener gets a null list, no more pages and index 0, plus the
                // error.
                videoEventLister?.onVideoResult(null, false, 0, it.error)
            }
        }
    }

    /**
     * 搜索视频
     */
    fun SearchVideo(keyWord: String, startPos: Int, videoEventLister: VideoEventListener?) {
        lifecycleOwner?.launchLifecycle {
            val reqBody = SearchVideoReq(keyWord, startPos, pageSize, channelInfo.channelId)
            AppLog.info("SearchVideo", reqBody.toString())
            val rspCall = getWeTalkService().request(reqBody).awaitWrapped()
            rspCall.onSuccess { resp ->
                AppLog.info("SearchVideo", resp.toString())
                videoEventLister?.onVideoResult(resp.body.dataList, resp.body.hasMore, resp.body.nextIndex, null)
            }
            rspCall.onFailure {
                AppLog.info("SearchVideo", it.toString())
                videoEventLister?.onVideoResult(null, false, 0, it.error)
            }
        }
    }

    /**
     * 拖拽视频位置
     */
    fun DragVideo(vid: String, targetVid: String, isBefore: Boolean) {
        // Takes no listener, so the result is shown only as a toast.
        lifecycleOwner?.launchLifecycle {
            val reqBody = DragVideoReq(channelInfo.channelId, guildInfo.guildId, vid, targetVid, isBefore)
            AppLog.info("DragVideo", reqBody.toString())
            val rspCall = getWeTalkService().request(reqBody).awaitWrapped()
            rspCall.onSuccess { resp ->
                AppLog.info("DragVideo", resp.toString())
                Toast.makeText(context, "操作成功", Toast.LENGTH_SHORT).show()
            }
            rspCall.onFailure {
                AppLog.info("DragVideo", it.toString())
                val message = it.error?.toBaseError()?.message ?: context?.getString(R.string.require_mic_network_error)
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * optype is 0 when the player is created and 1 on release. Missing fields are reported as
     * empty strings.
     */
    fun reportVideo(optype: Int, data: GetChannelVideoInfoResp? = null) {
        // Runs in GlobalScope, so the report is not tied to lifecycleOwner. It still runs after
        // release has cleared lifecycleOwner.
        // An explicit data argument takes precedence over the current videoInfo.
        val item = if (data != null) data else videoInfo
        GlobalScope.launch {
            val rb = RptBody(RptId.CLK_GANG_UP_VIDEO.id)
            rb.data.addProperty("optype", optype)
            rb.data.addProperty("room_id", guildInfo.guildId)
            rb.data.addProperty("chan_id", channelInfo.channelId)
            rb.data.addProperty("video_id", item?.vid ?: "")
            rb.data.addProperty("video_name", item?.name ?: "")
            rb.data.addProperty("video_url", item?.url ?: "")
            getReportService().report(rb).await()
        }
    }

    //视频全屏状态
    fun reportVideoFullScr(status: Int) {
        GlobalScope.launch {
            val rb = RptBody(RptId.CLK_GANG_UP_VIDEOFULLSCR.id)
            rb.data.addProperty("room_id", guildInfo.guildId)
            rb.data.addProperty("chan_id", channelInfo.channelId)
            rb.data.addProperty("status", status)
            getReportService().report(rb).await()
        }
    }

    /**
     * Pushes for another channel or guild are ignored. Each field is copied into the current
     * videoInfo, or into a new one when none exists. Then updateVideoInfo decides between player
     * and hidden state, and the open list refreshes.
     */
    fun onVideoInfoNotify(videoInfoNotify: ChannelVideoInfoNotify?) {
        if (videoInfoNotify == null) {
            return
        }
        if (videoInfoNotify.channel_id == channelInfo.channelId && videoInfoNotify.guild_id == guildInfo.guildId) {
            val notify = videoInfoNotify.info
            AppLog.info("H5调试 推送", notify?.toString() ?: "")
            if (videoInfo == null) {
                videoInfo = GetChannelVideoInfoResp()
            }
            videoInfo?.channel_id = notify?.channel_id
            videoInfo?.guild_id = notify?.guild_id
            // A null info makes the numbers 0 and the strings null, so updateVideoInfo then hides
            // the player.
            videoInfo?.status = notify?.status ?: 0
            videoInfo?.vid = notify?.vid
            videoInfo?.origin_vid = notify?.origin_vid
            videoInfo?.name = notify?.name
            videoInfo?.duration = notify?.duration ?: 0
            videoInfo?.source = notify?.source ?: 0
            videoInfo?.url = notify?.url
            videoInfo?.progress = notify?.progress ?: 0
            videoInfo?.op_userid = notify?.op_userid
            updateVideoInfo(videoInfo)
            voiceDialog?.updateAdapterData()
        }
    }

    companion object {
        fun buildShareText(guildName: String?): String {
            // A null guild name is replaced by a fixed default before the suffix.
            return "${guildName ?: "呱大鼓"}分享"
        }

        fun isStatusOk(status: Int): Boolean {
            // Only status 1 counts as ok; every other value is false.
            return status == 1
        }

        /**
         * Example: 3725 seconds gives minute 62 and second 5. Because the minute is at least 60,
         * that becomes hour 1 and minute 2, giving "01:02:05". 59 gives "00:59", and no hour part
         * appears below 3600.
         */
        fun formatDuration(duration: Int): String {
            var hourStr = ""
            var minute = Math.floor(duration / 60.toDouble()).toInt()
            val second = duration % 60
            if (minute >= 60) {
                val hour = Math.floor(minute / 60.toDouble()).toInt()
                minute %= 60
                hourStr = "${prefixInteger(hour)}:"
            }
            return "${hourStr}${prefixInteger(minute)}:${prefixInteger(second)}"
        }

        /** The author line of a list row: the name as given, empty when there is none. */
        fun formatAuthorName(authorName: String?): String {
            return authorName ?: ""
        }

        private fun prefixInteger(num: Int): String {
            // Pads to two digits: 7 becomes "07" and 10 stays "10". Values of 100 or more keep all
            // their digits.
            return if (num >= 10) "$num"
            else "0$num"
        }
    }
}
