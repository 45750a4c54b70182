package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.BtSetRoleMemberResp;

import unnamed.aJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

final class SetRoleMemberErrorCallback extends oJ implements aJ {
    final SetRoleMembersCoroutine coroutine;

    @Override
    public Object a(Object o) {
        onError((ApiErrorResponse) o);
        return kH.a;
    }

    /**
     * Converts the API error to a BaseError, so every RoleMembersModel listener receives the same
     * error type.
     */
    public final void onError(ApiErrorResponse<BtSetRoleMemberResp> it) {
        nJ.b(it, "it");
        this.coroutine.listener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }

    SetRoleMemberErrorCallback(SetRoleMembersCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
