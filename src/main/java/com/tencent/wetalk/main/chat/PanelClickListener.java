/*
 * Click listener that calls sendInputMessage on the channel chat fragment for any clicked view,
 * without hiding the keyboard first.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

final
class PanelClickListener implements View.OnClickListener {
    final ChannelChatFragment chat;

    @Override
    public final void onClick(View view) {
        chat.sendInputMessage();
    }

    PanelClickListener(ChannelChatFragment chat) {
        this.chat = chat;
    }
}
