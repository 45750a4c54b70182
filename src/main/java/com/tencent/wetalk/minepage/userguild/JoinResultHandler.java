/*
 * One-argument Kotlin callback for a successful join response. It may show a success toast, using
 * the activity of the adapter held by the join continuation.
 */
package com.tencent.wetalk.minepage.userguild;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class JoinResultHandler extends Lambda implements Mapper {
    final JoinGuildContinuation continuation;

    JoinResultHandler(JoinGuildContinuation joinGuildContinuation) {
        super(1);
        this.continuation = joinGuildContinuation;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast is unchecked: an argument other than an ApiSuccessResponse throws
        // ClassCastException. The result is always Unit.
        handle((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void handle(ApiSuccessResponse<GuildInfo> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        // The toast appears only when the returned guild reports joined as 0; any other value
        // leaves the screen unchanged.
        if (((GuildInfo) apiSuccessResponse.getBody()).getJoined() == 0) {
            CommonToast.showToast(this.continuation.owner.getActivity().getResources().getString(R.string.join_room_success));
        }
    }
}
