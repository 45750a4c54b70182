/*
 * Forwards a successful channel video operation's response body to the request's play callback,
 * after logging it.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.HttpSuccess;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import unnamed.Mapper;
import kotlin.Unit;

final class VideoOperateSuccessHandler extends Lambda implements Mapper {
    final ChannelVideoOperateCoroutine coroutine;

    public final void onOperateResult(HttpSuccess<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Logger3.info("channelVideoOperate", it.toString());
        VoiceBaseSession.PlayCallback listener = coroutine.$videoEventLister;
        if (listener != null) {
            // The whole body goes to onResponse with no error, so the callback has to check the
            // body's own success flag, as VoiceEventHandler does.
            listener.onResponse((BaseResp) it.getBody(), null);
        }
    }

    VideoOperateSuccessHandler(ChannelVideoOperateCoroutine channelVideoOperateCoroutine) {
        super(1);
        this.coroutine = channelVideoOperateCoroutine;
    }

    @Override
    public Object invoke(Object obj) {
        onOperateResult((HttpSuccess) obj);
        return Unit.INSTANCE;
    }
}
