package unnamed;

import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.SendCommandMessageReq;
import com.tencent.gpsproto.immsgsvr_protos.SendCommandMessageRsp;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_cmd_types;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_subcmd_types;

import java.io.IOException;

/**
 * Sends a command message (revoke, delete) into a session.
 */
public class ImSendRequest extends ImResponse {
    private final String sessionId;
    private final int sessionType;
    private final String guildId;

    public ImSendRequest(String sessionId, int sessionType, IMMsg msg, String guildId) {
        super(msg);
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.guildId = guildId;
    }

    @Override
    protected void parseResponse(byte[] data) throws IOException {
        SendCommandMessageRsp rsp = ProtoDecoder.decode(data, SendCommandMessageRsp.ADAPTER);
        setResult(rsp.result);
        setErrorMessage(rsp.error_msg);
        setSendTime(rsp.send_time);
        setMsgSeq(rsp.msg_seq);
    }

    @Override
    protected byte[] buildRequest() {
        SendCommandMessageReq.Builder builder = new SendCommandMessageReq.Builder();
        builder.user_id = ImConstants.userId;
        builder.session_id = sessionId;
        builder.session_type = sessionType;
        builder.msg = msg;
        builder.guild_id = guildId;
        return builder.build().encode();
    }

    @Override
    public int getSubCommand() {
        return immsgsvr_subcmd_types.SUBCMD_SEND_COMMAND_MESSAGE.getValue();
    }

    @Override
    public int getCommand() {
        return immsgsvr_cmd_types.CMD_IMMSGSVR.getValue();
    }
}
