package com.tencent.wetalk.settings.role;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.CreateRoleResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import unnamed.aJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

/**
 * Failure handler for creating a role. It logs the error, closes the progress dialog and shows the
 * error message as a toast.
 */
final class CreateRoleErrorHandler extends oJ implements aJ {
    CreateRoleErrorHandler(CreateRoleObserver observer) {
        super(1);
        this.observer = observer;
    }

    final CreateRoleObserver observer;

    @Override
    public Object a(Object o) {
        handleError((ApiErrorResponse) o);
        return kH.a;
    }

    public final void handleError(ApiErrorResponse<CreateRoleResp> errorRsp) {
        nJ.b(errorRsp, "errorRsp");
        RoleModifyActivity.logger.error("create role fail, error = " + errorRsp.getError());
        observer.activity.getProgressDialog().dismiss();
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context2 = observer.activity.getContext();
        // A toast cannot be built without a context; when the context is null, this method ends in
        // a throw instead.
        if (context2 != null) {
            CommonToast.showToast(ErrorViews.contextErrorMessage$default(errorViews, context2, errorRsp.getError(), null, null, 12, null));
            return;
        }
        nJ.a();
        throw null;
    }
}
