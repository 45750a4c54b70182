package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ReportEventId
import com.tencent.wetalk.httpservice.model.RptBody

/**
 * Reports a full-screen status change for the current guild and channel. The status value is sent
 * as given.
 */
suspend fun WebVoiceManager.reportVideoFullScrCoroutine(status:Int) {
    HttpServices.reportService2.reportEvent(
        RptBody(ReportEventId.CLK_GANG_UP_VIDEOFULLSCR.id).also {
            it.body.put("room_id", guildInfo.guildId)
            it.body.put("chan_id", channelInfo.channelId)
            it.body.put("status", status)
        }
    ).awaitWrapped()
}
