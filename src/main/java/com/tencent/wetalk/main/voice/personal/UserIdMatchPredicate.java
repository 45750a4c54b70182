package com.tencent.wetalk.main.voice.personal;

import com.tencent.wetalk.main.voice.VoiceMemberItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class UserIdMatchPredicate extends Lambda implements Function1 {
    final RemoveUserResultCallback callback;

    @Override
    public Object invoke(Object member) {
        return matchesUserId((VoiceMemberItem)member);
    }

    /**
     * True when the member's user id equals the callback's userId. areEqual also matches two
     * nulls.
     */
    public final boolean matchesUserId(VoiceMemberItem it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Intrinsics.areEqual((Object)it.getUserId(), (Object)callback.userId);
    }

    UserIdMatchPredicate(RemoveUserResultCallback callback) {
        super(1);
        this.callback = callback;
    }
}
