/*
 * Forwards each non-null message resource from the observed LiveData to the chat fragment's
 * onMessageResource handler.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;

import com.tencent.latte.im.message.LMMessage;
import unnamed.Resource;

final class ChatStateObserver<T> implements Observer<Resource<? extends LMMessage>> {
    final BaseChatFragment controller;

    @Override
    public final void onChanged(Resource<? extends LMMessage> resource) {
        // Null emissions are dropped, so the handler only receives actual resources.
        if (resource != null) {
            this.controller.onMessageResource(resource);
        }
    }

    ChatStateObserver(BaseChatFragment baseChatFragment) {
        this.controller = baseChatFragment;
    }
}
