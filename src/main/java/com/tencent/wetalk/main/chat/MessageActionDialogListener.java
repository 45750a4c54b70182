/*
 * Dialog button listener that closes the dialog, then has the channel chat's view model resend the
 * message captured at construction.
 */
package com.tencent.wetalk.main.chat;

import android.content.DialogInterface;

import com.tencent.latte.im.message.LMMessage;

final
class MessageActionDialogListener implements DialogInterface.OnClickListener {
    final ChannelChatFragment chat;
    final int position;
    final LMMessage message;


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dismissing before the resend closes the dialog even if resending throws.
        dialogInterface.dismiss();
        this.chat.requireChatViewModel().resendMessage(this.message);
    }

    MessageActionDialogListener(ChannelChatFragment chat, int position, LMMessage message) {
        this.chat = chat;
        this.position = position;
        this.message = message;
    }
}
