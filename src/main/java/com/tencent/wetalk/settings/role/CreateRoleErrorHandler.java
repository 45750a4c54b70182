/*
 * Failure branch of the create-role request. It is invoked with the ApiErrorResponse, logs the
 * error, dismisses the activity's progress dialog and shows a toast built by ErrorViews from the
 * error. invoke adapts the generic Function1 call and returns Unit.
 */
package com.tencent.wetalk.settings.role;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.CreateRoleResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CreateRoleErrorHandler extends Lambda implements Function1 {
    CreateRoleErrorHandler(CreateRoleObserver observer) {
        super(1);
        this.observer = observer;
    }

    final CreateRoleObserver observer;

    @Override
    public Object invoke(Object o) {
        handleError((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    /**
     * The dialog is dismissed before the context is checked. If the activity's getContext returns
     * null, this throws a NullPointerException after the log and dismiss, and no toast is shown.
     */
    public final void handleError(ApiErrorResponse<CreateRoleResp> errorRsp) {
        Intrinsics.checkParameterIsNotNull(errorRsp, "errorRsp");
        RoleModifyActivity.logger.error("create role fail, error = " + errorRsp.getError());
        observer.activity.getProgressDialog().dismiss();
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context2 = observer.activity.getContext();
        if (context2 != null) {
            CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(context2, errorRsp.getError(), null, null));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
