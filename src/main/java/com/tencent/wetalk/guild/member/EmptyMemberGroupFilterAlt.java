/*
 * Predicate over (role, members) pairs that is true when the role's member list is empty; the
 * shared INSTANCE holds no state, so it can be reused for every call.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyMemberGroupFilterAlt extends Lambda implements Function1 {
    public static final EmptyMemberGroupFilterAlt INSTANCE = new EmptyMemberGroupFilterAlt();

    @Override
    public Object invoke(Object obj) {
        return isEmptyMembers((Pair) obj);
    }

    public final boolean isEmptyMembers(Pair<RoleOnlineInfo, ? extends List<MemberInfoNew>> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "it");
        // Size cannot be negative, so <= 0 is an emptiness test; a null member list throws
        // NullPointerException at size().
        return ((Collection<MemberInfoNew>) pair.component2()).size() <= 0;
    }

    EmptyMemberGroupFilterAlt() {
        super(1);
    }
}
