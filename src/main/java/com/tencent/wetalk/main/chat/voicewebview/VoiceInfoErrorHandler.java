/*
 * Handles a failed video-info request. It logs the error, then either passes the error code with
 * no data to the waiting callback, or, with no callback and no player view on the session, resets
 * the voice view and schedules a retry.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.core.httpservice.HttpFailure;
import com.tencent.wetalk.httpservice.GetChannelVideoInfoResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import unnamed.Mapper;
import kotlin.Unit;

final class VoiceInfoErrorHandler extends Lambda implements Mapper {
    final CheckVoiceInfoCoroutine coroutine;

    public final void onVoiceInfoFailed(HttpFailure<DataResponse<GetChannelVideoInfoResp>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Logger3.info("checkVoiceInfo", " onFailure == " + ErrorConverterKt.toBaseError(it.getError()).getMessage());
        VoiceBaseSession.InfoCallback listener = this.coroutine.$listener;
        // Without a callback, recovery happens only when the session has no player view; otherwise
        // the failure ends with the log line.
        if (listener == null) {
            if (VoiceBaseSession.getWebVoiceView(this.coroutine.this$0) == null) {
                VoiceBaseSession.resetVoiceViewFor(this.coroutine.this$0);
                VoiceBaseSession.scheduleRetryFor(this.coroutine.this$0);
                return;
            }
            return;
        } else if (listener != null) {
            listener.onInfoLoaded(ErrorConverterKt.toBaseError(it.getError()).getErrorCode(), null);
        }
    }

    VoiceInfoErrorHandler(CheckVoiceInfoCoroutine checkVoiceInfoCoroutine) {
        super(1);
        this.coroutine = checkVoiceInfoCoroutine;
    }

    @Override
    public Object invoke(Object obj) {
        onVoiceInfoFailed((HttpFailure) obj);
        return Unit.INSTANCE;
    }
}
