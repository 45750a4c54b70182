package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ReportEventId
import com.tencent.wetalk.httpservice.model.RptBody

suspend fun WebVoiceManager.reportVideoCoroutine(data: GetChannelVideoInfoResp?,optype:Int) {
    // A passed-in response is used before the stored video info. If both are null, the id, name
    // and url fields are sent as empty strings.
    var video = data ?: mVideoInfo
    HttpServices.reportService2.reportEvent(
        RptBody(ReportEventId.CLK_GANG_UP_VIDEO.id).also {
            it.body.put("optype", optype)
            it.body.put("room_id", guildInfo.guildId)
            it.body.put("chan_id", channelInfo.channelId)
            it.body.put("video_id", video?.vid ?: "")
            it.body.put("video_name", video?.name ?: "")
            it.body.put("video_url", video?.url ?: "")
        }
    ).awaitWrapped()
}
