/*
 * Runnable that delivers one conversation list to each ConversationUpdateListener on the
 * forwarder's ChatManager. It reads the listener collection when it runs, not when it is queued.
 */
package com.tencent.latte.im;

import com.tencent.latte.im.conversation.ConversationUpdateListener;

import java.util.List;

class NotifyConversationUpdateTask implements Runnable {

    public void run() {
        for (ConversationUpdateListener listener : forwarder.owner.conversationListeners) {
            listener.onConversationUpdate(conversations);
        }
    }

    final ConversationUpdateForwarder forwarder;

    private final List conversations;

    NotifyConversationUpdateTask(ConversationUpdateForwarder forwarder, List paramList) {
        this.forwarder = forwarder;
        this.conversations = paramList;
    }

}
