/*
 * Sends gang-up analytics reports. Each public method builds an RptBody for one report id, adds
 * its properties to the data object and passes it to sendReport. sendReport calls enqueue with a
 * null callback, so callers get no result or error back.
 */
package com.tencent.wetalk.gangup

import com.tencent.wetalk.httpservice.model.RptBody
import com.tencent.wetalk.httpservice.model.RptId
import com.tencent.wetalk.httpservice.reportService2

object ReportClient {
    private fun sendReport(body: RptBody) {
        reportService2.report(body).enqueue(null)
    }

    fun reportVoiceList(channelId: String) {
        val body = RptBody(RptId.CLK_GANG_UP_VOICE_LIST.id)
        body.data.addProperty("channel_id", channelId)
        sendReport(body)
    }

    fun reportCreateVoiceChannel(roomId: String, code: Int) {
        val body = RptBody(RptId.RST_GANG_UP_CREATE_VOICE_CHANNEL.id)
        // The result code is sent as passed, unlike is_success, which is mapped from a Boolean.
        body.data.addProperty("result", code)
        body.data.addProperty("room_id", roomId)
        sendReport(body)
    }

    fun reportPushCard(channelId: String) {
        val body = RptBody(RptId.CLK_GANG_UP_PUSH_CARD.id)
        body.data.addProperty("channel_id", channelId)
        sendReport(body)
    }

    fun reportVoiceListDialog(channelId: String, type: Int) {
        val body = RptBody(RptId.CLK_GANG_UP_VOICE_LIST_DIALOG.id)
        body.data.addProperty("channel_id", channelId)
        body.data.addProperty("type", type)
        sendReport(body)
    }

    fun reportPushCardDialog(channelId: String, type: Int) {
        val body = RptBody(RptId.CLK_GANG_UP_PUSH_CARD_DIALOG.id)
        body.data.addProperty("channel_id", channelId)
        body.data.addProperty("type", type)
        sendReport(body)
    }

    // "is_success" is reported as 0 on success and 1 on failure
    fun reportVoiceRoomResult(channelId: String, isSuccess: Boolean) {
        val body = RptBody(RptId.RST_GANG_UP_VOICE_ROOM.id)
        body.data.addProperty("channel_id", channelId)
        body.data.addProperty("is_success", if (isSuccess) 0 else 1)
        sendReport(body)
    }

    /**
     * Uses the same inverted encoding as reportVoiceRoomResult: false, as sent by the launcher's
     * download path, becomes 1.
     */
    fun reportGameResult(isSuccess: Boolean) {
        val body = RptBody(RptId.RST_GANG_UP_GAME.id)
        body.data.addProperty("is_success", if (isSuccess) 0 else 1)
        sendReport(body)
    }

    /**
     * No properties are added here, so the body carries only the id.
     */
    fun reportPlugin() {
        val body = RptBody(RptId.CLK_GANG_UP_PLUGIN.id)
        sendReport(body)
    }
}
