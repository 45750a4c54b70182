/*
 * Lazy initializer for the open-after controller's member list adapter, which is chosen by the
 * viewer's rights. Members holding MANAGE_GUILD get a LotteryMemberAdapter wired to an
 * AdminActionListener; everyone else gets a LotteryUserAdapter, a LotteryMemberAdapter subtype.
 * Both are built from the controller's context, host guild, lottery state and prize info, so
 * building either one also resolves the controller's lazy prize info.
 */
package com.tencent.wetalk.lottery;

import android.content.Context;

import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ListAdapterFactory extends Lambda<LotteryMemberAdapter> implements Function0<LotteryMemberAdapter> {
    final LotteryOpenAfterController controller;

    @Override
    public final LotteryMemberAdapter invoke() {
        LotteryMemberAdapter lotteryMemberAdapter;
        // The permission bits come from the member info given to the controller's constructor.
        // Because the lazy value is cached, the adapter type is fixed once created, even if those
        // rights later change.
        if (PermissionChecksKt.hasPermission(LotteryOpenAfterController.getMemberInfoOf(this.controller).permissions, GuildPermission.MANAGE_GUILD)) {
            Context context = this.controller.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            lotteryMemberAdapter = new LotteryMemberAdapter(context, LotteryOpenAfterController.getLotteryHostOf(this.controller), LotteryOpenAfterController.getLotteryInfoOf(this.controller).getLotteryState(), LotteryOpenAfterController.getPrizeInfoOf(this.controller));
            lotteryMemberAdapter.setListener(new AdminActionListener(this));
            return lotteryMemberAdapter;
        }
        Context context = this.controller.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // No listener is attached in this branch, so a non-admin adapter has no
        // AdminActionListener.
        lotteryMemberAdapter = new LotteryUserAdapter(context, LotteryOpenAfterController.getLotteryHostOf(this.controller), LotteryOpenAfterController.getLotteryInfoOf(this.controller).getLotteryState(), LotteryOpenAfterController.getPrizeInfoOf(this.controller));
        return lotteryMemberAdapter;
    }

    ListAdapterFactory(LotteryOpenAfterController lotteryOpenAfterController) {
        super(0);
        this.controller = lotteryOpenAfterController;
    }
}
