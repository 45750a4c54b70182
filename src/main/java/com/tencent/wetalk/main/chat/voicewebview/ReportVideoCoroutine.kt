/*
 * Sends a video click report for the current guild and channel with the given operation type and
 * the video's id, name and url, suspending until the call completes.
 */
package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ReportEventId
import com.tencent.wetalk.httpservice.model.RptBody

suspend fun WebVoiceManager.reportVideoCoroutine(data: GetChannelVideoInfoResp?,optype:Int) {
    // A null argument falls back to the manager's current video; if both are null, id, name and
    // url go out as empty strings.
    var video = data ?: mVideoInfo
    HttpServices.reportService.report(
        RptBody(ReportEventId.CLK_GANG_UP_VIDEO.id).also {
            it.data.addProperty("optype", optype)
            it.data.addProperty("room_id", guildInfo.guildId)
            it.data.addProperty("chan_id", channelInfo.channelId)
            it.data.addProperty("video_id", video?.vid ?: "")
            it.data.addProperty("video_name", video?.name ?: "")
            it.data.addProperty("video_url", video?.url ?: "")
        }
    ).awaitWrapped()
}
