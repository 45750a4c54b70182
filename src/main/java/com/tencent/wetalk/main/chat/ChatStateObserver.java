package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;

import unnamed.MessageRecord;
import unnamed.Resource;

final class ChatStateObserver<T> implements Observer<Resource<? extends MessageRecord>> {
    final BaseChatFragment controller;

    @Override
    public final void onChanged(Resource<? extends MessageRecord> resource) {
        // Null emissions are dropped, so only non-null resources reach onMessageResource.
        if (resource != null) {
            this.controller.onMessageResource(resource);
        }
    }

    ChatStateObserver(BaseChatFragment baseChatFragment) {
        this.controller = baseChatFragment;
    }
}
