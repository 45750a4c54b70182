/*
 * One-argument function that passes the password typed into the channel dialog to the chat view
 * model's joinWithPassword and always returns true.
 */
package com.tencent.wetalk.main.chat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class PasswordInputHandler extends Lambda implements Function1 {
    final ChannelChatFragment fragment;

    @Override
    public Object invoke(Object o) {
        // The untyped Function1 entry casts its argument to String, so a non-String argument
        // throws ClassCastException.
        return submitPassword((String) o);
    }

    public final boolean submitPassword(String str) {
        Intrinsics.checkParameterIsNotNull(str, "password");
        this.fragment.requireChatViewModel().joinWithPassword(str);
        return true;
    }

    PasswordInputHandler(ChannelChatFragment channelChatFragment) {
        super(1);
        this.fragment = channelChatFragment;
    }
}
