/*
 * Passes the body of a successful role-member query to the RequestRoleMembersCoroutine listener,
 * after making sure its member list is not null.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetRoleMemberResp;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleMemberListSuccessCallback extends Lambda implements Function1 {
    final RequestRoleMembersCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        onSuccess((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onSuccess(ApiSuccessResponse<GetRoleMemberResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A missing member list is replaced in the body itself with an empty ArrayList, so
        // listeners can iterate it without a null check.
        if (it.getBody().getMemberList() == null) {
            it.getBody().setMemberList(new ArrayList<>());
        }
        this.coroutine.listener.onSuccess(it.getBody());
    }

    RoleMemberListSuccessCallback(RequestRoleMembersCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
