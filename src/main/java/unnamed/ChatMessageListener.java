/*
 * Callback for chat events: loaded messages grouped by string key, an error on one message in a
 * conversation, and a removed conversation.
 */
package unnamed;

import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import java.util.HashMap;
import java.util.List;

public interface ChatMessageListener {
    void onMessagesLoaded(HashMap<String, List<LMMessage>> uds);

    void onMessageError(LMMessage lm, LMConversation conversation, Throwable throwable);

    void onConversationRemoved(String conversationId);
}
