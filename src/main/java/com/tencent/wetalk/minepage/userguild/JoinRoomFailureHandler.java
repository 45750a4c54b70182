/*
 * Reacts to a failed attempt to join a guild's room. It logs a warning with the guild id and the
 * error, then shows a toast whose text ErrorViews builds from that error using the adapter's
 * activity. The continuation field supplies both the guild info and the adapter.
 */
package com.tencent.wetalk.minepage.userguild;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class JoinRoomFailureHandler extends Lambda implements Mapper {
    final JoinGuildContinuation continuation;

    @Override
    public Object invoke(Object it) {
        // invoke casts its argument to ApiErrorResponse, so an argument of any other type throws
        // ClassCastException.
        onJoinRoomFailed((ApiErrorResponse)it);
        return Unit.INSTANCE;
    }

    public final void onJoinRoomFailed(ApiErrorResponse<GuildInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        UserGuildAdapter.getLogger().warn("join room " + continuation.guildInfo.getGuildId() + " fail, error = " + it.getError());
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(continuation.adapter.getActivity(), it.getError(), null, null));
    }

    JoinRoomFailureHandler(JoinGuildContinuation $outer) {
        super(1);
        this.continuation = $outer;
    }
}
