/*
 * Success handler for a join-room request run by JoinRoomCoroutine: it always logs the success and
 * may show a confirmation toast.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class JoinRoomSuccessCallback2 extends Lambda<Unit> implements Function1<ApiSuccessResponse<GuildInfo>, Unit> {
    final JoinRoomCoroutine joinRoomCoroutine;

    public final void onJoinSuccess(ApiSuccessResponse<GuildInfo> apiSuccessResponse) {
        // A null response throws here, before the log line.
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        RoomDetailActivity.TAG.info("join room " + this.joinRoomCoroutine.roomId + " success");
        // The toast appears only when the returned GuildInfo has joined equal to 0; any other
        // value logs the success and stays silent.
        if (apiSuccessResponse.getBody().getJoined() == 0) {
            CommonToast.showToast(this.joinRoomCoroutine.activity.getActivity2(), this.joinRoomCoroutine.activity.getContext2().getResources().getString(R.string.join_room_success));
        }
    }

    @Override
    public Unit invoke(ApiSuccessResponse<GuildInfo> apiSuccessResponse) {
        onJoinSuccess(apiSuccessResponse);
        return Unit.INSTANCE;
    }

    JoinRoomSuccessCallback2(JoinRoomCoroutine joinRoomCoroutine) {
        super(1);
        this.joinRoomCoroutine = joinRoomCoroutine;
    }
}
