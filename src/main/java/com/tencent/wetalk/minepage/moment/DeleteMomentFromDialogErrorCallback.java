package com.tencent.wetalk.minepage.moment;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import unnamed.aJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

/**
 * Failure handler for the dialog-confirmed delete. It closes the progress dialog and toasts the
 * converted error, and it posts no MomentDeleteEvent.
 */
final class DeleteMomentFromDialogErrorCallback extends oJ implements aJ {

    final DeleteMomentFromListCoroutine coroutine;

    @Override
    public Object a(Object response) {
        onDeleteError((ApiErrorResponse) response);
        return kH.a;
    }

    public final void onDeleteError(ApiErrorResponse<BaseResp> it) {
        nJ.b(it, "it");
        coroutine.$progressDialog.dismiss();
        CommonToast.showToast(ErrorViews.errorMessage$default(ErrorViews.instance, ErrorConverterKt.toBaseError(it.getError()), null, 2, null));
    }

    DeleteMomentFromDialogErrorCallback(DeleteMomentFromListCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
