package unnamed;

import com.tencent.common.thread.TaskExecutor;

import java.util.List;

/**
 * Passes a ConversationManager's conversation changes on to its listeners, on the task thread.
 */
class ConversationNotifier implements ConversationListener {
    final ConversationManager manager;

    ConversationNotifier(ConversationManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConversationUpdate(List<LmConversation> conversations) {
        TaskExecutor.execute(new ConversationUpdateTask(this, conversations));
    }
}
