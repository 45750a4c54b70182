/*
 * Turns local chat messages into IM protocol messages and sends them as requests through the
 * WGAccess instance. For a normal send, a head and a body are built from the message, and the
 * conversation type decides between a one-to-one request and a group request. Revoke and delete
 * instead send a command whose single element holds the target message's sequence as JSON. Each
 * request gets its own callback object that is given this sender. handleResult stores the returned
 * sequence and status for ordinary sends, then reports to the caller's callback.
 */
package unnamed;

import com.tencent.ResponseException;
import com.tencent.gpsproto.im_commdef_protos.SESSION_TYPE;
import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgBody;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgElement;
import com.tencent.gpsproto.immsgsvr_protos.IMMsgHead;
import com.tencent.gpsproto.immsgsvr_protos.IM_MSG_TYPE;
import com.tencent.latte.im.Callback2;
import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageSender implements com.tencent.latte.im.ChatManager.MessageSender {

    static final Logging.Logger log      = new Logging.Logger("WGChat", "ChatProfile");

    @Override
    public void send(LMConversation conversation, LMMessage record, Callback2<Void> callback) {
        log.info("start send message=========");
        IMMsgBody body = buildBody(record);
        IMMsgHead head = buildHead(record.senderName, record.senderHead);
        IMMsg imMsg = new IMMsg(head, body);
        // A conversation type other than one-to-one or group sends nothing and never invokes the
        // callback.
        if (conversation.type == SESSION_TYPE.SESSION_TYPE_1V1_SESSION.getValue()) {
            sendToUser(record, imMsg, callback);
        } else if (conversation.type == SESSION_TYPE.SESSION_TYPE_GROUP.getValue()) {
            sendToGroup(conversation.guildId, record, imMsg, callback);
        }
    }

    /**
     * 撤回消息
     * @param callback 命令消息发送结果
     */
    @Override
    public void cancel(LMConversation conversation, LMMessage message, Callback2<Void> callback) {
        log.debug("revoke message: " + message);
        String senderId = message.senderName;
        int msgType = IM_MSG_TYPE.IM_MSG_TYPE_COMMAND_REVOKE_MSG.getValue();
        // For a revoke, the original message's sender name is the value placed in the command
        // head.
        Callback2<Void> cb = new RevokeCallback(this, message, callback);
        sendCommand(senderId, conversation, message, msgType, cb);
    }

    /**
     * 从指定群删除消息
     * @param callback 命令消息发送结果
     */
    @Override
    public void sendTo(String guildId, LMConversation conversation, LMMessage message, Callback2<Void> callback) {
        log.debug("remove guild message: " + message);
        // For a delete, the guild id takes the place of the sender value used in the command head.
        String senderId = guildId;
        int msgType = IM_MSG_TYPE.IM_MSG_TYPE_COMMAND_DEL_MSG.getValue();
        Callback2<Void> cb = new DeleteCallback(this, message, callback);
        sendCommand(senderId, conversation, message, msgType, cb);
    }

    private void sendCommand(String senderId,
                             LMConversation conversation,
                             LMMessage message,
                             int msgType,
                             Callback2<Void> callback) {
        long msgSeq = message.getSequence();
        // A zero sequence is rejected before any request is made, because the command content
        // identifies the target message only by this sequence.
        if (msgSeq == 0) {
            if (callback != null) {
                callback.onError(new IllegalStateException("invalid message sequence"));
            }
            return;
        } else {
            JSONObject extra = new JSONObject();
            try {
                // For sequence 42 the command content becomes {"msg_seq":42}.
                extra.put("msg_seq", message.getSequence());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            IMMsgElement top = new IMMsgElement.Builder()
                    .msg_type(msgType)
                    .msg_content(extra.toString())
                    .build();
            List<IMMsgElement> elements = new ArrayList<>();
            elements.add(top);
            IMMsgBody body = new IMMsgBody.Builder()
                    .msg_element_list(elements)
                    .build();
            // The passed id goes into the nick field, while sender_id always comes from
            // ImConstants.userId and no head URL is set.
            IMMsgHead head = buildHead(senderId, null);
            IMMsg imMsg = new IMMsg(head, body);
            // The command carries the conversation's session id, type and guild id rather than the
            // message's receiver.
            SendCommandMessageTask request = new SendCommandMessageTask(conversation.sessionId, conversation.type, imMsg, conversation.guildId);
            WGAccessInstance.getInstance().request(request, new CommandCallback(this, callback, message));
        }
    }

    private IMMsgHead buildHead(String senderName, String senderHead) {
        return new IMMsgHead.Builder()
                .sender_id(ImConstants.userId)
                .sender_nick(senderName)
                .head_url(senderHead)
                .client_type(ImConstants.clientType)
                .build();
    }

    private IMMsgBody buildBody(LMMessage message) {
        IMMsgBody.Builder bodyBuilder = new IMMsgBody.Builder();
        List<IMMsgElement> elements = new ArrayList<>();
        // The whole message becomes one element that carries type, subtype, content, extra and
        // brief unchanged.
        IMMsgElement top = new IMMsgElement.Builder()
                .msg_type(message.type)
                .msg_subtype(message.subtype)
                .msg_content(message.content)
                .msg_ext(message.extra)
                .msg_brief(message.msgBrief)
                .build();
        elements.add(top);
        bodyBuilder.msg_element_list = elements;
        return bodyBuilder.build();
    }

    private void sendToUser(LMMessage message, IMMsg imMsg, Callback2<Void> callback) {
        C2CMessageRequest request2 = new C2CMessageRequest(message.receiverId, imMsg);
        String sendInfo = "before send msg id:" + message.id;
        log.info(sendInfo);
        WGAccessInstance.getInstance().request(request2, new C2CSendCallback(this, message, callback));
    }

    private void sendToGroup(String groupId, LMMessage message, IMMsg imMsg, Callback2<Void> callback) {
        // A group send combines the message's receiver id, the fixed value "Public" and the
        // conversation's guild id.
        GroupMessageRequest request3 = new GroupMessageRequest(message.receiverId, "Public", imMsg, groupId);
        WGAccessInstance.getInstance().request(request3, new GroupSendCallback(this, message, callback));
    }

    /**
     * On success the caller receives onSuccess(null). On failure it receives a ResponseException
     * built from the response's error code and message. A null callback is allowed and simply
     * skipped.
     */
    void handleResult(ImResponse response, LMMessage message, Callback2<Void> callback) {
        if (response.isSuccess()) {
            // command requests do not update the message status
            if (!(response instanceof SendCommandMessageTask)) {
                long sequence = response.getMsgSeq();
                // The sequence stored here is what a later revoke or delete needs, because
                // sendCommand rejects a message whose sequence is still 0.
                message.setSequence(sequence);
                message.status = 2;
            }
            if (callback != null) {
                callback.onSuccess(null);
            }
        } else {
            // command requests do not update the message status
            if (!(response instanceof SendCommandMessageTask)) {
                message.status = 3;
            }
            if (callback != null) {
                callback.onError(new ResponseException(response.getErrorCode(), response.getErrorMessage()));
            }
        }
    }
}
