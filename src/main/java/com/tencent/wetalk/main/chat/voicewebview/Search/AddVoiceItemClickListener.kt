package com.tencent.wetalk.main.chat.voicewebview.Search

import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter

class AddVoiceItemClickListener(private val activity: AddVoiceActivity) : AddVoiceListAdapter.ItemClickListener {

    override fun onItemClick(position: Int) {
        CoroutineUtils.launchUi(activity) {
            AddVoiceActivity.webVoiceManagerObj?.get()?.apply {
                val objIds = arrayListOf<String>()
                // The clicked row becomes currentVideo and shows the loading state; the result
                // callback later sets Added or NoAdd and clears it.
                activity.videoList?.get(position)?.let { info ->
                    val id = info.objId!!
                    objIds.add(id)
                    // 改变下载状态
                    activity.currentVideo = info
                    activity.currentVideo?.changeDownloadStatus(AddVoiceListAdapter.STATUS_ALT)
                    activity.getListAdapter()?.notifyItemChanged(position)
                    getVideoInfo(objIds, activity.videoEventListener)
                }
            }
        }
    }
}
