/*
 * A paging callback that passes itself along for each next page: every page's messages go into one
 * shared list, and only after the last page are they merged through the manager and reported.
 */
package unnamed;

import com.tencent.latte.im.MessagePage;

import java.util.List;

/**
 * Loads every page of a conversation's messages from the sequence given, then merges them all in
 * and hands the merged ones to the callback.
 */
class SyncMessagesCallback implements ResultCallback6<MessagePage<MessageRecord, Long>> {
    final ConversationManager manager;
    final ResultCallback6<ConversationManager.QueryResult<List<MessageRecord>>> callback;
    final List<MessageRecord> collected;
    final LmConversation conversation;
    final long sequence;

    SyncMessagesCallback(ConversationManager manager, ResultCallback6<ConversationManager.QueryResult<List<MessageRecord>>> callback,
                         List<MessageRecord> collected, LmConversation conversation, long sequence) {
        this.manager = manager;
        this.callback = callback;
        this.collected = collected;
        this.conversation = conversation;
        this.sequence = sequence;
    }

    @Override
    public void onSuccess(MessagePage<MessageRecord, Long> page) {
        // The list grows on each page, so it holds the messages of every page in arrival order.
        collected.addAll(page.getMessages());
        if (page.hasMore()) {
            // Passes this instance again, so the next page lands in the same list; the loop ends
            // once hasMore is false.
            manager.networkClient.queryUsage(conversation.sessionId, conversation.type, conversation.guildId, page.getNextCursor(), this);
            return;
        }
        List<MessageRecord> merged = manager.handleMessagesSync(conversation, sequence, collected);
        if (callback != null) {
            // The result carries both the raw collected messages and what handleMessagesSync
            // returned.
            callback.onSuccess(new ConversationManager.QueryResult<>(collected, merged));
        }
    }

    @Override
    public void onError(Throwable error) {
        if (callback != null) {
            // An error on any page ends the sync, and the messages collected so far are not
            // merged.
            callback.onError(error);
        }
    }
}
