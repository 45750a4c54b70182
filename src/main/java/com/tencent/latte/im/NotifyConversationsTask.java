/*
 * Runnable queued by MessageDispatcher that passes the resolved conversations to the owning
 * ChatManager's notifyConversations when it runs.
 */
package com.tencent.latte.im;

import java.util.List;

class NotifyConversationsTask implements Runnable {

    public void run() {
        dispatcher.owner.notifyConversations(this.conversations);
    }

    final MessageDispatcher dispatcher;

    private final List conversations;

    NotifyConversationsTask(MessageDispatcher dispatcher, List paramList) {
        this.dispatcher = dispatcher;
        this.conversations = paramList;
    }
}
