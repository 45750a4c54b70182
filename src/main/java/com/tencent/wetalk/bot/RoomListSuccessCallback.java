/*
 * Handles a successful guild-list response: the list goes to AddBotToRoomActivity, and then the
 * loading page is removed.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfoExtend;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RoomListSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<ListDataResponse<GuildInfoExtend>>, Unit> {
    final AddBotToRoomActivity owner;

    @Override
    public Unit invoke(ApiSuccessResponse<ListDataResponse<GuildInfoExtend>> obj) {
        handleRoomList(obj);
        return Unit.INSTANCE;
    }

    public final void handleRoomList(ApiSuccessResponse<ListDataResponse<GuildInfoExtend>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The rows are handed over before the loading page is detached, so the page comes off only
        // after the list has its data.
        AddBotToRoomActivity.access$showRoomList(owner, it.getBody().dataList);
        owner.getLoadingPage().detach();
    }

    /**
     * super(1) sets the Lambda's arity to its single response argument.
     */
    RoomListSuccessCallback(AddBotToRoomActivity owner) {
        super(1);
        this.owner = owner;
    }
}
