// Stand-in for the maker's IM: told when conversations change.
package com.tencent.latte.im.conversation;

import java.util.List;

public interface ConversationUpdateListener {
    void onConversationUpdate(List<LMConversation> conversations);
}
