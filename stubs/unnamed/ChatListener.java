// Stand-in for the maker's IM: a screen's listener for changed conversations and new messages.
package unnamed;

import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import java.util.List;

public interface ChatListener {
    void onConversationUpdate(List<LMConversation> conversations);

    void onNewMessages(List<LMMessage> messageList);
}
