/*
 * A predicate over pairs of a role and its members that is true when the role's member list has no
 * entries. It holds no state, so the single INSTANCE can be reused.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

final class EmptyMemberFilter extends Lambda implements Function1 {
    public static final EmptyMemberFilter INSTANCE = new EmptyMemberFilter();

    EmptyMemberFilter() {
        super(1);
    }

    public final boolean isEmptyMemberList(Pair<RoleOnlineInfo, ? extends List<MemberInfoNew>> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "it");
        // Only the second component is read. For example, a pair holding an empty list yields
        // true, and one holding two members yields false.
        return ((Collection) pair.component2()).size() <= 0;
    }

    @Override
    public Object invoke(Object pair) {
        return Boolean.valueOf(isEmptyMemberList((Pair) pair));
    }
}
