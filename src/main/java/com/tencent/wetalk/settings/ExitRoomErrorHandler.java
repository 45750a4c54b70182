/*
 * Reacts to a failed exit-room request started by ExitRoomCoroutine: it stops the loading
 * indicator and reports the failure, with its error, to the RoomSettingView held by the
 * coroutine's model.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ExitRoomErrorHandler extends Lambda implements Function1 {
    final ExitRoomCoroutine coroutine;

    public final void onExitRoomError(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        RoomSettingView loadingView = coroutine.model.getLoadingCallback();
        if(loadingView != null) {
            loadingView.hideLoadingProgress();
        }

        // The callback is fetched again rather than reused; each call is skipped when the model
        // has no view attached.
        RoomSettingView resultView = coroutine.model.getLoadingCallback();
        if(resultView != null) {
            resultView.onExitRoom(false, it.getError());
        }

    }

    @Override
    public Object invoke(Object response) {
        // The cast is unchecked; any argument that is not an ApiErrorResponse throws
        // ClassCastException.
        onExitRoomError((ApiErrorResponse)response);
        return Unit.INSTANCE;
    }

    ExitRoomErrorHandler(ExitRoomCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
