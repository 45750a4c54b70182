/*
 * Reacts to a failed join request given as an ApiErrorResponse: it logs the guild id and error,
 * dismisses the adapter's progress dialog, and toasts a message built by ErrorViews from the
 * error. The JoinGuildCoroutine it holds supplies the guild id and the owning adapter.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

/**
 * 房间相关
 */
final class JoinRoomFailureCallback extends Lambda implements Mapper {
    final JoinGuildCoroutine coroutine;

    @Override
    public Object invoke(Object p1) {
        // The argument must be an ApiErrorResponse; anything else fails this cast with
        // ClassCastException.
        onJoinFailure((ApiErrorResponse) p1);
        return Unit.INSTANCE;
    }

    public final void onJoinFailure(ApiErrorResponse<GuildInfo> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        RecommendGuildAdapter.Companion.getLogger().info("join room " + coroutine.$guildId + " fail, error = " + response.getError());
        // The dialog is dismissed before the toast, so the message does not appear under a
        // spinner.
        RecommendGuildAdapter.getDialog(coroutine.this$0).dismiss();
        String message = ErrorViews.errorMessage$default(ErrorViews.instance, coroutine.this$0.getContext(), response.getError(), null, null, 12, null);
        CommonToast.showToast(coroutine.this$0.getActivity(), message);

    }

    JoinRoomFailureCallback(JoinGuildCoroutine coroutine) {
        // The 1 passed up is the number of arguments this function takes.
        super(1);
        this.coroutine = coroutine;
    }
}
