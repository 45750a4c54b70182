package com.tencent.wetalk.repository;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Picks this user's entry from a map keyed by user id and stamps guildId and userId onto it.
 */
final class GuildMemberExtractor extends Lambda<GuildMemberInfo> implements Function1<Map<String, ? extends GuildMemberInfo>, GuildMemberInfo> {

    final Continuation continuation;
    final String guildId;
    final String userId;

    @Override
    public final GuildMemberInfo invoke(Map<String, ? extends GuildMemberInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The map entry itself is mutated, not a copy.
        GuildMemberInfo guildMemberInfo = it.get(this.userId);
        if(guildMemberInfo != null) {
            guildMemberInfo.guildId = this.guildId;
            guildMemberInfo.userId = this.userId;
            if(guildMemberInfo != null) {
                return guildMemberInfo;
            }
        }

        // A response without this user's entry is a failure, not a null result.
        throw new IllegalStateException("Invalid response");
    }

    GuildMemberExtractor(Continuation continuation, String guildId, String userId) {
        super(1);
        this.continuation = continuation;
        this.guildId = guildId;
        this.userId = userId;
    }
}
