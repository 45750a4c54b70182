/*
 * Reports a failed channel video operation: logs the failure and shows a short toast with the
 * error's message, or the network-error string when the error has none.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;
import android.widget.Toast;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.HttpFailure;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Logger3;
import unnamed.Mapper;
import kotlin.Unit;

final class VideoOperateErrorHandler extends Lambda implements Mapper {
    final ChannelVideoOperateCoroutine coroutine;

    public final void onOperateFailed(HttpFailure<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Logger3.info("channelVideoOperate", it.toString());
        String str = ErrorConverterKt.toBaseError(it.getError()).getMessage();
        // The fallback needs the session's context; with neither a message nor a context the toast
        // text is null.
        if (str == null) {
            Context context = VoiceBaseSession.getContext(coroutine.this$0);
            str = context != null ? context.getString(R.string.require_mic_network_error) : null;
        }
        // Duration 0 is Toast.LENGTH_SHORT. Unlike the success handler, this one does not notify
        // the play callback.
        Toast.makeText(VoiceBaseSession.getContext(coroutine.this$0), str, 0).show();
    }

    VideoOperateErrorHandler(ChannelVideoOperateCoroutine channelVideoOperateCoroutine) {
        super(1);
        this.coroutine = channelVideoOperateCoroutine;
    }

    @Override
    public Object invoke(Object obj) {
        onOperateFailed((HttpFailure) obj);
        return Unit.INSTANCE;
    }
}
