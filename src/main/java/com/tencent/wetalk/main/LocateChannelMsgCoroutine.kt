/*
 * After a one-second delay, finds the guild for a channel-message event. If the guild is found, it
 * pushes a guild event that points at the channel and message. Otherwise it logs a warning and
 * shows a toast saying entering the room failed.
 */
package com.tencent.wetalk.main

import com.tencent.wetalk.JumpHelper
import com.tencent.wetalk.R
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.repository.GuildInfoRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import unnamed.CommonToast
import unnamed.Logger3

class LocateChannelMsgCoroutine(private val locateMsg: JumpHelper.LocateChannelMsgEvent, private val activity: MainActivity) {
    suspend fun run() {
        delay(1000)
        val guildInfo: GuildInfo? = GuildInfoRepository.run {
            // The cached LiveData value is used when present. Only a null value starts a fetch in
            // GlobalScope, which this coroutine awaits. Because of GlobalScope, the fetch keeps
            // running even if this coroutine is cancelled.
            loadLiveData(locateMsg.guildId).value ?: GlobalScope.async {
                GuildInfoFetchCoroutine(
                    locateMsg
                ).run()
            }.await()
        }
        // A null here covers both an empty cache with a failed fetch and a fetch that threw.
        if (guildInfo != null) {
            GuildInfoRepository.pushGuildEvent(
                guildInfo,
                locateMsg.channelId,
                locateMsg.messageId
            )
        } else {
            Logger3.warn("push", "get guildInfo fail")
            CommonToast.showToast(activity.getString(R.string.enter_room_fail))
        }

    }
}
