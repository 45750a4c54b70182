/*
 * Applies the results of search-screen video requests to the SearchVoiceActivity that owns this
 * callback. The overload that takes a BaseResp does nothing. The Int overload settles the add
 * request for this callback's item. The list overload appends one page of results. The last two
 * write into state that they share with the activity: videoList, the paging fields, the loading
 * flag and the refresh layout. They then rebind mAdapter with the whole list and the search
 * keyword.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search

import android.widget.Toast
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.main.chat.voicewebview.WebVoiceManager
import com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo

/**
 * 搜索界面视频加载回调
 */
internal class SearchLoadCallback(private val activity: SearchVoiceActivity, private val video: PlayVideoInfo? = null): WebVoiceManager.VideoEventListener{
    /**
     * Results that arrive as a BaseResp are ignored for this screen.
     */
    override fun onVideoResult(resp: BaseResp?, error: Throwable?) {
    }

    /**
     * A result of 0 marks this callback's item as added. Any other value marks it as not added and
     * shows the error's message, or the network error string if there is none.
     */
    override fun onVideoResult(result: Int, error: Throwable?) {
        activity.showLoading(false)
        if (result == 0) {
            video?.setIsAdd(AddVoiceListAdapter.STATUS_ADDED)
        }else {
            video?.setIsAdd(AddVoiceListAdapter.STATUS_DEFAULT)
            activity.context?.let {
                Toast.makeText(it, (error?.toBaseError())?.detail ?: it.getString(R.string.require_mic_network_error), Toast.LENGTH_SHORT).show()
            }
        }
        // The whole list is rebound, so the row whose status changed above is redrawn with its new
        // state.
        activity.mAdapter?.setData(activity.videoList,activity.searchKeyword)
        // Cleared after every result. Each result marks its own item, so a later one still updates
        // its row.
        activity.currentVideo = null
    }

    /**
     * Ends one page load and stores hasMore in isRefreshing and the next offset in mStartPosition,
     * for the activity to use on its next request.
     */
    override fun onVideoResult(list: List<PlayVideoInfo?>?, hasMore: Boolean, position: Int, error: Throwable?) {
        activity.showLoading(false)
        activity.isRefreshing = hasMore
        activity.mStartPosition = position
        activity.mIsLoading = false
        activity.contentView?.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)?.setLoading(false)
        activity.contentView?.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)?.setRefreshing(false)
        activity.contentView?.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)?.setRefreshEnabled(true)
        // Load-more stays enabled only while the server reports more pages, so a last page with
        // hasMore false turns off paging.
        activity.contentView?.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)?.setLoadEnabled(activity.isRefreshing)
        // Hidden up front. On success it is shown again only if the list ends up empty. On error
        // with no items, the common error view is shown instead.
        activity.isShowEmtryView(false)
        if (error != null) {
            // A failed page after earlier pages keeps the shown items and only toasts. With a null
            // or empty list, the whole screen switches to the error state.
            if (activity.videoList?.size ?: 0 > 0) {
                activity.context?.let {
                    Toast.makeText(it, error.toBaseError()?.detail ?: it.getString(R.string.require_mic_network_error), Toast.LENGTH_SHORT).show()
                }
            } else {
                activity.showCommonError()
            }
        } else {
            if (null == activity.videoList) {
                activity.videoList = ArrayList()
            }
            // Pages are appended, never replaced, and null entries are dropped. For example, 10
            // items plus a page of [a, null, b] gives 12, and a null page adds nothing.
            activity.videoList?.addAll(list?.filterNotNull() ?: ArrayList())
            activity.mAdapter?.setData(activity.videoList,activity.searchKeyword)
            if (null == activity.videoList || activity.videoList?.size == 0) {
                activity.isShowEmtryView(true)
            }
        }
    }
}
