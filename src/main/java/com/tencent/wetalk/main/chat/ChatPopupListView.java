/*
 * Subclass of ka that keeps a ChatFragment reference and overrides j to return -1.
 */
package com.tencent.wetalk.main.chat;

import android.content.Context;

public final
class ChatPopupListView extends android.support.v7.widget.ka {
    final ChatFragment chat;

    @Override
    protected int j() {
        return -1;
    }

    ChatPopupListView(ChatFragment chat, Context context) {
        super(context);
        this.chat = chat;
    }
}
