/*
 * When the channel password dialog closes without an entered password, shows the fragment's error
 * page. The error has code -1, the REQUIRED_PASSWORD tag and the need-password message.
 */
package com.tencent.wetalk.main.chat;

import android.content.DialogInterface;

import com.tencent.wetalk.R;
import com.tencent.wetalk.channel.PasswordDialog;

import unnamed.BaseError;
import unnamed.ErrorResult;
import kotlin.jvm.internal.Intrinsics;

final class PasswordDismissListener implements DialogInterface.OnDismissListener {
    final PasswordDialog channel;
    final ChannelChatFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // A null context means the fragment can no longer load strings or show UI, so nothing is
        // done.
        if (this.fragment.getContext() == null) {
            return;
        }
        // Only a null input leads to the error page; any entered value means this listener does
        // nothing.
        if (this.channel.getInputPassword() == null) {
            ChannelChatFragment channelChatFragment = this.fragment;
            ErrorResult result = new BaseError(-1, "REQUIRED_PASSWORD", channelChatFragment.getString(R.string.need_password_tips)).toResult();
            Intrinsics.checkExpressionValueIsNotNull((Object) result, "BaseError(\n             …          ).toResult()");
            channelChatFragment.showErrorFragment(result);
        }
    }

    PasswordDismissListener(PasswordDialog passwordDialog, ChannelChatFragment channelChatFragment) {
        this.channel = passwordDialog;
        this.fragment = channelChatFragment;
    }
}
