/*
 * Failure handler that holds a DeleteMomentConfirmListener and the progress dialog it showed. It
 * closes that dialog, then toasts a message built from the API error. The error is converted to a
 * base error and passed to ErrorViews with null as the second argument. Its body matches
 * DeleteMomentErrorCallback; only the holder type differs.
 */
package com.tencent.wetalk.minepage.moment;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.BotDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteMomentFromDialogErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    final DeleteMomentConfirmListener action;
    final BotDialog progressDialog;

    @Override
    public Unit invoke(Object response) {
        // Throws ClassCastException unless the caller passes an ApiErrorResponse.
        onDeleteError((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void onDeleteError(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        progressDialog.dismiss();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
    }

    DeleteMomentFromDialogErrorCallback(DeleteMomentConfirmListener action, BotDialog progressDialog) {
        super(1);
        this.action = action;
        this.progressDialog = progressDialog;
    }
}
