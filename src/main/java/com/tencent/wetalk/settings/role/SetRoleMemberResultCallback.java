/*
 * Forwards the result info from a successful set-role-members response to the
 * SetRoleMembersCoroutine listener.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.BtSetRoleMemberResp;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetRoleMemberResultCallback extends Lambda implements Function1 {
    final SetRoleMembersCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        onSuccess((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onSuccess(ApiSuccessResponse<BtSetRoleMemberResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only getResultInfo() is passed on and the rest of the body is dropped; a null result
        // info is forwarded unchanged.
        this.coroutine.listener.onSuccess(it.getBody().getResultInfo());
    }

    SetRoleMemberResultCallback(SetRoleMembersCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
