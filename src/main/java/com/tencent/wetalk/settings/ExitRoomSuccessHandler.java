/*
 * Completes a successful exit-room request from ExitRoomCoroutine by hiding the loading indicator
 * and telling the model's RoomSettingView that the exit succeeded.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ExitRoomSuccessHandler extends Lambda implements Function1 {
    final /* synthetic */ ExitRoomCoroutine coroutine;

    public final void onExitRoomSuccess(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        RoomSettingView loadingView = this.coroutine.model.getLoadingCallback();
        if(loadingView != null) {
            loadingView.hideLoadingProgress();
        }

        RoomSettingView resultView = this.coroutine.model.getLoadingCallback();
        if(resultView != null) {
            // A null error goes with success, the same value RoomSettingViewDefaults.onExitRoom
            // fills in when the error argument is defaulted.
            resultView.onExitRoom(true, null);
        }

    }

    @Override
    public Object invoke(Object response) {
        // Returns Unit to meet the Kotlin Function1 contract; the response is used only for its
        // null check.
        onExitRoomSuccess((ApiSuccessResponse)response);
        return Unit.INSTANCE;
    }

    ExitRoomSuccessHandler(ExitRoomCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
