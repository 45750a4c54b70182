/*
 * Updates the moment badge from a server push. Only command 34 is handled, and within it only
 * red-moment notifications. Its data is UTF-8 JSON in the same shape as the HTTP new-message
 * response, so a push and a poll build the badge the same way. If parsing yields null, the badge
 * is left unchanged.
 */
package com.tencent.wetalk.minepage.moment

import com.google.gson.Gson
import com.tencent.BroadcastCenter
import com.tencent.gpsproto.gchat_broadcast_content.GChatMsgContent
import com.tencent.gpsproto.gchat_broadcast_type.BroadcastType
import com.tencent.wetalk.httpservice.GetMomentNewMsgResp
import unnamed.ByteStringUtils

object RedMomentMsgHandler : BroadcastCenter.BroadcastListener {

    override fun onBroadcast(cmd: Int, broadcast: Any?) {
        when (cmd) {
            34 -> {
                val body = broadcast as GChatMsgContent
                if (body.type != BroadcastType.RED_MOMENT_MSG_NOTIFY.value) {
                    return
                }
                Gson().fromJson(ByteStringUtils.toUtf8String(body.data), GetMomentNewMsgResp::class.java)?.let { resp ->
                    MomentBadgeManager.badge.value = MomentBadge(resp.newMsgCount, resp.gotStamp,
                            resp.momentMsgInfo?.insertTime ?: 0, resp.momentMsgInfo?.userInfo)
                }
            }
        }
    }
}
