/*
 * Builds and parses one chat-room hello exchange. buildRequest packs the inherited biz, client,
 * user, account and room fields, plus the optional userExtInfo, into a ChatRoomHelloReq.
 * handleResponse stores the result, the error text and the server's next hello interval. Call
 * setUserExtInfo before buildRequest if the value should be sent; getNextHelloTimespan returns
 * null until a response has been handled.
 */
package unnamed

import com.tencent.gpsproto.middle_chatroommgr_protos.ChatRoomHelloReq
import com.tencent.gpsproto.middle_chatroommgr_protos.ChatRoomHelloRsp
import com.tencent.gpsproto.middle_chatroommgr_protos.middle_chatroommgr_subcmd_types

class ChatRoomHelloTask(roomId: Long) : ChatRoomBaseRequest(roomId, "") {

    private var nextHelloTimespan: Int? = null

    private var userExtInfo: String? = null

    override fun handleResponse(bs: ByteArray) {
        val rsp = WireHelper.parseFrom(bs, ChatRoomHelloRsp.ADAPTER)

        result = rsp.result
        errormsg = rsp.err_msg
        // This is only the interval the server returned; this class does not schedule the next
        // hello.
        nextHelloTimespan = rsp.next_hello_timespan
    }

    fun setUserExtInfo(userExtInfo: String?) {
        this.userExtInfo = userExtInfo
    }

    override fun getSubcmd(): Int {
        return middle_chatroommgr_subcmd_types.SUBCMD_CHAT_ROOM_HELLO.value
    }

    fun getNextHelloTimespan() = nextHelloTimespan

    override fun buildRequest(): ByteArray {

        val req = ChatRoomHelloReq.Builder()
            .biz_type(bizType)
            .biz_id(bizId)
            .client_type(clientType)
            .user_id(userId)
            .str_account(account)
            .room_type(roomType)
            .room_id(roomId)
            .user_extinfo(userExtInfo)
            .build()

        return req.encode()
    }


}
