/*
 * Turns type-34 broadcasts of kind RED_MOMENT_MSG_NOTIFY into a MomentNewMsgStatus posted on
 * MomentNewMsgManager.newMsgLiveData. The payload's data string is parsed by Gson into a
 * GetMomentNewMsgResp. MomentNewMsgManager registers this listener in its init block.
 */
package com.tencent.wetalk.minepage.moment

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.gchat_broadcast_content.GChatMsgContent
import com.tencent.gpsproto.gchat_broadcast_type.BroadcastType
import com.tencent.wetalk.httpservice.GetMomentNewMsgResp
import com.google.gson.Gson
import unnamed.OptionalStrings

internal object MomentNotifyListener : BroadcastCenter.BroadcastListener {
    override fun onBroadcast(broadcastType: Int, payload: Any?) {
        // broadcast type 34 carries a GChatMsgContent payload
        if (broadcastType == 34) {
            // The cast throws if a type-34 payload is not a GChatMsgContent.
            val gChatMsgContent = payload as GChatMsgContent
            if (gChatMsgContent.type == BroadcastType.RED_MOMENT_MSG_NOTIFY.value) {
                val resp =
                    Gson().fromJson(OptionalStrings.stringOrEmpty(gChatMsgContent.data), GetMomentNewMsgResp::class.java)
                if (resp != null) {
                    val momentMsgInfo = resp.momentMsgInfo

                    // Assigning value must happen on the main thread. A missing momentMsgInfo
                    // gives an insertTime of 0 and a null userInfo.
                    MomentNewMsgManager.newMsgLiveData.value =
                        MomentNewMsgStatus(
                            resp.newMsgCount,
                            resp.gotStamp,
                            momentMsgInfo?.insertTime?:0L,
                            momentMsgInfo?.userInfo
                        )
                }
            }
        }
    }
}
