/*
 * Sends a message to a group session. buildRequest encodes a SendGroupMessageReq from the sender
 * id, group session id, group type, message and guild id. parseResponse decodes the
 * SendGroupMessageRsp reply and copies its result, error message, send time and message sequence
 * into the inherited state. getCommand and getSubCommand supply the command pair for this request.
 */
package unnamed;

import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.SendGroupMessageReq;
import com.tencent.gpsproto.immsgsvr_protos.SendGroupMessageRsp;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_cmd_types;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_subcmd_types;

import java.io.IOException;

public class GroupMessageRequest extends ImResponse {

    private String groupSessionId;
    private String groupType;
    private String guildId;

    public GroupMessageRequest(String groupSessionId, String groupType, IMMsg msg, String guildId) {
        super(msg);
        this.groupSessionId = groupSessionId;
        this.groupType = groupType;
        this.guildId = guildId;
    }

    @Override
    protected void parseResponse(byte[] data) throws IOException {
        SendGroupMessageRsp rsp = ProtoDecoder.decode(data, SendGroupMessageRsp.ADAPTER);
        setResult(rsp.result);
        setErrorMessage(rsp.errmsg);
        setSendTime(rsp.send_time);
        setMsgSeq(rsp.msg_seq);
    }

    @Override
    protected byte[] buildRequest() {
        SendGroupMessageReq.Builder builder = new SendGroupMessageReq.Builder();
        // The sender is read from the shared ImConstants.userId when the request is built, not
        // when it is constructed, so it must be set before buildRequest runs.
        builder.user_id = ImConstants.userId;
        builder.group_session_id = groupSessionId;
        builder.group_type = groupType;
        builder.msg = msg;
        builder.guild_id = guildId;
        return builder.build().encode();
    }

    @Override
    public int getSubCommand() {
        return immsgsvr_subcmd_types.SUBCMD_SEND_GROUP_SESSION_MESSAGE.getValue();
    }

    @Override
    public int getCommand() {
        return immsgsvr_cmd_types.CMD_IMMSGSVR.getValue();
    }
}
