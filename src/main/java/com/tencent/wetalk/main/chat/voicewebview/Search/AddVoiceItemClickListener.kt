package com.tencent.wetalk.main.chat.voicewebview.Search

import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.main.chat.voicewebview.adapter.AddVoiceListAdapter

class AddVoiceItemClickListener(private val activity: AddVoiceActivity) : AddVoiceListAdapter.AddVoiceItemListener {

    override fun onItemClick(position: Int) {
        CoroutineUtils.launchUi(activity) {
            AddVoiceActivity.Companion.getVideoRef()?.get()?.apply {
                val objIds = arrayListOf<String>()
                // The clicked row becomes currentVideo and shows the loading state; the result
                // callback made for this row later sets it Added or NoAdd and clears currentVideo.
                activity.videoList?.get(position)?.let { info ->
                    val id = info.vid!!
                    objIds.add(id)
                    // 改变下载状态
                    activity.currentVideo = info
                    activity.currentVideo?.setIsAdd(AddVoiceListAdapter.STATUS_ALT)
                    activity.adapter?.notifyItemChanged(position)
                    addVideoPlayList(objIds, AddVoiceResultCallback(activity, info))
                }
            }
        }
    }
}
