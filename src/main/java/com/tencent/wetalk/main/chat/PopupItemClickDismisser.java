/*
 * Item click listener that wraps another one for a ListPopupWindow: each click is forwarded
 * unchanged to the wrapped listener, then the window is dismissed.
 */
package com.tencent.wetalk.main.chat;

import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final
class PopupItemClickDismisser implements AdapterView.OnItemClickListener {
    final ListPopupWindow window;
    final List items;
    final ChannelChatFragment chat;
    final View anchorView;
    final AdapterView.OnItemClickListener listener;


    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.listener.onItemClick(parent, view, position, id);
        // Dismissal follows delegation, so the wrapped listener runs while the popup still shows,
        // and an exception there leaves it open.
        this.window.dismiss();
    }

    PopupItemClickDismisser(ListPopupWindow window, List items, ChannelChatFragment chat, View anchorView, AdapterView.OnItemClickListener listener) {
        this.window = window;
        this.items = items;
        this.chat = chat;
        this.anchorView = anchorView;
        this.listener = listener;
    }
}
