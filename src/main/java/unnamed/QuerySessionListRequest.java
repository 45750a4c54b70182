/*
 * Builds one page of a session-list query. getBody encodes a request for the current user's
 * sessions with new messages, starting at startPosition. handleBody decodes the reply into the
 * result code, the message, the sessions, a has-more flag and the position for the next page.
 * getCommand and getSubCommand identify the service and the operation for BaseResult. The
 * nextStartPosition from one reply can be passed to a new request as its startPosition.
 */
package unnamed;

import com.tencent.gpsproto.immsgsvr_protos.QUERY_TYPE;
import com.tencent.gpsproto.immsgsvr_protos.QuerySessionListReq;
import com.tencent.gpsproto.immsgsvr_protos.QuerySessionListRsp;
import com.tencent.gpsproto.immsgsvr_protos.SessionInfo;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_cmd_types;
import com.tencent.gpsproto.immsgsvr_protos.immsgsvr_subcmd_types;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class QuerySessionListRequest extends BaseResult {

   public List<SessionInfo> sessions = new ArrayList<>();
   public boolean hasMore = false;
   public String nextStartPosition;
   String startPosition;


   public QuerySessionListRequest(String startPosition) {
      this.startPosition = startPosition;
   }

   @Override
   protected void handleBody(byte[] body) throws IOException {
      QuerySessionListRsp rsp;
      rsp = ProtoDecoder.decode(body, QuerySessionListRsp.ADAPTER);
      this.setCode(rsp.result);
      this.setMessage(rsp.errmsg);
      // Only 1 counts as more pages; 0 or any other value sets hasMore to false.
      if(rsp.has_more.intValue() == 1) {
         this.hasMore = true;
      } else {
         this.hasMore = false;
      }

      this.nextStartPosition = rsp.next_start_position;
      // Sessions are appended rather than replaced. A null list leaves the current contents
      // unchanged.
      if(rsp.session_list != null) {
         this.sessions.addAll(rsp.session_list);
      }

   }

   @Override
   protected byte[] getBody() {
      QuerySessionListReq.Builder builder;
      builder = new QuerySessionListReq.Builder();
      // The user id is read from ImConstants when the body is encoded, not when the request is
      // constructed.
      builder.user_id = ImConstants.userId;
      builder.query_type = QUERY_TYPE.QUERY_TYPE_WITH_NEW_MSG.getValue();
      builder.start_position = this.startPosition;
      return builder.build().encode();
   }

   @Override
   public int getSubCommand() {
      return immsgsvr_subcmd_types.SUBMCD_QUERY_SESSION_LIST.getValue();
   }

   @Override
   public int getCommand() {
      return immsgsvr_cmd_types.CMD_IMMSGSVR.getValue();
   }
}
