/*
 * Runs when a create-channel request succeeds: it hides the activity's progress indicator, shows a
 * success toast, and then finishes the activity.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class CreateChannelSuccessHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<ChannelInfo>, Unit> {
    final CreateChannelRequestContinuation continuation;

    CreateChannelSuccessHandler(CreateChannelRequestContinuation createChannelRequestContinuation) {
        super(1);
        this.continuation = createChannelRequestContinuation;
    }

    @Override
    public Unit invoke(ApiSuccessResponse<ChannelInfo> o) {
        // invoke adapts the handler to Kotlin's one-argument function type and always returns
        // Unit.
        onCreateChannelResult(o);
        return Unit.INSTANCE;
    }

    public final void onCreateChannelResult(ApiSuccessResponse<ChannelInfo> apiSuccessResponse) {
        // The response is only null-checked here; the null check throws if it is null.
        Intrinsics.checkNotNullParameter(apiSuccessResponse, "it");
        this.continuation.activity.hideProgress();
        CommonToast.showToast(this.continuation.activity.getString(R.string.create_channel_success));
        this.continuation.activity.finish();
    }
}
