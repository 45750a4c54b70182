package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetRoleMemberResp;

import java.util.ArrayList;

import unnamed.aJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

final class RoleMemberListSuccessCallback extends oJ implements aJ {
    final RequestRoleMembersCoroutine coroutine;

    @Override
    public Object a(Object o) {
        onSuccess((ApiSuccessResponse) o);
        return kH.a;
    }

    /**
     * A null member list becomes an empty list in the body, so listeners never see null members.
     */
    public final void onSuccess(ApiSuccessResponse<GetRoleMemberResp> it) {
        nJ.b(it, "it");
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
