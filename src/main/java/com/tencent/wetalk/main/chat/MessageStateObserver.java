/*
 * Observer that forwards each non-null message Resource to the channel chat fragment's
 * onMessageResource, so the fragment never receives a null emission.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;

import com.tencent.latte.im.message.LMMessage;
import unnamed.Resource;

final
class MessageStateObserver implements Observer<Resource<? extends LMMessage>> {
    final ChannelChatFragment chat;

    @Override
    public final void onChanged(Resource<? extends LMMessage> it) {
        if (it != null) {
            chat.onMessageResource(it);
        }
    }

    MessageStateObserver(ChannelChatFragment chat) {
        this.chat = chat;
    }
}
