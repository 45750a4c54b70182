/*
 * Click listener that hides the keyboard, then sends the typed input through the channel chat
 * fragment.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

final
class SendClickListener implements View.OnClickListener {
    final ChannelChatFragment chat;

    @Override
    public final void onClick(View view) {
        chat.hideKeyboard();
        chat.sendInputMessage();
    }

    SendClickListener(ChannelChatFragment chat) {
        this.chat = chat;
    }
}
