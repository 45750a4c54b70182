/*
 * Handles a failed request to accept a guild invite. It logs the guild id and invite id, both read
 * from the dialog held by the coroutine, then shows a toast built from the response's error. The
 * one-argument invoke casts its argument to an error response and returns Unit.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class AcceptInviteFailAction extends Lambda implements Mapper {
    final AcceptGuildInviteCoroutine coroutine;

    AcceptInviteFailAction(AcceptGuildInviteCoroutine acceptGuildInviteCoroutine) {
        super(1);
        this.coroutine = acceptGuildInviteCoroutine;
    }

    public final void handleAcceptFailure(ApiErrorResponse<GuildInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        InviteDialog.Companion.getLogger().error("accept invite for guild " + InviteDialog.getInviteDetailInfo2(this.coroutine.dialog).getGuildId() + " fail, inviteId = " + InviteDialog.getInviteId2(this.coroutine.dialog));
        ErrorViews errorViews = ErrorViews.instance;
        Context context = this.coroutine.dialog.getContext();
        // A null context throws a NullPointerException instead of skipping the toast, so this has
        // to run while the dialog is still attached.
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            // Mask 12 sets bits 4 and 8, so the two arguments after the error fall back to their
            // defaults.
            CommonToast.showToast(ErrorViews.errorMessage$default(errorViews, context, it.getError(), null, null, 12, null));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public Object invoke(Object p1) {
        handleAcceptFailure((ApiErrorResponse) p1);
        return Unit.INSTANCE;
    }
}
