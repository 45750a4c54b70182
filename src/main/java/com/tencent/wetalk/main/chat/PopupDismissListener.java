/*
 * When the message popup closes, sets the channel chat fragment's stored popup window to null. The
 * items, anchor and item listener are held but not read in onDismiss.
 */
package com.tencent.wetalk.main.chat;

import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import java.util.List;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final List items;
    final ChannelChatFragment chatFragment;
    final View anchorView;
    final AdapterView.OnItemClickListener listener;

    @Override
    public final void onDismiss() {
        this.chatFragment.setMessagePopupWindow(null);
    }

    PopupDismissListener(List items, ChannelChatFragment chatFragment, View anchorView, AdapterView.OnItemClickListener listener) {
        this.items = items;
        this.chatFragment = chatFragment;
        this.anchorView = anchorView;
        this.listener = listener;
    }
}
