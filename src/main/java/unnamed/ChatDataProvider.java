/*
 * loadHistory sends a UserHistoryMessageRequest for a session from a cursor through
 * WGAccessInstance. On success each returned IMMsg is turned into LMMessages against the session's
 * conversation, and a MessagePage carrying the next start sequence and the hasMore flag goes to
 * the callback. A failure code from the server and a transport error both reach callback.onError.
 */
package unnamed;

import com.tencent.ResponseException;
import com.tencent.gpsproto.immsgsvr_protos.IMMsg;
import com.tencent.latte.im.Callback2;
import com.tencent.latte.im.MessagePage;
import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;
import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a conversation's history from the IM server over the long connection, one page per
 * request.
 */
class ChatDataProvider implements com.tencent.latte.im.ChatManager.HistoryLoader {

    @Override
    public void loadHistory(final String sessionId, int type, Long cursor, final Callback2<MessagePage<LMMessage, Long>> callback) {
        UserHistoryMessageRequest request = new UserHistoryMessageRequest(sessionId, type, null, cursor);
        WGAccessInstance.getInstance().request(request, new WGAccessInstance.ResponseCallback<UserHistoryMessageRequest>() {
            @Override
            public void onResult(UserHistoryMessageRequest result) {
                // A reply with a failure code becomes a ResponseException holding the server's
                // code and message.
                if (!result.isSuccess()) {
                    callback.onError(new ResponseException(result.getCode(), result.getMessage()));
                    return;
                }
                // The conversation is looked up when the answer arrives and is passed on even when
                // none is found.
                LMConversation conversation = com.tencent.latte.im.ChatManager.getInstance().getConversation(sessionId);
                List<LMMessage> messages = new ArrayList<>();
                for (IMMsg msg : result.msgList) {
                    // A message that converts to null adds nothing; the others keep the server's
                    // order.
                    List<LMMessage> records = MessageConverter2.parseMessages(msg, conversation);
                    if (records != null) {
                        messages.addAll(records);
                    }
                }
                // nextStartSeq is the cursor the caller passes back to load the next page.
                callback.onSuccess(new MessagePage<>(messages, result.nextStartSeq, result.hasMore));
            }

            @Override
            public void onResult(WGAError error) {
                callback.onError(error.getError().toException());
            }
        });
    }
}
