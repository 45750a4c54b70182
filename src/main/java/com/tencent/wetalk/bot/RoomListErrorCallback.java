/*
 * When loading the guild list fails, the error goes to the activity's loading page, whose retry
 * action calls loadGuilds again.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfoExtend;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RoomListErrorCallback extends Lambda<Unit> implements Function1<ApiErrorResponse<ListDataResponse<GuildInfoExtend>>, Unit> {
    final AddBotToRoomActivity owner;

    @Override
    public Unit invoke(ApiErrorResponse<ListDataResponse<GuildInfoExtend>> obj) {
        handleRoomListError(obj);
        return Unit.INSTANCE;
    }

    public final void handleRoomListError(ApiErrorResponse<ListDataResponse<GuildInfoExtend>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Unlike the success path, this does not detach the loading page.
        owner.getLoadingPage().showError(it.getError());
    }

    /**
     * super(1) sets the Lambda's arity to its single response argument.
     */
    RoomListErrorCallback(AddBotToRoomActivity owner) {
        super(1);
        this.owner = owner;
    }
}
