/*
 * Forwards the adapter's member check events to the fragment's member click handler. A check
 * passes false and an uncheck passes true as the second argument, so the flag is the inverse of
 * the new checked state.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.internal.Intrinsics;

public final class MemberActionHandler implements MemberActionListener {
    final RoomMemberAdapterProvider parent;

    MemberActionHandler(RoomMemberAdapterProvider roomMemberAdapterProvider) {
        this.parent = roomMemberAdapterProvider;
    }

    @Override
    public void onMemberChecked(MemberInfoNew memberInfoNew) {
        Intrinsics.checkParameterIsNotNull(memberInfoNew, "member");
        this.parent.fragment.onMemberClick(memberInfoNew, false);
    }

    @Override
    public void onMemberUnchecked(MemberInfoNew memberInfoNew) {
        Intrinsics.checkParameterIsNotNull(memberInfoNew, "member");
        this.parent.fragment.onMemberClick(memberInfoNew, true);
    }
}
