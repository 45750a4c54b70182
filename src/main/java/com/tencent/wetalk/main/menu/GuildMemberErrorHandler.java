package com.tencent.wetalk.main.menu;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

/**
 * Failure branch of the guild member info request made by OpenChangeNickNameCoroutine.
 */
final class GuildMemberErrorHandler extends Lambda implements Mapper {
    final OpenChangeNickNameCoroutine coroutine;

    GuildMemberErrorHandler(OpenChangeNickNameCoroutine openChangeNickNameCoroutine) {
        super(1);
        this.coroutine = openChangeNickNameCoroutine;
    }

    @Override
    public Object invoke(Object o) {
        onGuildMemberInfoFailed((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    /**
     * The log line leaves out the error, so only the toast carries the message. The owner's
     * context must be non-null, or the check throws.
     */
    public final void onGuildMemberInfoFailed(ApiErrorResponse<GuildMemberInfo> apiErrorResponse) {
        Intrinsics.checkNotNullParameter(apiErrorResponse, "it");
        RoomDetailController.Companion.getLogger().warn("request guild member info fail");
        ErrorViews errorViews = ErrorViews.instance;
        Context context = this.coroutine.owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // mask 12: the last two arguments take their default values
        CommonToast.showToast(ErrorViews.errorMessage$default(errorViews, context, apiErrorResponse.getError(), null, null, 12, null));
    }
}
