/*
 * Predicate for RemoveGuildUserAction that matches an item when its user id equals the action's
 * userId. Because the comparison uses areEqual, two null ids also count as a match.
 */
package com.tencent.wetalk.main.voice.guild;

import com.tencent.wetalk.main.voice.VoiceMemberItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class RemoveGuildUserMatcher extends Lambda implements Function1 {
    final RemoveGuildUserAction action;

    @Override
    public Object invoke(Object o) {
        // The boolean is autoboxed, because the untyped invoke has to return an Object.
        return matches((VoiceMemberItem) o);
    }

    public final boolean matches(VoiceMemberItem it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Intrinsics.areEqual((Object) it.getUserId(), (Object) action.userId);
    }

    RemoveGuildUserMatcher(RemoveGuildUserAction action) {
        super(1);
        this.action = action;
    }
}
