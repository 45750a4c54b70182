/*
 * Sends the given items to the server to be added to the video play list of the manager's current
 * channel and guild, and suspends until the reply arrives.
 */
package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.AddPlayListReq
import com.tencent.wetalk.httpservice.HttpServices
import unnamed.Logger3

internal suspend fun WebVoiceManager.addVideoPlayList(
    addList: List<Any>,
    videoEventLister: WebVoiceManager.PlayCallback
) {
    val videoPlayListReq =
        AddPlayListReq(channelInfo.channelId, guildInfo.guildId, addList)
    Logger3.info("addVideoPlayList", videoPlayListReq.toString())
    val response = HttpServices.weTalkService.addVideoPlayList(videoPlayListReq)
        .awaitWrapped()
    // Both handlers are registered on the same awaited response, and each one gets the manager and
    // the caller's listener; the request is logged before it is sent.
    response.onSuccess(AddVideoPlayListSuccessCallback(this@addVideoPlayList, videoEventLister))
    response.onFailure(AddVideoPlayListErrorCallback(this@addVideoPlayList, videoEventLister))
}
