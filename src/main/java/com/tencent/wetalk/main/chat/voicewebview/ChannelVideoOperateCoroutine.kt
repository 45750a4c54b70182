/*
 * Reports one playback operation on a channel video to the server, suspends until the reply
 * arrives, and then passes it to success and failure handlers that share the caller's listener.
 */
package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.ChannelVideoOperateInfoReq
import com.tencent.wetalk.httpservice.HttpServices
import unnamed.Logger3

internal suspend fun WebVoiceManager.channelVideoOperate(
    vid: String?,
    op_type: Int,
    progress: Int,
    alter_vid: String?,
    videoEventLister: WebVoiceManager.PlayCallback
) {
    val channelId = channelInfo.channelId
    val guildId = guildInfo.guildId
    // Null ids become empty strings so that the request always holds non-null values; the user id
    // from getUserId is handled the same way.
    val videoId = vid ?: ""
    val userId = getUserId() ?: ""
    val targetId = alter_vid ?: ""
    // op_type and progress are passed through unchanged, and this function does not check their
    // range.
    val channelVideoOperateInfoReq = ChannelVideoOperateInfoReq(
        channelId,
        guildId,
        videoId,
        userId,
        op_type,
        progress,
        targetId
    )
    Logger3.info("channelVideoOperate", channelVideoOperateInfoReq.toString())

    val response = HttpServices.weTalkService.channelVideoOperate(channelVideoOperateInfoReq)
        .awaitWrapped()
    response.onSuccess(VideoOperateSuccessHandler(this@channelVideoOperate, videoEventLister))
    response.onFailure(VideoOperateErrorHandler(this@channelVideoOperate, videoEventLister))
}
