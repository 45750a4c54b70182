package com.tencent.wetalk.main.chat;

import android.view.View;

final
class PanelClickListener implements View.OnClickListener {
    final ChatFragment chat;

    @Override
    public final void onClick(View view) {
        // This calls the public sendMessage directly rather than the static sendTextMessage used
        // by the send button.
        chat.sendMessage();
    }

    PanelClickListener(ChatFragment chat) {
        this.chat = chat;
    }
}
