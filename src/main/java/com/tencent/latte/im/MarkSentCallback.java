/*
 * Callback for a mark-sent request. On success it first reports the message and conversation to
 * the owner with a null error, then forwards to the optional caller callback. On error only the
 * caller is told; the owner gets nothing.
 */
package com.tencent.latte.im;

import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

class MarkSentCallback implements Callback2<Void> {

    @Override
    public void onSuccess(Void message) {

        // The owner is updated before the caller is notified.
        owner.onMessageResult(msg, conversation, null);

        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    @Override
    public void onError(Throwable exception) {
        if (callback != null) {
            callback.onError(exception);
        }
    }

    final LMMessage msg;

    final LMConversation conversation;

    final Callback2<Void> callback;

    MarkSentCallback(ChatManager owner, Callback2<Void> callback, LMMessage msg,
                     LMConversation conversation) {
        this.owner = owner;
        this.callback = callback;
        this.msg = msg;
        this.conversation = conversation;
    }

    final ChatManager owner;
}
