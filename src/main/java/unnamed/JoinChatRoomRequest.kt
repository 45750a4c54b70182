/*
 * Builds the join-chat-room request from the base request's ids plus the guild and personal flag,
 * then reads the result and error text from the reply.
 */
package unnamed

import com.tencent.gpsproto.middle_chatroommgr_protos.JoinChatRoomReq
import com.tencent.gpsproto.middle_chatroommgr_protos.JoinChatRoomRsp
import com.tencent.gpsproto.middle_chatroommgr_protos.middle_chatroommgr_subcmd_types

/** Joins the chat room of a voice channel; isPersonal 1 marks a user's own channel. */
class JoinChatRoomRequest(roomId: Long, guildId: String, private val isPersonal: Int = 0) :
    ChatRoomBaseRequest(roomId, guildId) {

    /**
     * The sub-command value comes from the proto's enum entry for joining a chat room.
     */
    override fun getSubcmd(): Int = middle_chatroommgr_subcmd_types.SUBCMD_JOIN_CHAT_ROOM.value

    override fun buildRequest(): ByteArray = JoinChatRoomReq.Builder()
        .biz_id(bizId)
        .biz_type(bizType)
        .user_id(userId)
        .client_type(clientType)
        .room_id(roomId)
        .room_type(roomType)
        .str_account(account)
        .guild_id(guildId)
        .is_personal(isPersonal)
        .build()
        .encode()

    /**
     * Decodes the reply with the JoinChatRoomRsp adapter and copies its result and error text into
     * the base request's fields.
     */
    override fun handleResponse(bs: ByteArray) {
        val rsp = WireHelper.parseFrom(bs, JoinChatRoomRsp.ADAPTER)
        result = rsp.result
        errormsg = rsp.err_msg
    }
}
