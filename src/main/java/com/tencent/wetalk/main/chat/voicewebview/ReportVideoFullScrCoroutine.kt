/*
 * Sends a full-screen video report with the current guild id, channel id and the given status,
 * suspending until the report call returns.
 */
package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ReportEventId
import com.tencent.wetalk.httpservice.model.RptBody

suspend fun WebVoiceManager.reportVideoFullScrCoroutine(status:Int) {
    HttpServices.reportService.report(
        RptBody(ReportEventId.CLK_GANG_UP_VIDEOFULLSCR.id).also {
            it.data.addProperty("room_id", guildInfo.guildId)
            it.data.addProperty("chan_id", channelInfo.channelId)
            it.data.addProperty("status", status)
        }
    ).awaitWrapped()
}
