/*
 * Converts a list reply into a map from user id to member, the same map shape that
 * GuildMemberCacheCallback reads from a reply body.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** The members of a batch reply by user id. */
final class GuildMemberMapper extends Lambda<Map<String, GuildMemberInfo>> implements Function1<ListDataResponse<GuildMemberInfo>, Map<String, GuildMemberInfo>> {
    public static final GuildMemberMapper INSTANCE = new GuildMemberMapper();

    private GuildMemberMapper() {
        super(1);
    }

    @Override
    public Map<String, GuildMemberInfo> invoke(ListDataResponse<GuildMemberInfo> rsp) {
        // LinkedHashMap keeps the order of the reply. A null list gives an empty map, never null.
        Map<String, GuildMemberInfo> members = new LinkedHashMap<>();
        if (rsp.dataList != null) {
            for (GuildMemberInfo member : rsp.dataList) {
                // A repeated user id overwrites the earlier entry but keeps its slot. For example,
                // ids a, b, a give two entries in the order a, b, and a holds the second member's
                // info.
                members.put(member.userId, member);
            }
        }
        return members;
    }
}
