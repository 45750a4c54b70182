/*
 * Reacts to a successful join response: it logs the guild id and, when the returned guild's joined
 * value is 0, toasts the join-success string on the adapter's activity. It reaches the guild id
 * and adapter through the JoinGuildCoroutine it holds.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class JoinRoomSuccessCallback extends Lambda implements Mapper {
    final JoinGuildCoroutine coroutine;

    @Override
    public Object invoke(Object p1) {
        onJoinSuccess((ApiSuccessResponse) p1);
        return Unit.INSTANCE;
    }

    public final void onJoinSuccess(ApiSuccessResponse<GuildInfo> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        RecommendGuildAdapter.Companion.getLogger().info("join room " + coroutine.$guildId + " success");
        // Any joined value other than 0 produces only the log line and no toast; the body must be
        // non-null here.
        if (response.getBody().getJoined() == 0) {
            CommonToast.showToast(coroutine.this$0.getActivity(), coroutine.this$0.getContext().getResources().getString(R.string.join_room_success));
        }
    }

    JoinRoomSuccessCallback(JoinGuildCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
