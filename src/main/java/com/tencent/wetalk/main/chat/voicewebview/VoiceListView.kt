/*
 * Builds a slide-up panel that lists a channel's playlist videos in a SwipeRecyclerView, whose
 * adapter is fed from the shared videoList. Loading, deleting and reordering go through the
 * WebVoiceManager, which is held by weak reference, and results come back through listener objects
 * bound to this view. Callers get an instance from show, which attaches it to a parent and
 * animates it in. The constructor sizes the panel, wires the list and starts the first load.
 * release closes the panel: it drops the manager reference and listeners, then slides the view out
 * or detaches it at once.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.main.chat.voicewebview.Search.AddVoiceActivity
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo
import com.tencent.wetalk.main.chat.voicewebview.adapter.VoiceListAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.lang.ref.WeakReference

import unnamed.DisplayUtils

/**
 * The primary constructor is private, so instances come only through the secondary constructor,
 * which inflates and wires the layout.
 */
class VoiceListView private constructor(context: Context) : FrameLayout(context) {

    /**
     * Holds views already found by findCachedView. A null result is stored too, but it reads back
     * as a miss, so that id is searched again on every call.
     */
    private var viewCache: HashMap<Int, View?>? = hashMapOf()
    protected var mItemHandleListener: ItemHandleListener? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null
    protected var mAdapter: VoiceListAdapter? = null
    var videoList: ArrayList<PlayVideoInfo>? = null
    var position: Int = 0
    var hasMore = false
    private var errorView: ViewGroup? = null
    private var editable = false
    var needPlay = false
    /**
     * pendingVideoId, pendingFrom and pendingIndex describe a deferred move. playPendingVideo uses
     * them only while needPlay is true.
     */
    var pendingVideoId: String? = null
    var pendingFrom = 0
    var pendingIndex = 0
    /**
     * Stops release from running its teardown and exit animation twice.
     */
    private var released = false
    /**
     * Set at the end of construction and cleared by the first showAddVoicePrompt call, so the add
     * prompt can open at most once per instance.
     */
    private var firstShow = false
    /**
     * Weak, so this view does not keep the manager alive. release sets it to null, after which
     * every manager call here is skipped.
     */
    var mWebVoiceManager: WeakReference<WebVoiceManager>? = null
    var mIsFullScr = false
    private val swipeMenuCreator by lazy { VoiceListMenuCreator(this) }
    private val itemMoveListener by lazy { VoiceListDragCallback(this) }
    private val itemMenuClickListener by lazy { VoiceListDeleteListener2(this, context) }
    private val itemClickListener by lazy { VoiceListItemPlayListener(this) }
    private val itemStateListener by lazy { VoiceListScrollListener(this) }
    private val loadCallback by lazy { VoiceListCallback(this, context) }
    var recyclerView: SwipeRecyclerView? = null
    var refreshLayout: GCRefreshLayout? = null
    private var countView: TextView? = null

    /**
     * The inflated layout must be added before any findViewById or findCachedView lookup, because
     * those only search this view's children.
     */
    constructor(context: Context, webVoiceManager: WeakReference<WebVoiceManager>, isFullScr: Boolean) : this(context) {
        mWebVoiceManager = webVoiceManager
        mIsFullScr = isFullScr

        val inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_voicelist, null)
        addView(inflate)

