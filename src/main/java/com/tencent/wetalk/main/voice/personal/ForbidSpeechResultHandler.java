/*
 * Success callback for a forbid-speech or unforbid-speech request; it toasts a confirmation chosen
 * by the forbid flag.
 */
package com.tencent.wetalk.main.voice.personal;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ForbidSpeechResultHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final VoicePersonalActivity activity;
    /**
     * Fixed per request: true after forbidding speech, false after lifting it.
     */
    final boolean forbid;

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> o1) {
        this.onForbidSpeechResponse((ApiSuccessResponse) o1);
        return Unit.INSTANCE;
    }

    public final void onForbidSpeechResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // forbid true shows forbid_success and false shows unforbid_success; the response content
        // plays no part.
        int messageId = this.forbid ? R.string.forbid_success : R.string.unforbid_success;
        CommonToast.showToast(this.activity.getString(messageId));
    }

    ForbidSpeechResultHandler(VoicePersonalActivity activity, boolean forbid) {
        super(1);
        this.activity = activity;
        this.forbid = forbid;
    }
}
