/*
 * On a click, reads the channel info from the full-screen activity and opens a new
 * LandscapeChatInputFragment dialog for that channel through the activity's fragment manager.
 */
package com.tencent.wetalk.main.chat.voicewebview

import android.view.View
import com.tencent.wetalk.main.chat.landscape.LandscapeChatInputFragment

/**
 * 全屏Activity中聊天按钮的点击监听
 */
class ChannelInfoClickListener(private val activity: VoiceFullScrActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val channelInfo = activity.getChannelInfo()
        LandscapeChatInputFragment.newInstance(channelInfo).show(activity.supportFragmentManager, null)
    }

}
