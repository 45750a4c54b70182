package com.tencent.wetalk.main.chat;

public final
class ChatReloadRunnable implements Runnable {
    final ChatFragment chat;


    @Override
    public final void run() {
        // This wraps refreshChat so it can be posted or scheduled as a Runnable.
        ChatFragment.refreshChat(this.chat);
    }

    public ChatReloadRunnable(ChatFragment chat) {
        this.chat = chat;
    }
}
