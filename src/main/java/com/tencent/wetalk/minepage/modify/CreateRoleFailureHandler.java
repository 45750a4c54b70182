/*
 * Callback of one argument run when a role-creation request fails. It hides the progress indicator
 * of the activity reached through the coroutine, then toasts a message built from the response's
 * error.
 */
package com.tencent.wetalk.minepage.modify;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.CreateRoleResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CreateRoleFailureHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    @Override
    public Unit invoke(Object response) {
        // The argument is cast unchecked, so anything other than an error response throws
        // ClassCastException.
        handleCreateRoleFailure((ApiErrorResponse<CreateRoleResp>) response);
        return Unit.INSTANCE;
    }

    public final void handleCreateRoleFailure(ApiErrorResponse<CreateRoleResp> it) {
        Intrinsics.checkParameterIsNotNull((Object) it, "it");
        // Progress is hidden before the toast, so the spinner is gone whatever message appears.
        coroutine.activity.hideProgress();
        ErrorViews errorViews = ErrorViews.INSTANCE;
        // The raw error is converted to the base error type before ErrorViews turns it into text.
        CommonToast.showToast(errorViews.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
    }

    CreateRoleFailureHandler(CreateRoleCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }


    final CreateRoleCoroutine coroutine;
}
