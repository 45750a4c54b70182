/*
 * Wraps an item click listener for a list popup: the wrapped listener handles the click first, and
 * the popup is dismissed afterward.
 */
package com.tencent.wetalk.main.chat;

import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class PopupItemClickListener implements AdapterView.OnItemClickListener {
    final ListPopupWindow popupWindow;
    final List items;
    final ChannelChatFragment chatFragment;
    final View anchorView;
    final AdapterView.OnItemClickListener listener;

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Because forwarding comes first, the wrapped listener runs while the popup is still
        // showing. If it throws, dismiss is never reached and the popup stays open.
        this.listener.onItemClick(parent, v, position, id);
        this.popupWindow.dismiss();
    }

    PopupItemClickListener(ListPopupWindow popupWindow, List items, ChannelChatFragment chatFragment, View anchorView, AdapterView.OnItemClickListener listener) {
        this.popupWindow = popupWindow;
        this.items = items;
        this.chatFragment = chatFragment;
        this.anchorView = anchorView;
        this.listener = listener;
    }
}
