/*
 * Makes one delete-friend call. getBody encodes the user id and target user id into a protobuf
 * request, and getCommand and getSubCommand give the command pair that routes it. handleBody
 * decodes the reply and copies its result code and error message into the base result.
 */
package unnamed;

import com.tencent.gpsproto.imsnssvr_protos.DeleteFriendReq;
import com.tencent.gpsproto.imsnssvr_protos.DeleteFriendRsp;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_cmd_types;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_subcmd_types;

import java.io.IOException;

public class DeleteFriendRequest extends BaseResult {
    String targetUserId;
    String userId;

    public DeleteFriendRequest(String userId, String targetUserId) {
        this.userId = userId;
        this.targetUserId = targetUserId;
    }

    @Override
    protected void handleBody(byte[] data) throws IOException {
        // A reply that cannot be decoded surfaces as IOException; otherwise result and errmsg are
        // copied as received.
        DeleteFriendRsp resp = ProtoDecoder.decode(data, DeleteFriendRsp.ADAPTER);
        setCode(resp.result);
        setMessage(resp.errmsg);
    }

    @Override
    protected byte[] getBody() {
        DeleteFriendReq.Builder builder = new DeleteFriendReq.Builder();
        // Both ids come straight from the constructor and may be null if the caller passed null.
        builder.user_id = this.userId;
        builder.target_user_id = this.targetUserId;
        return builder.build().encode();
    }

    @Override
    public int getSubCommand() {
        return imsnssvr_subcmd_types.SUBCMD_DELETE_FRIEND.getValue();
    }

    @Override
    public int getCommand() {
        return imsnssvr_cmd_types.CMD_IMSNSSVR.getValue();
    }
}
