/*
 * Turns a failed role-member query response into a BaseError and passes it to the listener held by
 * RequestRoleMembersCoroutine.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.GetRoleMemberResp;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleMemberListResultCallback extends Lambda implements Function1 {
    final RequestRoleMembersCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        // Casts to ApiErrorResponse and returns Unit to satisfy Function1.
        onError((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void onError(ApiErrorResponse<GetRoleMemberResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // toBaseError converts the response error into the BaseError type that
        // GetRoleMemberCallback.onError expects.
        this.coroutine.listener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }

    RoleMemberListResultCallback(RequestRoleMembersCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
