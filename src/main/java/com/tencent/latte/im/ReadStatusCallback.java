/*
 * Callback for a read-status request. On success it reports the message and conversation to the
 * owner with a null error, then forwards to the optional caller callback. On error only the caller
 * is told; the owner is not.
 */
package com.tencent.latte.im;

import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

class ReadStatusCallback implements Callback2<Void> {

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

    final Callback2<Void> callback;

    final LMMessage msg;

    final LMConversation conversation;

    ReadStatusCallback(ChatManager owner, Callback2<Void> callback, LMMessage msg,
                       LMConversation conversation) {
        this.owner = owner;
        this.callback = callback;
        this.msg = msg;
        this.conversation = conversation;
    }

    final ChatManager owner;

}
