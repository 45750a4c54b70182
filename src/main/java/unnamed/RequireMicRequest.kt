/*
 * Sends the join-mic sub-command through ChatRoomBaseRequest. buildRequest encodes a JoinMicReq
 * from the base's fields and isPersonal. handleResponse decodes JoinMicRsp into the base's result
 * and errormsg.
 */
package unnamed

import com.tencent.gpsproto.middle_chatroommgr_protos.JoinMicReq
import com.tencent.gpsproto.middle_chatroommgr_protos.JoinMicRsp
import com.tencent.gpsproto.middle_chatroommgr_protos.middle_chatroommgr_subcmd_types

/** Takes a mic seat in the chat room; isPersonal 1 marks a user's own channel. */
class RequireMicRequest(roomId: Long, private val isPersonal: Int = 0) : ChatRoomBaseRequest(roomId, "") {

    override fun getSubcmd(): Int = middle_chatroommgr_subcmd_types.SUBCMD_JOIN_MIC.value

    /**
     * As in the exit-mic request, user_id is filled from account and no guild id is sent, since
     * the base was given an empty one.
     */
    override fun buildRequest(): ByteArray = JoinMicReq.Builder()
        .biz_id(bizId)
        .biz_type(bizType)
        .client_type(clientType)
        .is_personal(isPersonal)
        .room_id(roomId)
        .room_type(roomType)
        .user_id(account)
        .build()
        .encode()

    override fun handleResponse(bs: ByteArray) {
        val rsp = WireHelper.parseFrom(bs, JoinMicRsp.ADAPTER)
        result = rsp.result
        errormsg = rsp.err_msg
    }
}
