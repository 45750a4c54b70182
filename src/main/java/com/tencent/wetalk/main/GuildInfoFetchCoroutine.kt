/*
 * Waits for the guild info of the event's guild id and turns any thrown exception into null.
 */
package com.tencent.wetalk.main

import com.tencent.wetalk.JumpHelper
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.repository.GuildInfoRepository

class GuildInfoFetchCoroutine(private val locateMsg: JumpHelper.LocateChannelMsgEvent) {

    /**
     * runCatching catches every Throwable, so a cancellation during the wait also yields null.
     */
    suspend fun run(): GuildInfo? =

        runCatching { GuildInfoRepository.awaitData(locateMsg.guildId) }.getOrNull()
}
