/*
 * Handles a successful request to accept a guild invite. It logs the guild and invite ids, shows a
 * join-success toast when the response body reports joined as 0, and then dismisses the dialog.
 * The one-argument invoke casts its argument to a success response and returns Unit.
 */
package com.tencent.wetalk.main.menu;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class AcceptInviteSuccessAction extends Lambda implements Mapper {
    final AcceptGuildInviteCoroutine coroutine;

    AcceptInviteSuccessAction(AcceptGuildInviteCoroutine acceptGuildInviteCoroutine) {
        super(1);
        this.coroutine = acceptGuildInviteCoroutine;
    }

    public final void handleAcceptSuccess(ApiSuccessResponse<GuildInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        InviteDialog.Companion.getLogger().verbose("accept invite for guild " + InviteDialog.getInviteDetailInfo2(this.coroutine.dialog).getGuildId() + " success, inviteId = " + InviteDialog.getInviteId2(this.coroutine.dialog));
        // Only a joined value of exactly 0 shows the toast; any other value goes straight to
        // dismissal.
        if (it.getBody().getJoined() == 0) {
            Context context = this.coroutine.dialog.getContext();
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                CommonToast.showToast(context.getResources().getString(R.string.join_room_success));
            } else {
                // A null context throws here, before the dismissal below, so the dialog stays
                // open.
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // dismissAllowingStateLoss still dismisses after the host's state has been saved, where a
        // plain dismiss would throw.
        this.coroutine.dialog.dismissAllowingStateLoss();
    }

    @Override
    public Object invoke(Object p1) {
        handleAcceptSuccess((ApiSuccessResponse) p1);
        return Unit.INSTANCE;
    }
}
