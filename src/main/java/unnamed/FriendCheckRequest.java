/*
 * Encodes the two user ids into a friendship check request for the sns server command. When the
 * answer comes, it sets BaseResult's code and message and the friend flag from it. isFriend stays
 * false until an answer is handled.
 */
package unnamed;

import com.tencent.gpsproto.imsnssvr_protos.CheckFriendShipReq;
import com.tencent.gpsproto.imsnssvr_protos.CheckFriendShipRsp;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_cmd_types;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_subcmd_types;

import java.io.IOException;

/** Asks the server whether targetUserId is a friend of userId. */
public class FriendCheckRequest extends BaseResult {
    private final String userId;
    private final String targetUserId;
    private boolean friend;

    public FriendCheckRequest(String userId, String targetUserId) {
        this.userId = userId;
        this.targetUserId = targetUserId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTargetUserId() {
        return targetUserId;
    }

    public boolean isFriend() {
        return friend;
    }

    @Override
    protected void handleBody(byte[] body) throws IOException {
        CheckFriendShipRsp rsp = ProtoDecoder.decode(body, CheckFriendShipRsp.ADAPTER);
        setCode(rsp.result);
        setMessage(rsp.errmsg);
        // A missing or zero is_friend means not a friend; any other value, such as 1, means
        // friend.
        friend = rsp.is_friend != null && rsp.is_friend != 0;
    }

    @Override
    protected byte[] getBody() {
        // The check runs in one direction, from userId towards targetUserId, as the two request
        // fields are named.
        return new CheckFriendShipReq.Builder().user_id(userId).target_user_id(targetUserId).build().encode();
    }

    @Override
    public int getCommand() {
        return imsnssvr_cmd_types.CMD_IMSNSSVR.getValue();
    }

    @Override
    public int getSubCommand() {
        return imsnssvr_subcmd_types.SUBCMD_CHECK_FRIENDSHIP.getValue();
    }
}
