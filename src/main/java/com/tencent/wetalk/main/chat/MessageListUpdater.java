/*
 * Passes every non-null message list from the observed LiveData to the fragment's
 * onMessagesUpdated; null emissions are ignored.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;

import java.util.List;

import com.tencent.latte.im.message.LMMessage;

final class MessageListUpdater<T> implements Observer<List<? extends LMMessage>> {
    final BaseChatFragment controller;

    @Override
    public final void onChanged(List<? extends LMMessage> list) {
        if (list != null) {
            this.controller.onMessagesUpdated(list);
        }
    }

    MessageListUpdater(BaseChatFragment baseChatFragment) {
        this.controller = baseChatFragment;
    }
}
