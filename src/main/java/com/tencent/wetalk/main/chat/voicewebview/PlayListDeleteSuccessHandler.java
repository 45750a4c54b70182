/*
 * Reacts to a successful playlist-delete request by logging the response and passing the server's
 * result code to the request's play callback, with no error.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.HttpSuccess;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import unnamed.Mapper;
import kotlin.Unit;

final class PlayListDeleteSuccessHandler extends Lambda implements Mapper {
    final DelVideoPlayListCoroutine coroutine;

    public final void onPlayListDeleted(HttpSuccess<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Logger3.info("delVideoPlayList", it.toString());
        VoiceBaseSession.PlayCallback listener = this.coroutine.$videoEventLister;
        if (listener != null) {
            // The body's result code is passed as it stands, so a body that reports an error still
            // arrives here as a code rather than through the failure handler.
            listener.onResult(((BaseResp) it.getBody()).result, null);
        }
    }

    PlayListDeleteSuccessHandler(DelVideoPlayListCoroutine delVideoPlayListCoroutine) {
        super(1);
        this.coroutine = delVideoPlayListCoroutine;
    }

    @Override
    public Object invoke(Object obj) {
        onPlayListDeleted((HttpSuccess) obj);
        return Unit.INSTANCE;
    }
}
