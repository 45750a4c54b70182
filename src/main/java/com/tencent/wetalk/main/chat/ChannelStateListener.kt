/*
 * Channel connection state receiver that, once the channel reports authorization success, asks the
 * fragment's voice manager, if one exists, to check voice info.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wglogin.connect.ChannelStateReceiver

/**
 * 频道状态管理
 */
internal class ChannelStateListener(private val chatFragment: ChannelChatFragment) : ChannelStateReceiver {
    override fun onStateChanged(stateCode: ChannelStateReceiver.State) {
        if (stateCode == ChannelStateReceiver.State.ChannelState_AuthorizeSucceed) {
            chatFragment.voiceManagerOf()?.checkVoiceInfo()
        }
    }
}
