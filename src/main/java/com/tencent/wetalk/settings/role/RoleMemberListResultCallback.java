package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.GetRoleMemberResp;

import unnamed.aJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

final class RoleMemberListResultCallback extends oJ implements aJ {
    final RequestRoleMembersCoroutine coroutine;

    @Override
    public Object a(Object o) {
        onError((ApiErrorResponse) o);
        return kH.a;
    }

    /**
     * Converts the API error to a BaseError, so every RoleMembersModel listener receives the same
     * error type.
     */
    public final void onError(ApiErrorResponse<GetRoleMemberResp> it) {
        nJ.b(it, "it");
        this.coroutine.listener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }

    RoleMemberListResultCallback(RequestRoleMembersCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
