/*
 * Reads the ChannelInfo parcelable stored under "channel_info" in a LandscapeChatFragment's
 * arguments, as a Kotlin zero-argument function that is evaluated each time invoke is called.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.os.Bundle;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelInfoArgument extends Lambda<ChannelInfo> implements Function0<ChannelInfo> {
    final LandscapeChatFragment fragment;

    @Override
    public final ChannelInfo invoke() {
        Bundle arguments = fragment.getArguments();
        // A missing arguments bundle throws instead of returning null, while a bundle that lacks
        // the key yields null.
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (ChannelInfo) arguments.getParcelable("channel_info");
    }

    ChannelInfoArgument(LandscapeChatFragment landscapeChatFragment) {
        // The 0 passed up is the function's arity.
        super(0);
        this.fragment = landscapeChatFragment;
    }
}