        val windowManager = getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        // The panel takes 43% of the display height, e.g. 1920 px gives (1920 × 43 / 100).toInt()
        // = 825 px. A non-positive result falls back to 260 dp.
        var height = (display.height * 43.0f / 100.0f).toInt()
        if (height <= 0) {
            height = DisplayUtils.dpToPxSystem(260.0f)
        }
        var layoutParams = findCachedView(ViewIds.transLayout)!!.layoutParams
        layoutParams.height = height
        findCachedView(ViewIds.transLayout)!!.layoutParams = layoutParams
        recyclerView = findViewById(R.id.voice_listview)
        refreshLayout = findViewById(R.id.refreshLayout)
        countView = findViewById(R.id.voiceListNum)
        setupRecyclerView()
        setupButtons()
        // Tapping the area outside the list shows the empty-list error when there are no videos.
        findCachedView(ViewIds.transLayout)!!.setOnClickListener { checkEmpty() }
        (findCachedView(ViewIds.listViewLayout) as RelativeLayout).setOnClickListener(EmptyClickListener.INSTANCE)
        // Set last, so the single add prompt is armed only once construction has finished.
        firstShow = true
    }

    interface ItemHandleListener


    /**
     * updateEditableState must run before createAdapter, because the adapter is built with the
     * editable flag it computes. The first load starts only after the adapter is attached.
     */
    private fun setupRecyclerView() {
        setupRefreshLayout()
        updateEditableState()
        this.layoutManager = createLayoutManager()
        this.itemDecoration = createItemDecoration()
        this.mAdapter = createAdapter()
        recyclerView?.setItemViewSwipeEnabled(false)
        recyclerView?.setLongPressDragEnabled(false)
        recyclerView?.setOnItemMoveListener(itemMoveListener)
        recyclerView?.setSwipeMenuCreator(swipeMenuCreator)
        recyclerView?.setOnItemMenuClickListener(itemMenuClickListener)
        recyclerView?.setOnItemStateChangedListener(itemStateListener)
        recyclerView?.setLayoutManager(layoutManager)
        recyclerView?.setAdapter(mAdapter)
        itemDecoration?.let { recyclerView?.addItemDecoration(it) }
        updateAdapterData()
        loadVideos(null, false)
    }

    private fun setupRefreshLayout() {
        refreshLayout?.setRefreshing(false)
        refreshLayout?.setRefreshEnabled(false)
        refreshLayout?.setLoadEnabled(false)
        refreshLayout?.setOnRefreshListener(VoiceListRefreshListener(this))
    }

    fun startAddVoiceActivity() {
        AddVoiceActivity.Companion.start(context, mWebVoiceManager, DataChangeNotifier(this))
    }

    private fun updateEditableState() {
        val channelVoicePanelPlayerWebView = mWebVoiceManager?.get()

        // The panel is editable only when the manager reports ownership of its current video. It
        // falls back to false when the manager is gone.
        this.editable = channelVoicePanelPlayerWebView?.checkVoiceOwnership(channelVoicePanelPlayerWebView.videoInfo) ?: false
        if (this.editable) {
            recyclerView?.run {
                setLongPressDragEnabled(true)
                setSwipeItemMenuEnabled(true)
                setOnItemClickListener(itemClickListener)
            }
            (findCachedView(ViewIds.btn_addVoice) as? ImageButton)?.visibility = View.VISIBLE
        } else {
            recyclerView?.run {
                setLongPressDragEnabled(false)
                setSwipeItemMenuEnabled(false)
                setOnItemClickListener(null)
            }
            (findCachedView(ViewIds.btn_addVoice) as? ImageButton)?.visibility = View.GONE
        }
    }

    private fun showEmptyError() {
        // Uses the empty-list icon and tip in place of the network-error defaults.
        showError(R.drawable.ic_empty_common, "视频列表为空")
    }

    fun checkEmpty() {
        if ((videoList?.size ?: 0) > 0) {
            return
        }
        showEmptyError()
    }

    /**
     * firstShow is cleared even when videos exist, so an empty list found on a later call no
     * longer opens the add screen.
     */
    fun showAddVoicePrompt() {
        if (!firstShow) {
            return
        }
        firstShow = false
        if ((videoList?.size ?: 0) > 0) {
            return
        }
        startAddVoiceActivity()
    }

    fun detachFromParent() {
        removeAllViews()
        (parent as? ViewGroup)?.removeView(this)
    }

    fun resetAndRefresh() {
        position = 0
        // Reloads from the start as many items as are listed now; e.g. with 12 videos it asks for
        // 12 from position 0 and clears the list first.
        loadVideos(videoList?.size ?: 0, true)
    }

    private fun setupButtons() {
        findViewById<Button>(R.id.btnClose)?.setOnClickListener(VoiceListCollapseClickListener(this))
        findViewById<ImageButton>(R.id.btn_addVoice)?.setOnClickListener(VoiceListButtonClickListener(this))
    }

    /**
     * needPlay is cleared before the checks, so an out-of-range index drops the request but keeps
     * the pending fields. Moving from index 1 to 3 gives isForward = true; moving from 3 to 1
     * gives false.
     */
    fun playPendingVideo() {
        if (!needPlay) {
            return
        }
        needPlay = false
        val videoId = this.pendingVideoId ?: return
        val isForward = this.pendingFrom < this.pendingIndex
        val index = this.pendingIndex
        if (index >= (videoList?.size ?: 0)) {
            return
        }
        val vid = this.videoList?.get(this.pendingIndex)?.vid
        vid?.let {
            // Sends the pending video id, the vid now at pendingIndex and the direction. The
            // pending fields are reset only after this call.
            mWebVoiceManager?.get()?.DragVideo(videoId, it, isForward)
            this.pendingIndex = 0
            this.pendingFrom = 0
            this.pendingVideoId = null
        }
    }

    fun updateCountText() {
        val videoListSize = videoList?.size ?: 0
        // The count prefixes the text, e.g. 5 videos puts "5" at the front. The label is hidden
        // when the list is empty.
        val countText = "${videoListSize}个视频循环播放中"
        countView?.text = countText
        countView?.visibility = if (videoListSize > 0) View.VISIBLE else View.GONE
    }

    fun updateAdapterData() {
        // Also passes the vid of the manager's current video, or null once the manager is gone.
        mAdapter?.setData(videoList, mWebVoiceManager?.get()?.videoInfo?.vid)
    }


    protected fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(getContext()).apply {
            // Full-screen mode lays the list out horizontally; otherwise it stays vertical.
            if (mIsFullScr) {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
    }

    protected fun createItemDecoration(): RecyclerView.ItemDecoration {
        return DefaultItemDecoration(resources.getColor(R.color.transparent), 4, 1)
    }

    protected fun createAdapter(): VoiceListAdapter {
        return VoiceListAdapter(context, editable, mIsFullScr).apply {
            dragListener = VoiceListItemClickListener(this@VoiceListView)
        }
    }

    @JvmOverloads
    fun showError(
        drawableId: Int = R.drawable.icon_network_error_dark,
        tips: String = "网络出错请点击重试"
    ) {
        // The error view is built only when none is cached, so drawableId and tips apply only
        // after hideErrorView has cleared it. A second call without a hide keeps the first image
        // and text.
        if (errorView == null) {
            val container = (findViewById<View>(R.id.common_error) as? ViewGroup)?.apply {
                setBackgroundColor(Color.WHITE)
                setOnClickListener(RetryClickListener2(this@VoiceListView))
            }
            (findCachedView(ViewIds.errorImage) as? ImageView)?.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
            (findCachedView(ViewIds.errorTips) as? TextView)?.text = tips
            errorView = container
        }
        errorView?.visibility = View.VISIBLE
    }

    private fun hideErrorView() {
        errorView?.visibility = View.GONE
        // Clearing the reference makes the next showError rebuild the view with its new icon and
        // tip.
        errorView = null
    }

    fun findCachedView(id: Int): View? {
        // Returns null once viewCache is null, without searching the hierarchy.
        return viewCache?.run {
            get(id) ?: findViewById<View>(id).also {
                put(id, it)
            }
        }
    }

    fun release(animated: Boolean) {
        if (released) return
        released = true
        // Dropped first, so callbacks that arrive during the exit animation find no manager.
        mWebVoiceManager = null //清除弱引用

        mItemHandleListener = null
        recyclerView?.setOnItemClickListener(null)
        mAdapter?.clearDragListener()

        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                ?: run {
                    detachFromParent()
                    return
                }
        val height = windowManager.defaultDisplay.height.toFloat()
        // Slides the panel down by the full display height over 300 ms. The listener set next
        // handles the end of the animation.
        animate().translationY(height).setDuration(300L).start()
        animate().setListener(VoiceListAnimatorListener(this))
    }

    fun loadVideos(count: Int?, clear: Boolean) {
        // Hides any error first, so a failed load can show a freshly built error view.
        hideErrorView()
        mWebVoiceManager?.get()?.run {
            // The spinner is shown only when nothing is listed yet, so a reload over existing
            // items keeps them visible.
            if (videoList?.size ?: 0 <= 0) {
                setLoading(true)
            }
            if (clear) {
                videoList?.clear()
                updateAdapterData()
            }
            // A negative position is clamped to 0 before the request.
            if (position < 0) {
                position = 0
            }
            // With a count, the request is sent with that count; with null, it uses the
            // two-argument form.
            if (count != null) {
                GetVideoPlayList(position, loadCallback, count)
            } else {
                GetVideoPlayList(position, loadCallback)
            }
        }
    }

    fun setLoading(loading: Boolean) {
        (findCachedView(ViewIds.loading_view) as? ProgressBar)?.visibility = if (loading) View.VISIBLE else View.GONE
        (findCachedView(ViewIds.voice_listview) as? SwipeRecyclerView)?.visibility = if (loading) View.GONE else View.VISIBLE
    }

    fun loadVideoAt(index: Int) {
        // Sends a one-item list holding the vid at index for deletion through the manager. The
        // context must be a BaseActivity, and that item's vid must be non-null.
        val delList = arrayListOf<String>()
        val info = videoList?.get(index)
        if (info != null) {
            delList.add(info.vid!!)
            (context as BaseActivity).showProgress()
            mWebVoiceManager?.get()?.delVideoPlayList(delList, VoiceListDeleteListener(this, index))
        }
    }

    companion object {
        /**
         * Returns null when there is no parent. Otherwise it fills the parent with a new panel and
         * attaches it before giving it a layout animation.
         */
        fun show(viewGroup: ViewGroup?, activity: Activity, channelVoicePanelPlayerWebView: WeakReference<WebVoiceManager>, isFullScr: Boolean, listener: ItemHandleListener?): VoiceListView? {
            if (viewGroup == null) {
                return null
            }
            val voiceListView = VoiceListView(activity, channelVoicePanelPlayerWebView, isFullScr).apply {
                mItemHandleListener = listener
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                    setMargins(0, 0, 0,0)
                }
            }
            viewGroup.addView(voiceListView)


            // Each child starts one full parent height below its place and slides up over 300 ms.
            val alphaAnimation: TranslateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, // fromXDelta
                Animation.RELATIVE_TO_PARENT, 0.0f, // toXDelta
                Animation.RELATIVE_TO_PARENT, 1.0f,  // fromYDelta
                Animation.RELATIVE_TO_PARENT, 0.0f // toYDelta
            ).apply {
                duration = 300
            }


            // Each child starts 30% of the animation length (90 ms) after the previous one, in
            // list order.
            var animationController = LayoutAnimationController(alphaAnimation, 0.3f).apply {
                order = LayoutAnimationController.ORDER_NORMAL
            }
            voiceListView.layoutAnimation = animationController

            return voiceListView
        }
    }
}
