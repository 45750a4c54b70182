/*
 * Handles a failed guild member info request in the change-nickname flow. It logs a warning under
 * the room detail controller's tag. It then shows a toast whose text ErrorViews builds from the
 * response's error and the coroutine owner's context.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class GuildMemberErrorHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<GuildMemberInfo>, Unit> {
    final OpenChangeNickNameCoroutine coroutine;

    GuildMemberErrorHandler(OpenChangeNickNameCoroutine openChangeNickNameCoroutine) {
        super(1);
        this.coroutine = openChangeNickNameCoroutine;
    }

    @Override
    public Unit invoke(ApiErrorResponse<GuildMemberInfo> o) {
        onGuildMemberInfoFailed(o);
        return Unit.INSTANCE;
    }

    public final void onGuildMemberInfoFailed(ApiErrorResponse<GuildMemberInfo> apiErrorResponse) {
        Intrinsics.checkNotNullParameter(apiErrorResponse, "it");
        RoomDetailController.Companion.getTAG().warn("request guild member info fail");
        // The context comes from the coroutine's owner, and the null check throws if that owner
        // returns no context.
        Context context = this.coroutine.owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(context, apiErrorResponse.getError(), null, null));
    }
}
