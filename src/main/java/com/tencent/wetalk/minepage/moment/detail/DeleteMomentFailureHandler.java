/*
 * Handles a failed moment-delete request for MomentDeleteCoroutine: it clears the activity's
 * progress indicator and shows the server error as a toast. The untyped invoke is the Function1
 * entry point and casts its argument before delegating.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DeleteMomentFailureHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    final MomentDeleteCoroutine coroutine;

    public final void onDeleteFailed(ApiErrorResponse<BaseResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        coroutine.activity.hideProgress();
        // The API error is converted to a BaseError first, and ErrorViews turns that into the
        // toast text.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(apiErrorResponse.getError()), null));
    }

    @Override
    public Unit invoke(Object apiErrorResponse) {
        onDeleteFailed((ApiErrorResponse<BaseResp>) apiErrorResponse);
        return Unit.INSTANCE;
    }

    DeleteMomentFailureHandler(MomentDeleteCoroutine momentDeleteCoroutine) {
        super(1);
        this.coroutine = momentDeleteCoroutine;
    }
}
