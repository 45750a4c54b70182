/*
 * Handles a completed video-info request. The response data is logged, then either handed with the
 * body's result code to the waiting callback, or, with no callback, applied to the session when
 * the body reports success. An unsuccessful body with no callback and no player view resets the
 * voice view and schedules a retry.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.core.httpservice.HttpSuccess;
import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import unnamed.Mapper;
import kotlin.Unit;

final class VoiceInfoSuccessHandler extends Lambda implements Mapper {
    final CheckVoiceInfoCoroutine coroutine;

    public final void onVoiceInfoChecked(HttpSuccess<DataResponse<GetChannelVideoInfoResp>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BaseResp baseResp = (GetChannelVideoInfoResp) it.getBody().data;
        Logger3.info("checkVoiceInfo", baseResp != null ? baseResp.printObj() : null);
        VoiceBaseSession.InfoCallback listener = this.coroutine.$listener;
        if (listener == null) {
            if (it.getBody().isSuccessful()) {
                this.coroutine.this$0.updateVideoInfo((GetChannelVideoInfoResp) it.getBody().data);
                return;
            } else if (VoiceBaseSession.getWebVoiceView(this.coroutine.this$0) == null) {
                VoiceBaseSession.resetVoiceViewFor(this.coroutine.this$0);
                VoiceBaseSession.scheduleRetryFor(this.coroutine.this$0);
                return;
            } else {
                return;
            }
        }
        if (listener != null) {
            // The callback gets the result code and data even when the body is unsuccessful;
            // VoiceInfoCheckCallback treats any nonzero code as failure.
            listener.onInfoLoaded(it.getBody().result, (GetChannelVideoInfoResp) it.getBody().data);
        }
    }

    VoiceInfoSuccessHandler(CheckVoiceInfoCoroutine checkVoiceInfoCoroutine) {
        super(1);
        this.coroutine = checkVoiceInfoCoroutine;
    }

    @Override
    public Object invoke(Object obj) {
        onVoiceInfoChecked((HttpSuccess) obj);
        return Unit.INSTANCE;
    }
}
