/*
 * Sends a drag request that moves vid against targetVid in the manager's channel and guild, with
 * isBefore passed through as given, and suspends until the server replies.
 */
package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.DragVideoReq
import com.tencent.wetalk.httpservice.HttpServices
import unnamed.Logger3

internal suspend fun WebVoiceManager.dragVideo(vid: String, targetVid: String, isBefore: Boolean) {
    val dragVideoReq = DragVideoReq(
        channelInfo.channelId,
        guildInfo.guildId,
        vid,
        targetVid,
        isBefore
    )
    Logger3.info("DragVideo", dragVideoReq.toString())
    val response = HttpServices.weTalkService.dragVideo(dragVideoReq)
        .awaitWrapped()
    // No listener is taken here, unlike the other calls, so both handlers get only the manager and
    // any result reaches the caller through them.
    response.onSuccess(OperationSuccessCallback(this@dragVideo))
    response.onFailure(ErrorToastCallback(this@dragVideo))
}
