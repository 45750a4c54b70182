/*
 * Shared error callback for moment like requests. It converts the API error to a base error and
 * shows its display message as a toast, leaving all screen state untouched.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LikeErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * One instance is reused, since the handler holds no fields.
     */
    public static final LikeErrorHandler INSTANCE = new LikeErrorHandler();

    @Override
    public Unit invoke(Object response) {
        // The raw argument is cast to an error response, so any other type throws.
        showErrorMessage((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void showErrorMessage(ApiErrorResponse<BaseResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(apiErrorResponse.getError()),
                null));
    }

    LikeErrorHandler() {
        super(1);
    }
}
