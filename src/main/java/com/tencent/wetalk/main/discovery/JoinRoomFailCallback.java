/*
 * Failure handler for a join-room request run by JoinRoomCoroutine: it logs the room id and the
 * error, then shows a toast whose text ErrorViews builds from that error.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class JoinRoomFailCallback extends Lambda<Unit> implements Function1<ApiErrorResponse<GuildInfo>, Unit> {
    final JoinRoomCoroutine joinRoomCoroutine;

    public final void onJoinFailed(ApiErrorResponse<GuildInfo> apiErrorResponse) {
        // A null response throws here, before anything is logged or shown.
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        RoomDetailActivity.TAG.info("join room " + this.joinRoomCoroutine.roomId + " fail, error = " + apiErrorResponse.getError());
        CommonToast.showToast(this.joinRoomCoroutine.activity.getActivity2(), ErrorViews.INSTANCE.errorMessage(this.joinRoomCoroutine.activity.getContext2(), apiErrorResponse.getError(), null, null));
    }

    @Override
    public Unit invoke(ApiErrorResponse<GuildInfo> apiErrorResponse) {
        onJoinFailed(apiErrorResponse);
        // Unit.INSTANCE only satisfies the Function1 contract; all the work happens in
        // onJoinFailed.
        return Unit.INSTANCE;
    }

    JoinRoomFailCallback(JoinRoomCoroutine joinRoomCoroutine) {
        super(1);
        this.joinRoomCoroutine = joinRoomCoroutine;
    }
}
