/*
 * Click listener that reloads the channel chat by calling refreshData on the fragment, whichever
 * view was clicked.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

final
class ChatClickListener implements View.OnClickListener {
    final ChannelChatFragment chat;

    @Override
    public final void onClick(View view) {
        chat.refreshData();
    }

    ChatClickListener(ChannelChatFragment chat) {
        this.chat = chat;
    }
}
