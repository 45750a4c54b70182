/*
 * Loads part of the channel's play list starting at startPos and asks for at least getMaxListSize
 * entries; it then hands the awaited reply, together with the size it asked for, to success and
 * failure handlers.
 */
package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetPlayListReq
import com.tencent.wetalk.httpservice.HttpServices
import kotlin.jvm.internal.Ref
import unnamed.Logger3

internal suspend fun WebVoiceManager.getVideoPlayList(
    listCount: Int,
    startPos: Int,
    videoEventLister: WebVoiceManager.PlayCallback
) {
    var transSize = listCount
    // Small requests are raised to the maximum: if the maximum is 20, a listCount of 5 sends 20,
    // while a listCount of 30 is sent unchanged.
    if (transSize < getMaxListSize()) transSize = getMaxListSize()
    val getPlayListReq =
        GetPlayListReq(channelInfo.channelId, guildInfo.guildId, startPos, transSize)
    Logger3.info("GetVideoPlayList", getPlayListReq.toString())
    // One size holder shared by both callbacks
    val transSizeRef = Ref.IntRef().apply {
        element = transSize
    }
    val response = HttpServices.weTalkService.getPlayList(getPlayListReq)
        .awaitWrapped()
    response.onSuccess(PlayListSuccessCallback(this@getVideoPlayList, videoEventLister, transSizeRef))
    response.onFailure(PlayListErrorCallback(this@getVideoPlayList, videoEventLister, transSizeRef))
}
