/*
 * Failure callback for a room join. It logs the guild id and error with GuildListAdapter's logger,
 * then turns the error into a user message through ErrorViews and shows it as a toast.
 */
package com.tencent.wetalk.main.discovery;

import android.content.Context;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class JoinErrorHandler extends Lambda implements Function1 {
    final JoinRoomContinuation this$0;

    JoinErrorHandler(JoinRoomContinuation continuation) {
        super(1);
        this.this$0 = continuation;
        return;
    }

    @java.lang.Override
    public Object invoke(Object obj) {
        this.onJoinError(((com.tencent.wetalk.core.httpservice.ApiErrorResponse) obj));
        return Unit.INSTANCE;
    }

    public final void onJoinError(com.tencent.wetalk.core.httpservice.ApiErrorResponse<GuildInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The guild id comes from the continuation's captured $guildInfo, not from the error
        // response.
        GuildListAdapter.Companion.getLogger().info(new java.lang.StringBuilder().append("join room ").append(this.this$0.$guildInfo.getGuildId()).append(" fail, error = ").append(it.getError()).toString());
        ErrorViews errorViews = ErrorViews.INSTANCE;
        // The context is taken from the continuation's own outer object; the not-null check throws
        // IllegalStateException if that context is null.
        Context context = this.this$0.this$0.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // errorMessage$default fills in the trailing arguments that are passed as null here.
        CommonToast.showToast(ErrorViews.errorMessage$default(errorViews, context, it.getError(), null, null, 12, null));
    }
}
