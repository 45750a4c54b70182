/*
 * Queries one session's message history over protobuf. getCommand and getSubCommand select the
 * server command. getBody encodes the session, guild, start sequence and the user id captured at
 * construction. handleBody decodes the reply into the code, the message and the public result
 * fields, which keep their initial values until a reply is handled.
 */
package unnamed;

import com.squareup.wire.Wire;
import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.QueryUserHistoryMessageReq;
import com.tencent.gpsproto.immsgsvr_protos.QueryUserHistoryMessageRsp;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_cmd_types;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_subcmd_types;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserHistoryMessageRequest extends BaseResult {

    /**
     * The user id is copied from ImConstants when the request is built. Later login changes do not
     * reach this request.
     */
    private final String guildId;
    /**
     * True only when the reply's has_more equals 1.
     */
    public boolean hasMore;
    /**
     * The next_start_seq value from the last reply, or the proto default when the reply omits it.
     */
    public long nextStartSeq;
    public List<IMMsg> msgList = new ArrayList<>();
    private String sessionId;
    private int sessionType;
    /**
     * Boxed, so null leaves start_seq unset in the encoded request.
     */
    private Long startSeq;
    private final String userId = ImConstants.userId;

    public UserHistoryMessageRequest(String sessionId, int sessionType, String guildId, Long startSeq) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.startSeq = startSeq;
        this.guildId = guildId;
    }

    @Override
    protected void handleBody(byte[] bArr) throws IOException {
        QueryUserHistoryMessageRsp queryUserHistoryMessageRsp = ProtoDecoder.decode(bArr, QueryUserHistoryMessageRsp.ADAPTER);
        // Code and message are taken from result and errmsg before the payload fields, whether or
        // not the call succeeded.
        setCode(queryUserHistoryMessageRsp.result);
        setMessage(queryUserHistoryMessageRsp.errmsg);
        // Wire.get falls back to the proto default when has_more is absent; a value of 0 or 2 both
        // give false.
        this.hasMore = Wire.get(queryUserHistoryMessageRsp.has_more, QueryUserHistoryMessageRsp.DEFAULT_HAS_MORE).intValue() == 1;
        this.nextStartSeq = Wire.get(queryUserHistoryMessageRsp.next_start_seq, QueryUserHistoryMessageRsp.DEFAULT_NEXT_START_SEQ).longValue();
        List<IMMsg> emptyList = Collections.emptyList();
        // An absent msg_list becomes an immutable empty list that replaces the initial ArrayList,
        // so callers must not add to msgList after a reply.
        this.msgList = Wire.get(queryUserHistoryMessageRsp.msg_list, emptyList);
    }

    @Override
    protected byte[] getBody() {
        QueryUserHistoryMessageReq.Builder builder = new QueryUserHistoryMessageReq.Builder();
        builder.session_id = this.sessionId;
        builder.guild_id = this.guildId;
        builder.start_seq = this.startSeq;
        builder.session_type = this.sessionType;
        builder.user_id = userId;
        return builder.build().encode();
    }

    @Override
    public int getSubCommand() {
        return immsgsvr_subcmd_types.SUBCMD_QUERY_USER_HISTORY_MESSAGE.getValue();
    }

    @Override
    public int getCommand() {
        return immsgsvr_cmd_types.CMD_IMMSGSVR.getValue();
    }
}
