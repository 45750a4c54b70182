/*
 * Success callback for a room join. It shows the join_room_success toast only when the response
 * body's getJoined() returns 0. Any other value ends the callback without feedback.
 */
package com.tencent.wetalk.main.discovery;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class JoinSuccessHandler extends Lambda implements Function1 {
    final JoinRoomContinuation this$0;

    JoinSuccessHandler(JoinRoomContinuation continuation) {
        super(1);
        this.this$0 = continuation;
        return;
    }

    @java.lang.Override
    public Object invoke(Object obj) {
        this.onJoinSuccess(((com.tencent.wetalk.core.httpservice.ApiSuccessResponse) obj));
        return Unit.INSTANCE;
    }

    public final void onJoinSuccess(com.tencent.wetalk.core.httpservice.ApiSuccessResponse<GuildInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // For example, a body reporting joined 1 shows no toast; only 0 does.
        if (it.getBody().getJoined() == 0) {
            // The context comes from the continuation's outer object and is checked for null
            // before use.
            Context context = this.this$0.this$0.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            CommonToast.showToast(context.getResources().getString(R.string.join_room_success));
        }
    }
}
