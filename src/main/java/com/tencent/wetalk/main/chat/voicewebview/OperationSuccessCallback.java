/*
 * Handles a successful drag-video request: it logs the response and shows a short fixed success
 * toast using the panel's context.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.widget.Toast;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import unnamed.Logger3;
import kotlin.Unit;

final class OperationSuccessCallback extends Lambda implements Mapper {

    final DragVideoCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        onResponse((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Logger3.info("DragVideo", it.toString());
        // Unlike the error path, the context is not checked for null before the toast is built.
        Toast.makeText(ChannelVoicePanel.getContext(this.coroutine.panel), "操作成功", 0).show();
    }

    OperationSuccessCallback(DragVideoCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
