package com.tencent.wetalk.main.chat.voicewebview

import android.view.View

class VideoInfoClickListener(
    private val owner: VoiceWebView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Prefers origin_vid, then vid, then an empty string.
        val vid = owner.getVideoInfo()?.origin_vid ?: owner.getVideoInfo()?.vid ?: ""
        owner.sendVoiceInfo(0, vid, owner.getVideoInfo()!!.source, 1, owner.getVideoInfo()?.name ?: "")
        owner.setVideoListVisible(1)
    }
}
