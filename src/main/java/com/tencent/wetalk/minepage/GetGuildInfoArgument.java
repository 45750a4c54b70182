/*
 * Lazy initializer for GuildNickNameFragment's guild info. It reads the "guild_info" Parcelable
 * from the fragment arguments and yields null when there are no arguments or no such entry.
 */
package com.tencent.wetalk.minepage;

import android.os.Bundle;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GetGuildInfoArgument extends Lambda<GuildInfo> implements Function0<GuildInfo> {
    final GuildNickNameFragment fragment;

    @Override
    public final GuildInfo invoke() {
        Bundle arguments = this.fragment.getArguments();
        GuildInfo guildInfo;
        if (arguments != null) {
            guildInfo = (GuildInfo)arguments.getParcelable("guild_info");
        } else {
            guildInfo = null;
        }

        return guildInfo;
    }

    GetGuildInfoArgument(GuildNickNameFragment fragment) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.fragment = fragment;
    }
}
