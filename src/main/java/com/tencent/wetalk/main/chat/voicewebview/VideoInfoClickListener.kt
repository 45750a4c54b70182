/*
 * On click, reports the current video through sendVoiceInfo, preferring origin_vid over vid, and
 * then calls playVideoAt(1); without video info it does nothing.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.view.View

class VideoInfoClickListener(
    private val owner: VoiceWebView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without video info there is nothing to play.
        if (owner.videoInfo == null) return
        val vid = owner.videoInfo?.origin_vid ?: owner.videoInfo?.vid ?: ""
        owner.sendVoiceInfo(0, vid, owner.videoInfo!!.source, 1, owner.videoInfo?.name ?: "")
        owner.playVideoAt(1)
    }
}
