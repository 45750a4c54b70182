package com.tencent.wetalk.main.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import com.tencent.latte.im.message.LMMessage;

/**
 * Maps a popup row position to its MessageMenuItem and forwards it with the message, anchor and
 * holder. Items must match row order; an out-of-range position throws.
 */
final class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final ChannelChatFragment chatFragment;
    final List items;
    final LMMessage menu;
    final View anchorView;
    final RecyclerView.ViewHolder viewHolder;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.chatFragment.onMenuItemClick((MessageMenuItem)this.items.get(position), this.menu, this.anchorView, this.viewHolder);
    }

    MessageItemClickListener(ChannelChatFragment chatFragment, List items, LMMessage menu, View anchorView, RecyclerView.ViewHolder viewHolder) {
        this.chatFragment = chatFragment;
        this.items = items;
        this.menu = menu;
        this.anchorView = anchorView;
        this.viewHolder = viewHolder;
    }
}
