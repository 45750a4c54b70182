package com.tencent.wetalk.channel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the password entered in the dialog: it passes it to the activity, then closes the
 * dialog.
 */
final class ChannelPasswordCallback extends Lambda implements Function1 {
    final PasswordDialog dialog;
    final ChannelDetailSettingActivity activity;

    @Override
    public Object invoke(Object obj) {
        return Boolean.valueOf(onPasswordConfirmed((String) obj));
    }

    public final boolean onPasswordConfirmed(String password) {
        Intrinsics.checkParameterIsNotNull(password, "password");
        // The password is handed over before dismiss, so the dialog closes only after the activity
        // has received it.
        ChannelDetailSettingActivity.access$onChannelPasswordModify(this.activity, password);
        this.dialog.dismiss();
        // Always returns false, whatever the activity does with the password.
        return false;
    }

    ChannelPasswordCallback(PasswordDialog passwordDialog, ChannelDetailSettingActivity channelDetailSettingActivity) {
        super(1);
        this.dialog = passwordDialog;
        this.activity = channelDetailSettingActivity;
    }
}
