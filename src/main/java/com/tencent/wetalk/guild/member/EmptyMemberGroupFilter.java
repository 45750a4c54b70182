/*
 * Predicate over (role, members) pairs that is true when the member list has no entries, letting
 * callers pick out roles with nobody in them.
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

final class EmptyMemberGroupFilter extends Lambda implements Function1 {
    public static final EmptyMemberGroupFilter INSTANCE = new EmptyMemberGroupFilter();

    @Override
    public Object invoke(Object obj) {
        return isEmptyMembers((Pair) obj);
    }

    public final boolean isEmptyMembers(Pair<RoleOnlineInfo, ? extends List<MemberInfoNew>> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "it");
        // Size is never negative, so <= 0 means exactly empty; a null list throws
        // NullPointerException at size().
        return ((Collection<MemberInfoNew>) pair.component2()).size() <= 0;
    }

    EmptyMemberGroupFilter() {
        super(1);
    }
}
