package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.BtSetRoleMemberResp;

import unnamed.aJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

final class SetRoleMemberResultCallback extends oJ implements aJ {
    final SetRoleMembersCoroutine coroutine;

    @Override
    public Object a(Object o) {
        onSuccess((ApiSuccessResponse) o);
        return kH.a;
    }

    /**
     * Hands only the body's result info to the listener, not the whole response.
     */
    public final void onSuccess(ApiSuccessResponse<BtSetRoleMemberResp> it) {
        nJ.b(it, "it");
        this.coroutine.listener.onSuccess(it.getBody().getResultInfo());
    }

    SetRoleMemberResultCallback(SetRoleMembersCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
