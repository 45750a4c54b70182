/*
 * Writes WebVoiceManager results back into an AddVoiceActivity. A list page is appended to the
 * activity's videoList and handed to its adapter. An add result updates the status of the single
 * item given at construction. Both handlers first turn off loading, then deal with the error case,
 * then refresh the adapter. The BaseResp overload ignores its result.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search

import android.widget.Toast

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.view.GCRefreshLayout
import com.tencent.wetalk.main.chat.voicewebview.WebVoiceManager
import com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo

/**
 * video defaults to null and only the retcode overload reads it; with null, an add result changes
 * no item status but still clears currentVideo.
 */
class AddVoiceResultCallback @JvmOverloads constructor(private val activity: AddVoiceActivity, private val video: PlayVideoInfo? = null):WebVoiceManager.VideoEventListener {
    override fun onVideoResult(resp: BaseResp?, e: Throwable?) {

    }

    override fun onVideoResult(result: List<PlayVideoInfo?>?, hasMore: Boolean, runTime: Int, e: Throwable?) {
        activity.showLoading(false)
        // These are stored before the error check, so a failed page also overwrites the paging
        // state, and the load-more switch below follows it.
        activity.hasMore = hasMore
        activity.mStartPosition = runTime
        activity.contentView?.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)?.setLoading(false)
        activity.contentView?.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)?.setRefreshing(false)
        activity.contentView?.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)?.setRefreshEnabled(true)
        activity.contentView?.findViewById<GCRefreshLayout>(ViewIds.refreshLayout)?.setLoadEnabled(activity.hasMore)
        // With no rows yet, the whole screen switches to the error view; with rows already shown,
        // they stay and only a toast appears.
        if (e != null) {
            // 需要处理错误
            if (activity.videoList == null || activity.videoList!!.size <= 0) {
                activity.showErrorView()
            } else {
                if (activity.context != null) {
                    val netError = e.toBaseError()
                    // The converted error's detail text wins; the generic network string is used
                    // only when it has none.
                    val message = netError.detail ?: activity.context.getString(R.string.require_mic_network_error)
                    Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show()
                }
            }
            return
        }
        if (result == null) {
            return
        }
        if (activity.videoList == null) {
            activity.videoList = ArrayList()
        }
        // Pages accumulate: each call adds to whatever videoList already holds, null entries
        // included.
        activity.videoList?.addAll(result)
        activity.adapter?.setData(activity.videoList, null)
    }

    override fun onVideoResult(retcode: Int, e: Throwable?) {
        activity.showLoading(false)
        // Zero means this callback's item was added; any other code reverts it to NoAdd and shows
        // a toast, using the generic network text when e is null or unparsed.
        if (retcode != 0) {
            // 下载失败
            video?.setIsAdd(AddVoiceListAdapter.STATUS_DEFAULT)
            if (activity.context != null) {
                val netError = e?.toBaseError()
                val message = netError?.detail ?: activity.context.getString(R.string.require_mic_network_error)
                Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show()
            }
        } else {
            video?.setIsAdd(AddVoiceListAdapter.STATUS_ADDED)
        }
        // The whole list is handed back because this callback holds the item but not its row
        // position.
        activity.adapter?.setData(activity.videoList,null)
        // currentVideo is cleared after success and failure alike.
        activity.currentVideo = null

    }

}
