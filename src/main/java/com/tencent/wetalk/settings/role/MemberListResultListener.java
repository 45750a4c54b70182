/*
 * Error branch of a guild-member query. Given an ApiErrorResponse, it converts the carried error
 * with toBaseError and passes it to onError of the listener held by the
 * RequestRoomMembersCoroutine that created it.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.QueryGuildMemberWithPermissionResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class MemberListResultListener extends Lambda implements Function1 {
    final RequestRoomMembersCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        // The cast is unchecked, so an argument that is not an ApiErrorResponse throws
        // ClassCastException before any listener is called.
        onResult((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void onResult(final ApiErrorResponse<QueryGuildMemberWithPermissionResp> it){
        Intrinsics.checkParameterIsNotNull(it,"it");
        coroutine.listener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }

    MemberListResultListener(RequestRoomMembersCoroutine requestRoomMembersCoroutine) {
        super(1);
        this.coroutine = requestRoomMembersCoroutine;
    }
}
