/*
 * Routes broadcast code 32 to ChannelInfoRepo.dispatchChangeNotify, with the payload cast to
 * ChannelInfoChangeNotify; every other code is ignored.
 */
package com.tencent.wetalk.repository

import com.tencent.BroadcastCenter.BroadcastListener
import com.tencent.gpsproto.roombroadcastmanager_protos.ChannelInfoChangeNotify

object ChannelInfoNotifyListener : BroadcastListener {
    override fun onBroadcast(what: Int, data: Any?) {
        when (what) {
            32 -> {
                (data as ChannelInfoChangeNotify)?.also {
                    ChannelInfoRepo.dispatchChangeNotify(it)
                }
            }
        }
    }
}
