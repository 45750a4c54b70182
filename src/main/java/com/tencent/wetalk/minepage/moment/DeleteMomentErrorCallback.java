/*
 * Failure handler that holds a DeleteMomentProgressAction and that action's progress dialog. It
 * closes the dialog, then shows a toast whose text comes from the API error. That error is
 * converted to a base error and turned into a message by ErrorViews, with null as the second
 * argument.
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

final class DeleteMomentErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {

    final DeleteMomentProgressAction action;
    final BotDialog progressDialog;

    @Override
    public Unit invoke(Object response) {
        // Throws ClassCastException unless the caller passes an ApiErrorResponse.
        onDeleteError((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void onDeleteError(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The dialog is closed before the toast, so the spinner never stays up behind the message.
        progressDialog.dismiss();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
    }

    DeleteMomentErrorCallback(DeleteMomentProgressAction action, BotDialog progressDialog) {
        super(1);
        this.action = action;
        this.progressDialog = progressDialog;
    }
}
