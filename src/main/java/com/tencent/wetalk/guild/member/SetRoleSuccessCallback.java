/*
 * Success callback for the set-roles request run by SetUserRolesCoroutine. It hides progress,
 * toasts the success string, calls setResultRoles and then finishes the activity.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SetRoleSuccessCallback extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        // Adapts the untyped Function1 call to onSetRoleSuccess. An argument of any other type
        // fails the cast.
        onSetRoleSuccess((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onSetRoleSuccess(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        this.coroutine.activity.hideProgress();
        CommonToast.showToast(this.coroutine.activity.getString(R.string.set_role_to_member_success));
        // setResultRoles is called before finish, because a result set after finish would not
        // reach the calling screen.
        this.coroutine.activity.setResultRoles();
        this.coroutine.activity.finish();
    }

    SetRoleSuccessCallback(SetUserRolesCoroutine setUserRolesCoroutine) {
        super(1);
        this.coroutine = setUserRolesCoroutine;
    }

    final SetUserRolesCoroutine coroutine;
}
