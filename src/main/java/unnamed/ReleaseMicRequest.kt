/*
 * Sends the exit-mic sub-command through ChatRoomBaseRequest. buildRequest encodes an ExitMicReq
 * from the base's fields and isPersonal. handleResponse decodes ExitMicRsp into the base's result
 * and errormsg.
 */
package unnamed

import com.tencent.gpsproto.middle_chatroommgr_protos.ExitMicReq
import com.tencent.gpsproto.middle_chatroommgr_protos.ExitMicRsp
import com.tencent.gpsproto.middle_chatroommgr_protos.middle_chatroommgr_subcmd_types

/** Gives the mic seat in the chat room back; isPersonal 1 marks a user's own channel. */
class ReleaseMicRequest(roomId: Long, private val isPersonal: Int = 0) : ChatRoomBaseRequest(roomId, "") {

    override fun getSubcmd(): Int = middle_chatroommgr_subcmd_types.SUBCMD_EXIT_MIC.value

    /**
     * The base gets an empty guild id and no guild field is sent; user_id here is filled from
     * account, not from userId.
     */
    override fun buildRequest(): ByteArray = ExitMicReq.Builder()
        .biz_id(bizId)
        .biz_type(bizType)
        .room_id(roomId)
        .room_type(roomType)
        .user_id(account)
        .client_type(clientType)
        .is_personal(isPersonal)
        .build()
        .encode()

    override fun handleResponse(bs: ByteArray) {
        val rsp = WireHelper.parseFrom(bs, ExitMicRsp.ADAPTER)
        result = rsp.result
        errormsg = rsp.err_msg
    }
}
