/*
 * Click handler for a confirmation dialog button. It closes the dialog, then runs the channel
 * message-menu coroutine for the chosen message, launched with the fragment as lifecycle owner.
 */
package com.tencent.wetalk.main.chat;

import android.content.DialogInterface;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;

import com.tencent.latte.im.message.LMMessage;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final ChannelChatFragment fragment;
    final LMMessage message;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // The message is captured at construction, so the coroutine acts on the message the dialog
        // was opened for.
        LifecycleCoroutinesKt.launchLifecycle(this.fragment, (scope, continuation) -> ChannelMessageMenuCoroutineKt.channelMessageMenu(this.fragment, this.message, continuation));
    }

    ConfirmDeleteListener(ChannelChatFragment channelChatFragment, LMMessage messageRecord) {
        this.fragment = channelChatFragment;
        this.message = messageRecord;
    }
}
