/*
 * Pushes each new message list into the chat adapter, then shows any pending message. It scrolls
 * to the bottom only when the adapter was empty before the update.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;

import java.util.List;

import com.tencent.latte.im.message.LMMessage;

final class MessageListObserver<T> implements Observer<List<? extends LMMessage>> {
    final BaseChatFragment controller;

    @Override
    public final void onChanged(List<? extends LMMessage> list) {
        BaseChatFragment.getLogger().info("setItems: " + (list != null ? Integer.valueOf(list.size()) : null));
        // Emptiness is sampled before setItems replaces the items. Checking afterwards would see
        // the new items, and the first fill would no longer scroll.
        boolean isEmpty = this.controller.getMsgListAdapter().getItemCount() == 0;
        this.controller.getMsgListAdapter().setItems(list, false);
        this.controller.showPendingMessage();
        if (isEmpty) {
            this.controller.smoothScrollToBottom(false);
        }
    }

    MessageListObserver(BaseChatFragment baseChatFragment) {
        this.controller = baseChatFragment;
    }
}
