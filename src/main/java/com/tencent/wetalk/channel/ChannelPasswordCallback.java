/*
 * Callback that receives the password a PasswordDialog confirms. It hands the text to the settings
 * activity's onChannelPasswordModify and then dismisses the dialog.
 */
package com.tencent.wetalk.channel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelPasswordCallback extends Lambda<Boolean> implements Function1<String, Boolean> {
    final PasswordDialog dialog;
    final ChannelDetailSettingActivity activity;

    @Override
    public Boolean invoke(String obj) {
        return Boolean.valueOf(onPasswordConfirmed(obj));
    }

    public final boolean onPasswordConfirmed(String password) {
        // A null password throws here, before the activity is touched.
        Intrinsics.checkParameterIsNotNull(password, "password");
        this.activity.onChannelPasswordModify(password);
        this.dialog.dismiss();
        // Returns false on every confirmation.
        return false;
    }

    ChannelPasswordCallback(PasswordDialog passwordDialog, ChannelDetailSettingActivity channelDetailSettingActivity) {
        // The 1 passed to Lambda is the function's arity of one argument.
        super(1);
        this.dialog = passwordDialog;
        this.activity = channelDetailSettingActivity;
    }
}
