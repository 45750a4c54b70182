package unnamed;

import java.util.List;

/**
 * Told of conversations that changed; null when one was deleted for good.
 */
public interface ConversationListener {
    void onConversationUpdate(List<LmConversation> conversations);
}
