/*
 * Feeds each new chat message list to the text-chat fragment's message adapter through
 * diffUpdateItems, reaching the adapter via a static accessor on the fragment.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.Observer;

import java.util.List;

import com.tencent.latte.im.message.LMMessage;

final class MessageListObserver<T> implements Observer<List<? extends LMMessage>> {
    final VoiceTextChatFragment owner;

    @Override
    final public void onChanged(List<? extends LMMessage> list) {
        VoiceTextChatFragment.getMsgListAdapter(this.owner).diffUpdateItems(list);
    }

    MessageListObserver(VoiceTextChatFragment fragment) {
        this.owner = fragment;
    }
}
