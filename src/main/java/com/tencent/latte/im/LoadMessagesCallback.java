/*
 * Turns a loaded message page into a ChatManager.PageResult for the caller. On success the owner
 * gloms the page's message list for the stored conversation and offset, and the page and the
 * glommed list are wrapped together. Errors pass through unchanged. A null caller callback drops
 * the result.
 */
package com.tencent.latte.im;

import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import java.util.List;

class LoadMessagesCallback implements Callback2<MessagePage<LMMessage, Long>> {

    @Override
    public void onSuccess(MessagePage<LMMessage, Long> message) {

        // glomMessages is called before the null check, so it runs even when no caller callback
        // was given.
        final List<LMMessage> glomMsgs = owner.glomMessages(conversation, offset,
                message.getMessages());

        if (callback != null) {
            ChatManager.PageResult result = new ChatManager.PageResult<>(message,
                    glomMsgs);
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(Throwable exception) {
        if (callback != null) {
            callback.onError(exception);
        }
    }

    /**
     * Raw type; may be null, in which case both outcomes are discarded.
     */
    final Callback2 callback;

    final long offset;

    final LMConversation conversation;

    LoadMessagesCallback(ChatManager owner,
            Callback2 callback,
            LMConversation conversation, long offset) {
        this.owner = owner;
        this.callback = callback;
        this.conversation = conversation;
        this.offset = offset;
    }

    final ChatManager owner;
}
