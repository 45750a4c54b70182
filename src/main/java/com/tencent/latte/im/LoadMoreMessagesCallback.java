/*
 * Collects history across several pages into one list, then delivers a single result. Each
 * successful page appends to messages. While the page reports more, this same object is handed
 * back to the owner's history loader with the next cursor, so the chain continues until a page
 * without more. The full list is then glommed at the stored offset and wrapped in a PageResult. An
 * error on any page goes straight to the caller, and messages gathered so far are not delivered.
 */
package com.tencent.latte.im;

import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import java.util.List;

class LoadMoreMessagesCallback implements Callback2<MessagePage<LMMessage, Long>> {

    @Override
    public void onSuccess(MessagePage<LMMessage, Long> page) {

        // Appending before the hasMore check keeps the last page's messages. The list is the one
        // given to the constructor, so that object grows too.
        messages.addAll(page.getMessages());
        if (page.hasMore()) {
            // keep loading until the last page, collecting all messages
            owner.historyLoader.loadHistory(conversation.sessionId,
                    conversation.type, page.getNextCursor(), this);
        } else {
            // Reached once per chain, after the last page. For example, pages of 20, 20 and 5
            // messages give a 45-message list here.
            List<LMMessage> glomMsgs = owner.glomMessages(conversation, offset,
                    messages);
            if (callback != null) {
                ChatManager.PageResult result = new ChatManager.PageResult<>(
                        messages, glomMsgs);
                callback.onSuccess(result);
            }
        }

    }

    @Override
    public void onError(Throwable paramThrowable) {
        if (callback != null) {
            callback.onError(paramThrowable);
        }

    }

    final ChatManager owner;

    final long offset;

    final Callback2 callback;

    /**
     * Accumulator shared by every page of one chain; it must accept addAll.
     */
    final List<LMMessage> messages;

    final LMConversation conversation;

    LoadMoreMessagesCallback(ChatManager owner,
            Callback2 callback,
            List<LMMessage> messages, LMConversation conversation, long offset) {
        this.owner = owner;
        this.callback = callback;
        this.messages = messages;
        this.conversation = conversation;
        this.offset = offset;
    }

}
