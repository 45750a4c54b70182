/*
 * Turns channel state changes into session connection updates: authorization success calls
 * onConnected, and any other state marks the session disconnected.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.wglogin.connect.StateListener

internal class ChannelStateListener(private val session: ChatSession) : StateListener {
    override fun onChannelState(state: StateListener.ChannelState) {
        if (state == StateListener.ChannelState.ChannelState_AuthorizeSucceed) {
            session.onConnected()
        } else {
            session.isConnected = false
        }
    }
}
