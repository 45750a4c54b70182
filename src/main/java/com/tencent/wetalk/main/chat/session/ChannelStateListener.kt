package com.tencent.wetalk.main.chat.session

import com.tencent.wglogin.connect.ChannelStateReceiver

internal class ChannelStateListener(private val session: ChatSession) : ChannelStateReceiver {
    /**
     * Only AuthorizeSucceed counts as connected. Every other state marks the session disconnected.
     */
    override fun onStateChanged(state: ChannelStateReceiver.State) {
        if (state == ChannelStateReceiver.State.ChannelState_AuthorizeSucceed) {
            session.onConnected()
        } else {
            session.setConnected(false)
        }
    }
}
