/*
 * When a search row is tapped, this marks the tapped item as loading, refreshes that row, and asks
 * the manager held by AddVoiceActivity for the item's info. The answer goes to the activity's
 * mVideoEventLister.
 */
package com.tencent.wetalk.main.chat.voicewebview.Search

import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter

class SearchVoiceItemClickListener(private val activity: SearchVoiceActivity) : AddVoiceListAdapter.ItemClickListener {

    override fun onItemClick(position: Int) {
        CoroutineUtils.launchUi(activity) {
            // If the manager reference is empty, or the row holds null, the tap does nothing.
            AddVoiceActivity.webVoiceManagerObj?.get()?.apply {
                val objIds = arrayListOf<String>()
                activity.videoList?.get(position)?.let { info ->
                    val id = info.objId!!
                    objIds.add(id)
                    // 改变下载状态
                    activity.currentVideo = info
                    activity.currentVideo?.changeDownloadStatus(AddVoiceListAdapter.JoinValue_Loading)
                    activity.mAdapter?.notifyItemChanged(position)
                    getVideoInfo(objIds, activity.mVideoEventLister)
                }
            }
        }
    }
}
