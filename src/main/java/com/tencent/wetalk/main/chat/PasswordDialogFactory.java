/*
 * A no-argument function that builds a new PasswordDialog on each call, using the chat fragment's
 * context and the channel password title string.
 */
package com.tencent.wetalk.main.chat;

import com.tencent.wetalk.R;
import com.tencent.wetalk.channel.PasswordDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PasswordDialogFactory extends Lambda<PasswordDialog> implements Function0<PasswordDialog> {
    final ChannelChatFragment chatFragment;

    @Override
    public final PasswordDialog invoke() {
        // Mask 4 makes the third constructor parameter take its default, so the null passed here
        // is not used.
        final PasswordDialog dialog = new PasswordDialog(chatFragment.getContext(), chatFragment.getString(R.string.channel_password_dialog_title), (String)null, 4, (DefaultConstructorMarker)null);
        return dialog;
    }

    PasswordDialogFactory(ChannelChatFragment chatFragment) {
        super(0);
        this.chatFragment = chatFragment;
    }
}
