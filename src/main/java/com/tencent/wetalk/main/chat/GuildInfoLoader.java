/*
 * Reads the GuildInfo parcelable stored under the "guild_info" key of the fragment's arguments,
 * exposed as a no-argument Function0 supplier.
 */
package com.tencent.wetalk.main.chat;

import android.os.Bundle;
import android.os.Parcelable;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildInfoLoader extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final ChannelChatFragment fragment;

    @Override
    public final GuildInfo invoke() {
        // Both the arguments bundle and the parcelable are required; if either is missing, a
        // null-pointer exception is thrown instead of returning null.
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            Parcelable parcelable = arguments.getParcelable("guild_info");
            if (parcelable != null) {
                return (GuildInfo) parcelable;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    GuildInfoLoader(ChannelChatFragment channelChatFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = channelChatFragment;
    }
}
