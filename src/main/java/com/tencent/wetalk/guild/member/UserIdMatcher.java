/*
 * Predicate over members that is true when a member's user id equals the id stored in botId;
 * invoke casts the argument to MemberInfoNew.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserIdMatcher extends Lambda implements Function1 {
    final String botId;

    @Override
    public Object invoke(Object obj) {
        return matchesUserId((MemberInfoNew) obj);
    }

    public final boolean matchesUserId(MemberInfoNew memberInfoNew) {
        Intrinsics.checkParameterIsNotNull(memberInfoNew, "it");
        // areEqual also matches when both ids are null.
        return Intrinsics.areEqual((Object) memberInfoNew.getUserId(), (Object) this.botId);
    }

    UserIdMatcher(String str) {
        super(1);
        this.botId = str;
    }
}
