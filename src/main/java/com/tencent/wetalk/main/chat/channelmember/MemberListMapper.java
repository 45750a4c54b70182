/*
 * Stateless function, shared through INSTANCE, that pulls the member list out of a member list
 * response. It substitutes an empty list when the response carries none, so callers never receive
 * null and can treat an empty page and a missing list alike.
 */
package com.tencent.wetalk.main.chat.channelmember;

import java.util.List;

import com.tencent.wetalk.httpservice.ChannelMemberListResp;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MemberListMapper extends Lambda<List<? extends ChannelMember>> implements Function1<ChannelMemberListResp, List<? extends ChannelMember>> {
    public static final MemberListMapper INSTANCE = new MemberListMapper();

    @Override
    public final List<ChannelMember> invoke(ChannelMemberListResp channelMemberListResp) {
        List<ChannelMember> emptyList;
        // Only the response itself must be non-null; a null response throws.
        Intrinsics.checkParameterIsNotNull(channelMemberListResp, "it");
        List<ChannelMember> memberList = channelMemberListResp.getMemberList();
        if (memberList != null) {
            emptyList = memberList;
        } else {
            emptyList = CollectionsKt.emptyList();
        }
        return emptyList;
    }

    MemberListMapper() {
        super(1);
    }
}
