/*
 * Converts a failed set-role-members response into a BaseError and hands it to the listener of
 * SetRoleMembersCoroutine.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.BtSetRoleMemberResp;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SetRoleMemberErrorCallback extends Lambda implements Function1 {
    final SetRoleMembersCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        // Casts to ApiErrorResponse; the Unit return satisfies Function1.
        onError((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void onError(ApiErrorResponse<BtSetRoleMemberResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The listener receives only the converted error, not the rest of the response.
        this.coroutine.listener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }

    SetRoleMemberErrorCallback(SetRoleMembersCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
