/*
 * Handles a failed channel request for the create-channel activity. It clears the activity's
 * loading flag and hides progress. It then shows a toast whose message comes from the error after
 * it is converted to a base error.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class UpdateChannelErrorHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<ChannelInfo>, Unit> {
    final CreateChannelRequestContinuation continuation;

    UpdateChannelErrorHandler(CreateChannelRequestContinuation createChannelRequestContinuation) {
        super(1);
        this.continuation = createChannelRequestContinuation;
    }

    @Override
    public Unit invoke(ApiErrorResponse<ChannelInfo> o) {
        onUpdateChannelFailed(o);
        return Unit.INSTANCE;
    }

    public final void onUpdateChannelFailed(ApiErrorResponse<ChannelInfo> apiErrorResponse) {
        Intrinsics.checkNotNullParameter(apiErrorResponse, "it");
        // isLoading is reset first, so the activity is no longer marked as loading once this
        // failure has been handled.
        this.continuation.activity.isLoading = false;
        this.continuation.activity.hideProgress();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(apiErrorResponse.getError()), null));
    }
}
