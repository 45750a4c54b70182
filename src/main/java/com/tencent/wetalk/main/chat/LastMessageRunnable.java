/*
 * Runnable that hands the fragment's pending new message, then its pending updated message, to the
 * view model, skipping whichever is null.
 */
package com.tencent.wetalk.main.chat;

import com.tencent.latte.im.message.LMMessage;

public final
class LastMessageRunnable implements Runnable {
    final ChatFragment chat;

    @Override
    public final void run() {
        LMMessage newMessage = ChatFragment.getNewMessage(this.chat);
        if(newMessage != null) {
            this.chat.requireViewModel().onNewMessage(newMessage);
        }

        // Checked separately from the new message, so an update is delivered even when no new
        // message is pending.
        LMMessage updatedMessage = ChatFragment.getUpdatedMessage(this.chat);
        if(updatedMessage != null) {
            this.chat.requireViewModel().onMessageUpdated(updatedMessage);
        }

    }

    public LastMessageRunnable(ChatFragment chat) {
        this.chat = chat;
    }
}
