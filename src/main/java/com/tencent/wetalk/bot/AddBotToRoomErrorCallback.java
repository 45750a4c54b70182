/*
 * Error callback for adding a bot from AddBotToRoomActivity. It turns the failed response's error
 * into a message through ErrorViews and shows it as a toast. No listener or activity state is
 * touched.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class AddBotToRoomErrorCallback extends Lambda<Unit> implements Function1<ApiErrorResponse<BotInfo>, Unit> {
    final AddBotToRoomActivity owner;

    @Override
    public Unit invoke(ApiErrorResponse<BotInfo> obj) {
        handleAddError(obj);
        return Unit.INSTANCE;
    }

    public final void handleAddError(ApiErrorResponse<BotInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The owner activity goes in as the first argument, and the two trailing nulls leave
        // errorMessage's last two arguments unset.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(owner, it.getError(), null, null));
    }

    AddBotToRoomErrorCallback(AddBotToRoomActivity owner) {
        super(1);
        this.owner = owner;
    }
}
