/*
 * Passes command-32 broadcasts to ChannelRepository as a ChannelInfoChangeNotify and ignores all
 * other commands; a null or differently typed body makes the cast throw.
 */
package com.tencent.wetalk.repository

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.roombroadcastmanager_protos.ChannelInfoChangeNotify

object ChannelInfoChangeListener : BroadcastCenter.BroadcastListener {
    override fun onBroadcast(cmd: Int, body: Any?) {
        when (cmd) {
            // channel info change broadcast
            32 -> {
                ChannelRepository.onChannelInfoChange(body as ChannelInfoChangeNotify)
            }
        }
    }
}
