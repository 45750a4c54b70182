/*
 * Handles a failed room-name change while a guild icon is committed. Invoke casts the response,
 * and handleRoomNameError logs the error and shows a toast with the message built from it, using
 * the coroutine's activity as the context.
 */
package com.tencent.wetalk.minepage;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class RoomNameErrorCallback extends Lambda implements Mapper {
    final GuildIconCommitCoroutine coroutine;

    RoomNameErrorCallback(GuildIconCommitCoroutine guildIconCommitCoroutine) {
        super(1);
        this.coroutine = guildIconCommitCoroutine;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be an ApiErrorResponse or this cast throws.
        handleRoomNameError((ApiErrorResponse) p1);
        return Unit.INSTANCE;
    }

    public final void handleRoomNameError(ApiErrorResponse<BaseResp> apiErrorResponse) {
        // A null response throws here, so nothing is logged or shown for it.
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        PreviewActivity.Companion.getLogger().error("modify room name fail, error = " + apiErrorResponse.getError());
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.coroutine.activity.getContext();
        // The check throws if the activity has no context, so errorMessage never receives null.
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Both fallback texts are null, so the toast relies on errorMessage to derive its text
        // from the error alone.
        CommonToast.showToast(errorViews.errorMessage(context, apiErrorResponse.getError(), null, null));
    }
}
