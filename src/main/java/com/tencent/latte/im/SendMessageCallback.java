/*
 * Callback for a send request. Success and failure both report to the owner's onMessageResult
 * first, passing null or the exception. The optional caller callback is told after that. After
 * success, the conversation is saved through the owner only if it reports needing an update.
 */
package com.tencent.latte.im;

import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

class SendMessageCallback implements Callback2<Void> {

    @Override
    public void onSuccess(Void result) {

        owner.onMessageResult(message, conversation, null);

        if (callback != null) {
            callback.onSuccess(result);
        }

        // The conversation goes to saveConversation only after the caller's callback, and only
        // when it needs an update.
        if (!conversation.needsUpdate()) {
            return;
        }

        owner.saveConversation(conversation);
    }

    @Override
    public void onError(Throwable exception) {
        // Unlike the mark-sent and read-status callbacks, a failure is also passed to the owner's
        // onMessageResult.
        owner.onMessageResult(message, conversation, exception);

        if (callback != null) {
            callback.onError(exception);
        }
    }

    final ChatManager owner;

    final LMMessage message;

    final LMConversation conversation;

    final Callback2<Void> callback;

    /**
     * Argument order differs from the other callbacks: message and conversation come before
     * callback.
     */
    SendMessageCallback(ChatManager owner, LMMessage message,
                        LMConversation conversation, Callback2<Void> callback) {
        this.owner = owner;
        this.callback = callback;
        this.message = message;
        this.conversation = conversation;
    }

}
