/*
 * Click listener that toggles between two states: if the view model reports an active action it
 * cancels it, otherwise it makes the fragment's panel visible.
 */
package com.tencent.wetalk.main.chat;

import android.view.View;

final
class ToggleActionClickListener implements View.OnClickListener {
    final ChatFragment chat;
    @Override
    public final void onClick(View view) {
        if(this.chat.requireViewModel().isActionActive()) {
            this.chat.requireViewModel().cancelAction();
        } else {
            ChatFragment.setPanelVisible(this.chat, true);
        }

    }

    ToggleActionClickListener(ChatFragment chat) {
        this.chat = chat;
    }
}
