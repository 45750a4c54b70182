/*
 * Extracts the member list from a voice-members response and returns an empty list when the
 * response has none, so this mapping never yields null.
 */
package com.tencent.wetalk.main.voice.channelmember;

import com.tencent.wetalk.httpservice.GetVoiceMembersResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class MemberListMapper extends Lambda<List<? extends GuildMemberInfo>> implements Function1<GetVoiceMembersResp, List<? extends GuildMemberInfo>> {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final MemberListMapper INSTANCE = new MemberListMapper();

    MemberListMapper() {
        super(1);
    }

    @Override
    public final List<GuildMemberInfo> invoke(GetVoiceMembersResp it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        List<GuildMemberInfo> memberList = it.getMemberList();
        if (memberList != null) {
            return memberList;
        }
        return CollectionsKt.emptyList();
    }
}
