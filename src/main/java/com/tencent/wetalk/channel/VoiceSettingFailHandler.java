/*
 * Failure callback for the voice settings step of saving channel settings. It logs the failure at
 * info level and shows a toast built from the converted error. It then hides the progress
 * indicator and closes the detail activity.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class VoiceSettingFailHandler extends Lambda implements Function1 {
    final SaveChannelSettingCoroutine coroutine;

    @Override
    public Object invoke(Object obj) {
        handleVoiceSettingFailure((ApiErrorResponse<BaseResp>) obj);
        return Unit.INSTANCE;
    }

    public final void handleVoiceSettingFailure(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ChannelDetailSettingActivity.logger.info("set voice setting fail");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
        coroutine.activity.hideProgress();
        // As on the other save failure path, the screen closes instead of staying open for another
        // try.
        coroutine.activity.finish();
    }

    VoiceSettingFailHandler(SaveChannelSettingCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
