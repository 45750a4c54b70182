/*
 * Builds a Send1v1MessageReq from the signed-in user, the target and the message kept by
 * ImResponse, and reads the result, error message, send time and sequence number from the
 * Send1v1MessageRsp answer.
 */
package unnamed;

import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.Send1v1MessageReq;
import com.tencent.gpsproto.immsgsvr_protos.Send1v1MessageRsp;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_cmd_types;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_subcmd_types;

import java.io.IOException;

/**
 * Sends a one-to-one message to the target user.
 */
public class C2CMessageRequest extends ImResponse {
    private final String targetUserId;

    public C2CMessageRequest(String targetUserId, IMMsg msg) {
        super(msg);
        this.targetUserId = targetUserId;
    }

    @Override
    protected void parseResponse(byte[] data) throws IOException {
        Send1v1MessageRsp rsp = ProtoDecoder.decode(data, Send1v1MessageRsp.ADAPTER);
        setResult(rsp.result);
        setErrorMessage(rsp.errmsg);
        // The send time and sequence come from the server's answer and are stored for whoever
        // handles the result.
        setSendTime(rsp.send_time);
        setMsgSeq(rsp.msg_seq);
    }

    @Override
    protected byte[] buildRequest() {
        Send1v1MessageReq.Builder builder = new Send1v1MessageReq.Builder();
        // The sender id is read from ImConstants when the body is built, not when the request is
        // constructed.
        builder.self_user_id = ImConstants.userId;
        builder.target_user_id = targetUserId;
        builder.msg = msg;
        return builder.build().encode();
    }

    @Override
    public int getSubCommand() {
        // The command and subcommand together route the body to the IM message server's one-to-one
        // send.
        return immsgsvr_subcmd_types.SUBCMD_SEND_1v1_SESSION_MESSAGE.getValue();
    }

    @Override
    public int getCommand() {
        return immsgsvr_cmd_types.CMD_IMMSGSVR.getValue();
    }
}
