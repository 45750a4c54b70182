/*
 * Predicate over a pair of role info and its member list that matches pairs whose list is empty.
 * It holds no state, so one INSTANCE is shared.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;
import com.tencent.wetalk.httpservice.model.RoleOnlineInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;

final class EmptyRoleFilter extends Lambda implements Function1 {
    public static final EmptyRoleFilter INSTANCE = new EmptyRoleFilter();

    @Override
    public Object invoke(Object o) {
        // Untyped entry point: it casts the argument to Pair and boxes the boolean result. An
        // argument that is not a Pair throws ClassCastException.
        return invoke((Pair) o);
    }

    /**
     * True when the list in the pair's second slot has no elements.
     */
    public final boolean invoke(Pair<RoleOnlineInfo, ? extends List<MemberInfoNew>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ((List) it.getSecond()).size() <= 0;
    }

    EmptyRoleFilter() {
        super(1);
    }
}
