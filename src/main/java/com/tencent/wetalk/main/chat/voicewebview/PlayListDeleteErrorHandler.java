/*
 * Reacts to a failed playlist-delete request by logging the error's message and reporting failure
 * to the request's play callback, if one was given.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.HttpFailure;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import unnamed.Mapper;
import kotlin.Unit;

final class PlayListDeleteErrorHandler extends Lambda implements Mapper {
    final DelVideoPlayListCoroutine coroutine;

    public final void onPlayListDeleteFailed(HttpFailure<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        String str = ErrorConverterKt.toBaseError(it.getError()).getMessage();
        String str2 = "delVideoPlayList";
        // A missing message is logged as an empty string.
        if (str == null) {
            str = "";
        }
        Logger3.info(str2, str);
        VoiceBaseSession.PlayCallback listener = this.coroutine.$videoEventLister;
        if (listener != null) {
            // -1 marks failure, and the original error is passed along with it.
            listener.onResult(-1, it.getError());
        }
    }

    PlayListDeleteErrorHandler(DelVideoPlayListCoroutine delVideoPlayListCoroutine) {
        super(1);
        this.coroutine = delVideoPlayListCoroutine;
    }

    @Override
    public Object invoke(Object obj) {
        onPlayListDeleteFailed((HttpFailure) obj);
        return Unit.INSTANCE;
    }
}
