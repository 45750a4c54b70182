/*
 * Routes the member adapter's selection events to AtMemberSelectActivity. The at-all event hides
 * the title bar, and both a member pick and a more-click return that member to the activity in the
 * same way.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.internal.Intrinsics;

public final class AtMemberSelectCallbacks implements AtSelectListener {
    final AdapterLazy owner;

    AtMemberSelectCallbacks(AdapterLazy owner) {
        this.owner = owner;
    }

    @Override
    public void onAtAllSelected() {
        this.owner.activity.hideTitleBar();
    }

    @Override
    public void onMemberMoreClick(MemberInfoNew member) {
        Intrinsics.checkParameterIsNotNull(member, "member");
        this.owner.activity.returnSelectMember(member);
    }

    @Override
    public void onMemberSelected(MemberInfoNew member) {
        Intrinsics.checkParameterIsNotNull(member, "member");
        this.owner.activity.returnSelectMember(member);
    }
}
