package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;

import com.tencent.latte.im.message.LMMessage;
import com.tencent.wetalk.core.model.Resource;

final
class MessageStateObserver implements Observer<Resource<? extends LMMessage>> {
    final ChatFragment chat;

    @Override
    public final void onChanged(Resource<? extends LMMessage> it) {
        // LiveData can deliver null. Such updates are ignored rather than passed to
        // handleMessageStatus.
        if (it != null) {
            ChatFragment.handleMessageStatus(chat, it);
        }
    }

    MessageStateObserver(ChatFragment chat) {
        this.chat = chat;
    }
}
