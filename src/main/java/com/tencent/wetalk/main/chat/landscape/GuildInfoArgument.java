/*
 * Reads the GuildInfo parcelable stored under "guild_info" in a LandscapeChatFragment's arguments,
 * as a Kotlin zero-argument function.
 */
package com.tencent.wetalk.main.chat.landscape;

import android.os.Bundle;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildInfoArgument extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final LandscapeChatFragment fragment;

    @Override
    public final GuildInfo invoke() {
        Bundle arguments = fragment.getArguments();
        // Missing arguments throw; a missing key returns null.
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return (GuildInfo) arguments.getParcelable("guild_info");
    }

    GuildInfoArgument(LandscapeChatFragment landscapeChatFragment) {
        super(0);
        this.fragment = landscapeChatFragment;
    }
}
