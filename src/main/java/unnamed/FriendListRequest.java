/*
 * One page of a paged friend-list query. getBody encodes the user id and start index into a
 * QueryFriendListReq, and handleBody decodes the QueryFriendListRsp into a result code, a message,
 * a list of contacts and the next page index. Paging works by passing getNextStartIndex back
 * through setStartIndex while hasMore is true.
 */
package unnamed;

import android.util.Log;

import com.tencent.component.utils.MD5;
import com.tencent.gpsproto.imsnssvr_protos.FriendInfo;
import com.tencent.gpsproto.imsnssvr_protos.QueryFriendListReq;
import com.tencent.gpsproto.imsnssvr_protos.QueryFriendListRsp;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_cmd_types;
import com.tencent.gpsproto.imsnssvr_protos.imsnssvr_subcmd_types;
import com.tencent.latte.im.contact.LMContact;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FriendListRequest extends BaseResult {
    /**
     * Replaced, not appended, by each reply that carries a friend list; a reply without one keeps
     * the previous contents.
     */
    private List<LMContact> friends = new ArrayList<>();
    private int nextStartIndex = 0;
    /**
     * Stays true until a reply arrives without next_start_index.
     */
    private boolean hasMore = true;
    /**
     * Stays 0, the first page, if never set; it is read when getBody encodes the request.
     */
    private int startIndex;
    private String userId;

    public FriendListRequest(String userid) {
        userId = userid;
    }

    public void setStartIndex(int index) {
        startIndex = index;
    }

    @Override
    protected byte[] getBody() {
        QueryFriendListReq.Builder builder = new QueryFriendListReq.Builder();
        builder.user_id = userId;
        builder.start_index = startIndex;
        return builder.build().encode();
    }

    @Override
    public int getCommand() {
        return imsnssvr_cmd_types.CMD_IMSNSSVR.getValue();
    }

    @Override
    public int getSubCommand() {
        return imsnssvr_subcmd_types.SUBCMD_QUERY_FRIEND_LIST.getValue();
    }

    public List<LMContact> getFriends() {
        return friends;
    }

    public int getNextStartIndex() {
        return nextStartIndex;
    }

    public boolean hasMore() {
        return hasMore;
    }

    @Override
    protected void handleBody(byte[] body) throws IOException {
        QueryFriendListRsp rsp = ProtoDecoder.decode(body, QueryFriendListRsp.ADAPTER);
        // Code and message are stored before the list is parsed, so they are set even when
        // friend_list is absent.
        setCode(rsp.result);
        setMessage(rsp.errmsg);
        if (rsp.friend_list != null) {
            Log.i("WGContactManager", "parse friend list = " + rsp.friend_list.size());
            friends.clear();
            for (FriendInfo info : rsp.friend_list) {
                LMContact contact = new LMContact();
                // The id is the MD5 of the user id, so the same user always maps to the same id;
                // userId keeps the raw value.
                contact.id = MD5.strMD5(info.user_id);
                contact.userId = info.user_id;
                friends.add(contact);
            }
        }
        Integer value = rsp.next_start_index;
        // A missing next_start_index marks the last page, setting hasMore to false and the index
        // to 0; any present value, even 0, sets hasMore to true.
        if (value == null) {
            hasMore = false;
            nextStartIndex = 0;
        } else {
            hasMore = true;
            nextStartIndex = value;
        }
    }
}
