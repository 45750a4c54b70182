/*
 * Kotlin-style one-argument lambda that handles a failed channel-info request. It closes out the
 * QoS event it was given with the response's error, shows a toast with the converted error
 * message, and hides the activity's progress indicator.
 */
package com.tencent.wetalk.main.voice;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.appbase.BaseActivity;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.BaseEvent2;
import kotlin.Unit;

final class ChannelInfoHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<? extends UserVoiceChannelInfo>, Unit> {
    final BaseActivity activity;
    final BaseEvent2 qosEvent;

    @Override
    public Unit invoke(ApiErrorResponse<? extends UserVoiceChannelInfo> apiErrorResponse) {
        // The wildcard response is narrowed to the exact type so the single handler can take it;
        // the lambda always yields Unit.
        onChannelLoaded((ApiErrorResponse<UserVoiceChannelInfo>) apiErrorResponse);
        return Unit.INSTANCE;
    }

    public final void onChannelLoaded(ApiErrorResponse<UserVoiceChannelInfo> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        // The error is set before stop and send, so the event that goes out carries this failure.
        this.qosEvent.setError(apiErrorResponse.getError());
        this.qosEvent.stop();
        this.qosEvent.send();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(apiErrorResponse.getError()), null));
        // Progress is hidden last, after the toast, whatever the error was.
        this.activity.hideProgress();
    }

    ChannelInfoHandler(BaseActivity activity, BaseEvent2 qosEvent) {
        super(1);
        this.activity = activity;
        this.qosEvent = qosEvent;
    }
}
