package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfoExtend;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RoomListSuccessCallback extends Lambda implements Function1 {
    final RequestGuildListContinuation continuation;

    @Override
    public Object invoke(Object obj) {
        handleRoomList((ApiSuccessResponse)obj);
        return Unit.INSTANCE;
    }

    public final void handleRoomList(ApiSuccessResponse<ListDataResponse<GuildInfoExtend>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The list is passed to showRoomList before the loading page is detached, so the rooms are
        // in place when the page goes away.
        AddBotToRoomActivity.access$showRoomList(continuation.this$0, it.getBody().dataList);
        continuation.this$0.getLoadingPage().detach();
    }

    RoomListSuccessCallback(RequestGuildListContinuation requestguildlistcontinuation) {
        super(1);
        continuation = requestguildlistcontinuation;
    }
}
