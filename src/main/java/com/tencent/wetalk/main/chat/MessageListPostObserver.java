/*
 * Observer that, on each message list change, posts a MessageListRefreshRunnable to the msg_list
 * RecyclerView, so the fragment's refreshData runs on a later UI-thread pass rather than inside
 * the change callback.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;
import android.support.v7.widget.RecyclerView;

import com.tencent.latte.im.message.LMMessage;
import com.tencent.wetalk.ViewIds;

import java.util.List;

final
class MessageListPostObserver implements Observer<List<? extends LMMessage>> {
    final ChannelChatFragment host;


    @Override
    public final void onChanged(List<? extends LMMessage> messages) {
        ((RecyclerView)this.host.findCachedViewById(ViewIds.msg_list)).post((Runnable)(new MessageListRefreshRunnable(this)));
    }

    MessageListPostObserver(ChannelChatFragment host) {
        this.host = host;
    }
}
