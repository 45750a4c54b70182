/*
 * Relays the conversation manager's report callbacks to each of its message listeners, handing
 * every relay to TaskExecutor instead of calling the listeners inline.
 */
package unnamed;

import com.tencent.common.thread.TaskExecutor;

import java.util.HashMap;
import java.util.List;

/**
 * Passes a ConversationManager's message events on to its message listeners, on the task thread.
 */
class SyncManager implements ReportCallback {
    final ConversationManager conversationManager;

    SyncManager(ConversationManager manager) {
        this.conversationManager = manager;
    }

    @Override
    public void onResult(HashMap<String, List<MessageRecord>> result) {
        // The batched result goes through NotifyListenersTask instead of an inline loop like the
        // other two callbacks.
        TaskExecutor.execute(new NotifyListenersTask(this, result));
    }

    @Override
    public void onFailure(MessageRecord record, LmConversation conversation, Throwable error) {
        TaskExecutor.execute(() -> {
            // The listener list is read when the task runs, so a listener added after the report
            // may still receive it.
            for (ReportCallback listener : conversationManager.messageListeners) {
                listener.onFailure(record, conversation, error);
            }
        });
    }

    @Override
    public void onMessage(String conversationId) {
        TaskExecutor.execute(() -> {
            for (ReportCallback listener : conversationManager.messageListeners) {
                listener.onMessage(conversationId);
            }
        });
    }
}
