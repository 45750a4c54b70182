/*
 * Handles a failed drag-video request by logging the response and showing a short toast. The toast
 * shows the server's error detail, or a generic network error text when no detail is available.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;
import android.widget.Toast;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.BaseError;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import unnamed.Logger3;
import kotlin.Unit;

final class ErrorToastCallback extends Lambda implements Mapper {

final DragVideoCoroutine coroutine;

@Override
public Object invoke(Object o) {
onError((ApiErrorResponse) o);
return Unit.INSTANCE;
}

public final void onError(ApiErrorResponse<BaseResp> it) {
Logger3.info("DragVideo", it.toString());


Throwable error = it.getError();
BaseError baseError;
String msg;
// without an error detail the generic network error text is shown
if (error == null || (baseError = ErrorConverterKt.toBaseError(error)) == null || (msg = baseError.getDetail()) == null) {
// Fallback: when there is no throwable, it does not convert to a BaseError, or it has no detail,
// the localized network error string is used. It is null if the panel has no context.
Context context = ChannelVoicePanel.getContext(this.coroutine.panel);
if (context != null) {
msg = context.getString(R.string.require_mic_network_error);
} else {
msg = null;
}
}


Context toastContext = ChannelVoicePanel.getContext(this.coroutine.panel);
if (toastContext != null) {
// Duration 0 is Toast.LENGTH_SHORT. With no context, nothing is shown.
Toast.makeText(toastContext, msg, 0).show();
}

}
ErrorToastCallback(DragVideoCoroutine coroutine) {
super(1);
this.coroutine = coroutine;
}
}
