/*
 * Lazy initializer that reads the guild id from the fragment's arguments under arg.guildid, the
 * key newInstance writes. It throws when either the arguments bundle or that key is missing, so
 * the fragment must be created through newInstance.
 */
package com.tencent.wetalk.main.chat.bot;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GuildIdArgumentProvider extends Lambda<String> implements Function0<String> {
    final GuildBotListFragment fragment;

    @Override
    public final String invoke() {
        Bundle arguments = this.fragment.getArguments();
        if(arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String guildId = arguments.getString("arg.guildid");
        if(guildId == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        return guildId;
    }

    GuildIdArgumentProvider(com.tencent.wetalk.main.chat.bot.GuildBotListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
