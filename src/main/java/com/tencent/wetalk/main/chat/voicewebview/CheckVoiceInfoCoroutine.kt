/*
 * Fetches video info for the panel's channel and guild, then passes the result to the caller's
 * callback.
 */
package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetChannelVideoInfoReq
import com.tencent.wetalk.httpservice.HttpServices

import unnamed.Logger3

internal suspend fun ChannelVoicePanel.checkVoiceInfo(listener: ChannelVoicePanel.InfoCallback) {
    val req = GetChannelVideoInfoReq(this.getChannelInfo().channelId, this.getGuildInfo().guildId)
    Logger3.info("checkVoiceInfo", req.toString())
    val result = HttpServices.getWeTalkService().getChannelVideoInfo(req).awaitWrapped()
    // Both handlers are registered on the awaited result, and each one holds the panel and the
    // listener.
    result.onSuccess(VoiceInfoSuccessHandler(this, listener))
    result.onFailure(VoiceInfoErrorHandler(this, listener))
}
