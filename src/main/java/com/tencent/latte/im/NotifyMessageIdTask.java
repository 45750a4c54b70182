/*
 * Runnable that passes one stored id to onConversationRemoved on each message listener of the
 * dispatcher's ChatManager when it runs.
 */
package com.tencent.latte.im;

import unnamed.ChatMessageListener;

class NotifyMessageIdTask implements Runnable {

    public void run() {
        for (ChatMessageListener listener : dispatcher.owner.messageListeners) {
            listener.onConversationRemoved(messageId);
        }
    }

    final MessageDispatcher dispatcher;

    private final String messageId;

    NotifyMessageIdTask(MessageDispatcher dispatcher, String paramString) {
        this.dispatcher = dispatcher;
        this.messageId = paramString;
    }
}
