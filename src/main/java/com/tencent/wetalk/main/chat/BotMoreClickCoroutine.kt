/*
 * Sends an analytics event for a click on a bot's "more" entry, carrying the sending bot's id plus
 * the current guild and channel ids.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ReportEventId
import com.tencent.wetalk.httpservice.model.RptBody
import com.tencent.latte.im.message.LMMessage

suspend fun ChannelChatFragment.botMoreClick(msg: LMMessage) {
    val rpt = RptBody(ReportEventId.CLK_BOT_MORE.id).apply {
        data.addProperty("bot_id", msg.senderId)
        data.addProperty("room_id", channelInfo.guildId)
        data.addProperty("chan_id", channelInfo.channelId)
    }
    // The caller suspends until the report request completes.
    HttpServices.reportService.report(rpt).awaitWrapped()
}
