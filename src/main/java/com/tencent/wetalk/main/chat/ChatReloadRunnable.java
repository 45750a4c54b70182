package com.tencent.wetalk.main.chat;

public final
class ChatReloadRunnable implements Runnable {
    final ChannelChatFragment chat;


    @Override
    public final void run() {
        // This wraps refreshData so it can be posted or scheduled as a Runnable.
        this.chat.refreshData();
    }

    public ChatReloadRunnable(ChannelChatFragment chat) {
        this.chat = chat;
    }
}
