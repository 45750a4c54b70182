/*
 * Password callback for the channel detail screen. For each confirmed password it launches, on the
 * activity's lifecycle, a coroutine that submits the password together with the dialog. It returns
 * false so the confirm listener leaves the dialog open; the submit code receives the dialog for
 * anything that follows.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PasswordSubmitLambda extends Lambda implements Function1 {
    final ChannelDetailActivity activity;
    final PasswordDialog passwordDialog;

    @Override
    public Object invoke(Object obj) {
        // Boxes the boolean for the generic Function1 contract; the argument must be a String.
        return Boolean.valueOf(onPasswordEntered((String) obj));
    }

    // Starts the password update and keeps the dialog open
    public final boolean onPasswordEntered(String str) {
        Intrinsics.checkParameterIsNotNull(str, "password");
        LifecycleCoroutinesKt.launchLifecycle(this.activity, (scope, continuation) -> ChannelPasswordModifyCoroutineKt.submitChannelPassword(this.activity, str, this.passwordDialog, continuation));
        // Returned as soon as the coroutine is launched, before the submit finishes.
        return false;
    }

    PasswordSubmitLambda(PasswordDialog passwordDialog, ChannelDetailActivity channelDetailActivity) {
        super(1);
        this.passwordDialog = passwordDialog;
        this.activity = channelDetailActivity;
    }
}
