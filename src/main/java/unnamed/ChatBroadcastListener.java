/*
 * Routes push types 4 and 6 to onNewMessage with the session id and session type each notification
 * carries; other types are ignored. The conversation comes from the owning ChatManager, the pushed
 * message is turned into LMMessages, and these go to the latte ChatManager keyed by session id.
 */
package unnamed;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.im_commdef_protos.SESSION_TYPE;
import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.New1v1MsgNotify;
import com.tencent.gpsproto.immsgsvr_protos.NewGroupMsgNotify;
import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import java.util.HashMap;
import java.util.List;

/**
 * A message pushed over the long connection (broadcast 4: one-to-one, 6: group) goes into its
 * conversation, and the listeners hear of it.
 */
class ChatBroadcastListener implements BroadcastCenter.BroadcastListener {
    final ChatManager owner;

    ChatBroadcastListener(ChatManager owner) {
        this.owner = owner;
    }

    @Override
    public void onBroadcast(int type, Object message) {
        if (type == 4) {
            // The cast relies on a type 4 payload being a New1v1MsgNotify; any other object throws
            // ClassCastException.
            New1v1MsgNotify notify = (New1v1MsgNotify) message;
            // A one-to-one session is looked up by the other user's id.
            onNewMessage(notify.target_user_id, SESSION_TYPE.SESSION_TYPE_1V1_SESSION.getValue(), notify.msg);
        } else if (type == 6) {
            NewGroupMsgNotify notify = (NewGroupMsgNotify) message;
            onNewMessage(notify.group_session_id, SESSION_TYPE.SESSION_TYPE_GROUP.getValue(), notify.msg);
        }
    }

    private void onNewMessage(String sessionId, int sessionType, IMMsg msg) {
        LMConversation conversation = owner.getConversation(sessionId, sessionType);
        // With no conversation or no message the push is dropped without notice.
        if (conversation == null || msg == null) {
            return;
        }
        List<LMMessage> messages = MessageConverter2.parseMessages(msg, conversation);
        if (messages == null) {
            return;
        }
        HashMap<String, List<LMMessage>> msgMap = new HashMap<>();
        // The key is the conversation's own session id, so the map holds a single entry.
        msgMap.put(conversation.sessionId, messages);
        com.tencent.latte.im.ChatManager.getInstance().onNewMessages(msgMap);
    }
}
