/*
 * Success handler for a batch member request whose body is already keyed by user id; only the
 * map's values are read, and each member is passed on to the member repository's cache update.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** Puts every member of a batch reply into the member cache. */
final class GuildMemberCacheCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<Map<String, GuildMemberInfo>>, Unit> {
    public static final GuildMemberCacheCallback INSTANCE = new GuildMemberCacheCallback();

    private GuildMemberCacheCallback() {
        super(1);
    }

    @Override
    public Unit invoke(ApiSuccessResponse<Map<String, GuildMemberInfo>> it) {
        // An empty map caches nothing. The map keys are never read here, so only the member
        // objects themselves reach the cache.
        for (GuildMemberInfo member : it.getBody().values()) {
            GuildMemberRepository.INSTANCE.updateCache(member, true, false);
        }
        return Unit.INSTANCE;
    }
}
