package com.tencent.wetalk.main.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.tencent.latte.im.message.LMMessage;

import java.util.List;

final
class MsgPopupItemClickListener implements AdapterView.OnItemClickListener {
    final ChannelChatFragment chat;
    final List items;
    final LMMessage message;
    final View anchorView;
    final RecyclerView.ViewHolder holder;


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items are fetched by position, so the captured list must follow the popup's row order.
        // Every element must be a MessageMenuItem, or the cast fails.
        this.chat.onMenuItemClick((MessageMenuItem)this.items.get(position), this.message, this.anchorView, this.holder);
    }

    MsgPopupItemClickListener(ChannelChatFragment chat, List items, LMMessage message, View anchorView, RecyclerView.ViewHolder holder) {
        this.chat = chat;
        this.items = items;
        this.message = message;
        this.anchorView = anchorView;
        this.holder = holder;
    }
}
