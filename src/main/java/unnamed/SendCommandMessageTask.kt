/*
 * Sends one IM command message and reads back the outcome. buildRequest encodes a
 * SendCommandMessageReq for the session, the session type, the message and an optional guild.
 * parseResponse copies the result, the error text, the server send time and the message sequence
 * into the ImResponse base. The command and subcommand select the send-command call.
 */
package unnamed

import com.tencent.gpsproto.immsgsvr_protos.IMMsg
import com.tencent.gpsproto.immsgsvr_protos.SendCommandMessageReq
import com.tencent.gpsproto.immsgsvr_protos.SendCommandMessageRsp
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_cmd_types
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_subcmd_types

class SendCommandMessageTask(
        private var sessionId: String,
        private var sessionType: Int,
        private var immsg: IMMsg,
        private var guildId: String?
) : ImResponse(immsg) {
    override fun parseResponse(bs: ByteArray) {
        val rsp = WireHelper.parseFrom(bs, SendCommandMessageRsp.ADAPTER) as SendCommandMessageRsp
        setResult(rsp.result)
        setErrorMessage(rsp.error_msg)
        // send_time and msg_seq come from the server, so they have meaning only after a response
        // has been parsed.
        setSendTime(rsp.send_time)
        setMsgSeq(rsp.msg_seq)
    }

    override fun getSubCommand(): Int {
        return immsgsvr_subcmd_types.SUBCMD_SEND_COMMAND_MESSAGE.value
    }

    /**
     * Sender is always ImConstants.userId. guildId may be null, which leaves that field
     * unset.
     */
    override fun buildRequest(): ByteArray {
        // run makes the builder the receiver, so each setter call configures it and build()
        // becomes the block's result.
        val req = SendCommandMessageReq.Builder().run {
            user_id(ImConstants.userId)
            session_id(sessionId)
            session_type(sessionType)
            msg(immsg)
            guild_id(guildId)

            build()
        }

        return req.encode()
    }

    override fun getCommand(): Int {
        return immsgsvr_cmd_types.CMD_IMMSGSVR.value
    }
}
