/*
 * Sends the quit-room sub-command through ChatRoomBaseRequest. buildRequest fills a
 * QuitChatRoomReq from the base's identity fields plus the guild id and isPersonal. handleResponse
 * decodes the reply into the base's result and errormsg.
 */
package unnamed

import com.tencent.gpsproto.middle_chatroommgr_protos.QuitChatRoomReq
import com.tencent.gpsproto.middle_chatroommgr_protos.QuitChatRoomRsp
import com.tencent.gpsproto.middle_chatroommgr_protos.middle_chatroommgr_subcmd_types

/** Leaves the chat room of a voice channel; isPersonal 1 marks a user's own channel. */
class QuitChatRoomRequest(roomId: Long, guildId: String, private val isPersonal: Int = 0) :
    ChatRoomBaseRequest(roomId, guildId) {

    override fun getSubcmd(): Int = middle_chatroommgr_subcmd_types.SUBCMD_QUIT_CHAT_ROOM.value

    /**
     * Unlike the mic requests, this one sends both user_id, taken from userId, and str_account,
     * taken from account.
     */
    override fun buildRequest(): ByteArray = QuitChatRoomReq.Builder()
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

    override fun handleResponse(bs: ByteArray) {
        val rsp = WireHelper.parseFrom(bs, QuitChatRoomRsp.ADAPTER)
        result = rsp.result
        errormsg = rsp.err_msg
    }
}
