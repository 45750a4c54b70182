package com.tencent.wetalk.main.chat.voicewebview

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.view.ViewGroup
import com.tencent.gpsproto.channel_video_protos.ChannelVideoInfoNotify
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import java.lang.ref.WeakReference

/**
 * The watch-together panel of a text channel as ChannelChatFragment drives it. The work is done by
 * a WebVoiceManager on the same container, channel and guild, bound to the fragment's lifecycle.
 */
class ChannelVoicePanel(parent: ViewGroup?, context: Context?, channelInfo: ChannelInfo, guildInfo: GuildInfo,
                        canAddVoice: Boolean, owner: WeakReference<out LifecycleOwner>) {

    interface VisibilityListener {
        fun onViewHide()
        fun onViewShow()
    }

    private val manager = WebVoiceManager(parent, context, channelInfo, guildInfo, canAddVoice, owner.get())

    /** Asks for the channel's current video; the player shows when one is playing. */
    fun load() {
        manager.checkVoiceInfo()
    }

    fun setVisibilityListener(listener: VisibilityListener?) {
        manager.setStateListener(listener?.let {
            object : WebVoiceManager.VoiceStateListener {
                override fun onVoiceStateChanged(isShow: Boolean) {
                    if (isShow) it.onViewShow() else it.onViewHide()
                }
            }
        })
    }

    fun isWebViewShowing(): Boolean = manager.isVoiceWebViewShown()

    fun onVideoInfoPushed(notify: ChannelVideoInfoNotify) {
        manager.onVideoInfoNotify(notify)
    }

    /** Suppresses one automatic fetch on resume; every resume clears it. */
    var skipAutoPlay = false

    /** A shown player is resumed; without one the channel's video is fetched again. */
    fun onResume() {
        manager.resumeVoice()
        if (!manager.isVoiceWebViewShown() && !skipAutoPlay) load()
        skipAutoPlay = false
    }

    fun onPause() {
        manager.pauseVoice()
    }

    fun onStop() {
        manager.pauseVoice()
    }

    fun destroy() {
        manager.release()
    }
}
