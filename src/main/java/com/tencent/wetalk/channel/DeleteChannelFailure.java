/*
 * Failure handler for deleting a channel from the detail screen: it logs the server error and
 * toasts a user-facing message built from that error. It uses the activity held by the coroutine's
 * listener. Unlike the success handler, it neither dismisses the dialog nor finishes the activity.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DeleteChannelFailure extends Lambda implements Function1 {
    final DeleteChannelDetailCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        // The generic Function1 entry casts its argument to ApiErrorResponse and always returns
        // Unit; any other argument type throws ClassCastException.
        invoke((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiErrorResponse<BaseResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        ChannelDetailActivity.logger.error("delete channel fail, error = " + apiErrorResponse.getError());
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.coroutine.listener.activity, apiErrorResponse.getError(), null, null));
    }

    DeleteChannelFailure(DeleteChannelDetailCoroutine deleteChannelDetailCoroutine) {
        super(1);
        this.coroutine = deleteChannelDetailCoroutine;
    }
}
