/*
 * Wraps a loaded message page into a ChatManager.PageResult for the caller. Unlike
 * LoadMessagesCallback, it gives the whole page, not just its message list, to the owner's
 * glomMessagePage with the stored conversation and offset. Errors pass straight through. A null
 * caller callback drops the result.
 */
package com.tencent.latte.im;

import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import java.util.List;

class LoadMessagesPageCallback implements Callback2<MessagePage<LMMessage, Long>> {

    @Override
    public void onSuccess(MessagePage<LMMessage, Long> page) {
        // Runs before the null check, so the owner's glomMessagePage is called even when no caller
        // callback exists.
        final List<LMMessage> glomMsgs = owner.glomMessagePage(conversation, offset,
                page);
        if (callback != null) {
            ChatManager.PageResult result = new ChatManager.PageResult<>(
                    page, glomMsgs);
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(Throwable exception) {
        if (callback != null) {
            callback.onError(exception);
        }
    }

    final Callback2 callback;

    final LMConversation conversation;

    final long offset;

    final ChatManager owner;

    LoadMessagesPageCallback(ChatManager owner,
            Callback2 callback,
            LMConversation conversation, long offset) {
        this.owner = owner;
        this.callback = callback;
        this.conversation = conversation;
        this.offset = offset;
    }

}
