package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfoExtend;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RoomListErrorCallback extends Lambda implements Function1 {
    final RequestGuildListContinuation continuation;

    @Override
    public Object invoke(Object obj) {
        handleRoomListError((ApiErrorResponse)obj);
        return Unit.INSTANCE;
    }

    public final void handleRoomListError(ApiErrorResponse<ListDataResponse<GuildInfoExtend>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The loading page stays attached and shows the error. Its retry listener, set up in
        // LoadingPageFactory, then calls loadGuilds again.
        continuation.this$0.getLoadingPage().showError(it.getError());
    }

    RoomListErrorCallback(RequestGuildListContinuation requestguildlistcontinuation) {
        super(1);
        continuation = requestguildlistcontinuation;
    }
}
