/*
 * Failure callback for a role load started by a MemberRoleChangeCoroutine. Instead of applying new
 * roles, it refreshes that coroutine's member from the server.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class RoleLoadFailureCallback extends Lambda<Unit> implements Mapper<ApiErrorResponse, Unit> {
    /**
     * The enclosing coroutine object, which supplies the member key.
     */
    final MemberRoleChangeCoroutine this$0;

    RoleLoadFailureCallback(MemberRoleChangeCoroutine memberRoleChangeCoroutine) {
        super(1);
        this.this$0 = memberRoleChangeCoroutine;
    }

    public final void onRolesLoadFailed(ApiErrorResponse<GuildRoleInfo> apiErrorResponse) {
        // The error is not inspected; any failure leads to the same refresh.
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        GuildMemberRepository.INSTANCE.refreshMember(this.this$0.$key);
    }

    @Override
    public Unit invoke(ApiErrorResponse obj) {
        onRolesLoadFailed((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }
}
