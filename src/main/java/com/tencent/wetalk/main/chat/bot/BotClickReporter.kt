/*
 * Builds a click report for a bot and sends it through the report service, suspending until the
 * call finishes and returning the wrapped response. The success and failure hooks run on that same
 * response before it is returned.
 */
package com.tencent.wetalk.main.chat.bot

import android.util.Log
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ReportEventId
import com.tencent.wetalk.httpservice.model.RptBody

internal suspend fun reportBotClick(
    botId: String?, roomId: String?,
    channelId: String?, clickType: BotUriHandler.BotDispatcher.ClickType
): ApiResponse<*> {
    val rpt = RptBody(ReportEventId.CLK_BOT_REPORT.id)
    rpt.data.addProperty("bot_id", botId)
    rpt.data.addProperty("room_id", roomId)
    rpt.data.addProperty("channel_id", channelId)
    // The enum's ordinal is sent, so reordering ClickType constants changes the reported values.
    rpt.data.addProperty("click_type", clickType.ordinal)

    Log.d("Bot_Test", "rpt.data - ${rpt.data}")

    val request = HttpServices.reportService.report(rpt)
    return request.awaitWrapped().apply {
        onSuccess { OnSendSuccess.INSTANCE.invoke(it) }
        onFailure { OnSendFailure.INSTANCE.invoke(it) }
    }
}
