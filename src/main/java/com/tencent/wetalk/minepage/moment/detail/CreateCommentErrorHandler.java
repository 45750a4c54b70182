/*
 * Shared error callback for creating a comment. It converts the API error to a base error, turns
 * that into a display message and shows it as a toast. It changes no screen or draft state.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.CreateMomentCommentResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CreateCommentErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final CreateCommentErrorHandler INSTANCE = new CreateCommentErrorHandler();

    @Override
    public Unit invoke(Object response) {
        // The raw argument is cast to ApiErrorResponse, so a value of any other type throws
        // ClassCastException.
        handleCreateCommentError((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleCreateCommentError(ApiErrorResponse<CreateMomentCommentResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(apiErrorResponse.getError()),
                null));
    }

    CreateCommentErrorHandler() {
        // Arity 1: the single argument is the error response.
        super(1);
    }
}
