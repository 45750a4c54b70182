/*
 * Friend application request on the imsnssvr command. getBody encodes the user, target and verify
 * message into an ApplyAddFriendReq. handleBody decodes the ApplyAddFriendRsp reply and copies its
 * result code and error message into the BaseResult.
 */
package unnamed;

import com.tencent.gpsproto.imsnssvr_protos.ApplyAddFriendReq;
import com.tencent.gpsproto.imsnssvr_protos.ApplyAddFriendRsp;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_cmd_types;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_subcmd_types;

import java.io.IOException;

/** Asks targetUserId to become userId's friend; the message goes along with the request. */
public class ApplyAddFriendRequest extends BaseResult {
    private final String userId;
    private final String targetUserId;
    private final String verifyMessage;

    public ApplyAddFriendRequest(String userId, String targetUserId, String verifyMessage) {
        this.userId = userId;
        this.targetUserId = targetUserId;
        this.verifyMessage = verifyMessage;
    }

    @Override
    protected void handleBody(byte[] body) throws IOException {
        // If decoding throws, setCode and setMessage are never reached, so the result keeps
        // whatever code and message it had before.
        ApplyAddFriendRsp rsp = ProtoDecoder.decode(body, ApplyAddFriendRsp.ADAPTER);
        setCode(rsp.result);
        setMessage(rsp.errmsg);
    }

    @Override
    protected byte[] getBody() {
        // Each of the three strings goes into its matching request field as given; none is checked
        // here.
        return new ApplyAddFriendReq.Builder().user_id(userId).target_user_id(targetUserId)
                .verify_msg(verifyMessage).build().encode();
    }

    @Override
    public int getCommand() {
        // The command and subcommand together route the request to the friend-apply handler, as
        // numeric values taken from the generated enums.
        return imsnssvr_cmd_types.CMD_IMSNSSVR.getValue();
    }

    @Override
    public int getSubCommand() {
        return imsnssvr_subcmd_types.SUBCMD_APPLY_ADD_FRIEND.getValue();
    }
}
