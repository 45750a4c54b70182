/*
 * Predicate that matches the member whose user id equals the signed-in user's id from AppInfoKt.
 * It holds no state, so one INSTANCE is shared.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.httpservice.model.MemberInfoNew;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SelfMemberFilter extends Lambda implements Function1 {
    public static final SelfMemberFilter INSTANCE = new SelfMemberFilter();

    @Override
    public Object invoke(Object o) {
        // Untyped entry point: it casts the argument to MemberInfoNew and boxes the result.
        return invoke((MemberInfoNew) o);
    }

    public final boolean invoke(MemberInfoNew member) {
        Intrinsics.checkParameterIsNotNull(member, "member");
        return Intrinsics.areEqual(member.getUserId(), AppInfoKt.getUserId());
    }

    SelfMemberFilter() {
        super(1);
    }
}
