/*
 * Error callback for the set-roles request run by SetUserRolesCoroutine. It hides the activity's
 * progress indicator and toasts the message that ErrorViews builds from the converted error.
 * Unlike the success callback, it does not finish the activity.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class SetRoleErrorCallback extends Lambda implements Function1 {
    @Override
    public Object invoke(Object o) {
        // Adapts the untyped Function1 call to onSetRoleError. An argument of any other type fails
        // the cast with ClassCastException.
        onSetRoleError((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void onSetRoleError(ApiErrorResponse<BaseResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        this.coroutine.activity.hideProgress();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(apiErrorResponse.getError()), null));
    }

    SetRoleErrorCallback(SetUserRolesCoroutine setUserRolesCoroutine) {
        super(1);
        this.coroutine = setUserRolesCoroutine;
    }

    final SetUserRolesCoroutine coroutine;
}
