package unnamed;

import java.util.List;

/**
 * Tells the message listeners of the messages fetched for a conversation that was told of new
 * ones without them.
 */
class NewMessagesCallback implements ResultCallback6<ConversationManager.QueryResult<List<MessageRecord>>> {
    final ConversationManager manager;
    final LmConversation conversation;

    NewMessagesCallback(ConversationManager manager, LmConversation conversation) {
        this.manager = manager;
        this.conversation = conversation;
    }

    @Override
    public void onSuccess(ConversationManager.QueryResult<List<MessageRecord>> result) {
        if (!result.getMessages().isEmpty()) {
            manager.notifyMessageListeners(conversation, result.getMessages());
        }
    }

    @Override
    public void onError(Throwable error) {
        Logger3.error("WGChat", "fetch new messages failed: " + error);
    }
}
