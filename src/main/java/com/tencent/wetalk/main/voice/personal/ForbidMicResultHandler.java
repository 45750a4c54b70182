/*
 * Success callback for a mic forbid or unforbid request; it shows a toast whose text depends on
 * the forbid flag fixed at construction.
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

final class ForbidMicResultHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final VoicePersonalActivity activity;
    /**
     * True when the request forbade the mic, false when it lifted the ban; it only chooses the
     * toast text.
     */
    final boolean forbid;

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> o) {
        this.onMicForbidResponse((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onMicForbidResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // For example, forbid false picks un_forbid_mic_success, and the response body is never
        // read.
        int messageId = this.forbid ? R.string.forbid_mic_success : R.string.un_forbid_mic_success;
        CommonToast.showToast(this.activity.getString(messageId));
    }

    ForbidMicResultHandler(VoicePersonalActivity activity, boolean forbid) {
        super(1);
        this.activity = activity;
        this.forbid = forbid;
    }
}
