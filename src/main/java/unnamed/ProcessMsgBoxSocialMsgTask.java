/*
 * Network task that reports a processing status for one message-box message. getBody encodes a
 * request from the message fields, the current user id and the status. handleBody decodes the
 * response and copies its result and errmsg into this task's code and message. getCommand and
 * getSubCommand supply the command pair that routes the request.
 */
package unnamed;

import com.tencent.gpsproto.immsgboxsvr_protos.ProcessMsgBoxSocialMsgReq;
import com.tencent.msgbox.MsgBoxMessage;
import com.tencent.gpsproto.immsgboxsvr_protos.ProcessMsgBoxSocialMsgRsp;
import com.tencent.gpsproto.immsgboxsvr_protos.immsgboxsvr_cmd_types;
import com.tencent.gpsproto.immsgboxsvr_protos.immsgboxsvr_subcmd_types;

import java.io.IOException;

public class ProcessMsgBoxSocialMsgTask extends BaseResult {
    private MsgBoxMessage msg;
    private int processStatus;

    /**
     * processStatus is stored as given and sent unchanged; no range is checked here.
     */
    public ProcessMsgBoxSocialMsgTask(MsgBoxMessage msg2, int processStatus2) {
        this.msg = msg2;
        this.processStatus = processStatus2;
    }

    @Override
    protected void handleBody(byte[] body) throws IOException {
        // If decoding throws IOException, it propagates before setCode runs, so code and message
        // keep their previous values.
        ProcessMsgBoxSocialMsgRsp rsp = ProtoDecoder.decode(body, ProcessMsgBoxSocialMsgRsp.ADAPTER);
        setCode(rsp.result);
        setMessage(rsp.errmsg);
    }

    @Override
    protected byte[] getBody() {
        ProcessMsgBoxSocialMsgReq.Builder builder = new ProcessMsgBoxSocialMsgReq.Builder();
        // The user id comes from static ImConstants each time the body is built, not at
        // construction.
        builder.user_id = ImConstants.userId;
        // The message's sequence is sent as msg_id, and extra is sent as json_content.
        builder.msg_id = this.msg.getSequence();
        builder.msg_sender_id = this.msg.senderId;
        builder.msg_type = this.msg.type;
        builder.msg_subtype = this.msg.subtype;
        builder.json_content = this.msg.extra;
        builder.process_status = this.processStatus;
        return builder.build().encode();
    }

    @Override
    public int getSubCommand() {
        return immsgboxsvr_subcmd_types.SUBCMD_PROCESS_MSG_BOX_SOCIAL_MSG.getValue();
    }

    @Override
    public int getCommand() {
        return immsgboxsvr_cmd_types.CMD_IM_MSGBOX_SVR.getValue();
    }
}
