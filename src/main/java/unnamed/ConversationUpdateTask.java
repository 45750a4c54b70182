/*
 * When run, passes the same conversation list to every listener in
 * outer.manager.conversationListeners, in iteration order, handing the list over as it is.
 */
package unnamed;

import java.util.List;

class ConversationUpdateTask implements Runnable {
    final List conversations;
    final ConversationNotifier outer;

    ConversationUpdateTask(ConversationNotifier notifier, List list) {
       outer = notifier;
       conversations = list;
    }

    @Override
    public void run() {
        for (ConversationListener listener : this.outer.manager.conversationListeners) {
            listener.onConversationUpdate(this.conversations);
        }
    }
}
