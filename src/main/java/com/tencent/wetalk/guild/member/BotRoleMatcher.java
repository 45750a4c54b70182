/*
 * Predicate over (role, members) pairs that is true when the pair's role has the same role id as
 * the role captured at construction.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BotRoleMatcher extends Lambda implements Function1 {
    final RoleOnlineInfo botRole;

    @Override
    public Object invoke(Object obj) {
        return matchesBotRole((Pair) obj);
    }

    public final boolean matchesBotRole(Pair<RoleOnlineInfo, ? extends List<MemberInfoNew>> pair) {
        Intrinsics.checkParameterIsNotNull(pair, "it");
        // Only the first element is compared and the member list is ignored; areEqual counts two
        // null role ids as a match, while a null botRole throws here.
        return Intrinsics.areEqual((Object) pair.component1().getRoleId(), (Object) this.botRole.getRoleId());
    }

    BotRoleMatcher(RoleOnlineInfo botRole) {
        super(1);
        this.botRole = botRole;
    }
}
