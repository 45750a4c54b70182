/*
 * Runnable that reports a failed message. Each message listener on the owning ChatManager gets
 * onMessageError with the message, conversation and error. After all of them, the conversation
 * goes to notifyConversation.
 */
package com.tencent.latte.im;

import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import unnamed.ChatMessageListener;

class NotifyFailureTask implements Runnable {

    public void run() {
        for (ChatMessageListener listener : dispatcher.owner.messageListeners) {
            listener.onMessageError(message, conversation, error);
        }

        // Called once per task, after the listener loop, not once per listener.
        dispatcher.owner.notifyConversation(conversation);
    }

    final MessageDispatcher dispatcher;
    private final LMMessage message;
    private final LMConversation conversation;
    private final Throwable error;

    NotifyFailureTask(MessageDispatcher dispatcher, LMMessage paramLMMessage,
                      LMConversation paramLMConversation, Throwable paramThrowable) {
        this.dispatcher = dispatcher;
        this.message = paramLMMessage;
        this.conversation = paramLMConversation;
        this.error = paramThrowable;
    }
}
