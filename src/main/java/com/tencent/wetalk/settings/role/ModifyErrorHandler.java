/*
 * Handles a failed role-modify request for a RoleModifyActivity, which it reaches through the
 * ModifyResponseObserver it was built with. It logs the error, closes the progress dialog and
 * clears the activity's hasModifyed flag. It then shows a toast with a message built from the
 * error and finishes the activity.
 */
package com.tencent.wetalk.settings.role;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ModifyErrorHandler extends Lambda implements Function1 {
    final ModifyResponseObserver observer;

    public final void onModifyError(ApiErrorResponse<BaseResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "errorRsp");
        RoleModifyActivity.logger.error("modify role info fai, error = " + apiErrorResponse.getError());
        this.observer.activity.getProgressDialog().dismiss();
        RoleModifyActivity roleModifyActivity = this.observer.activity;
        roleModifyActivity.hasModifyed = false;
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = roleModifyActivity.getContext();
        String message;
        // The message needs a context; with none, no toast is shown, the activity is not finished
        // and a NullPointerException is thrown instead.
        if (context != null) {
            message = ErrorViews.INSTANCE.errorMessage(context, apiErrorResponse.getError(), null, null);
            CommonToast.showToast(message);
            this.observer.activity.finish();
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public Object invoke(Object obj) {
        // Adapts the untyped Function1 call to onModifyError; the argument must be an
        // ApiErrorResponse or the cast fails.
        onModifyError((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }

    ModifyErrorHandler(ModifyResponseObserver modifyResponseObserver) {
        super(1);
        this.observer = modifyResponseObserver;
    }
}
