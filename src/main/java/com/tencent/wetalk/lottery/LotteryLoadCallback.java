/*
 * Handles the detail fragment's lottery request. It clears the requesting flag, then either stops
 * the countdown and shows the final state, or schedules the countdown again.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.LotteryInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

/**
 * 抽奖详情
 */
public final class LotteryLoadCallback implements LotteryModel.JoinLotteryListener {
    final LotteryDetailFragment fragment;

    LotteryLoadCallback(LotteryDetailFragment lotteryDetailFragment) {
        this.fragment = lotteryDetailFragment;
    }

    @Override
    public void onJoinSuccess(LotteryInfo lotteryInfo, GuildMemberInfo guildMemberInfo, GuildInfo guildInfo) {
        Intrinsics.checkParameterIsNotNull(lotteryInfo, "lotteryInfo");
        Intrinsics.checkParameterIsNotNull(guildMemberInfo, "memberInfo");
        LotteryDetailFragment.setRequestingOf(this.fragment, false);
        // States 3 and 4 stop the countdown and show the result. Every other state, like every
        // failure, reschedules the countdown.
        if (lotteryInfo.getLotteryState() == 3 || lotteryInfo.getLotteryState() == 4) {
            LotteryDetailFragment.countdownProducerOf(this.fragment).stop();
            // guildInfo is not null-checked here and is not used.
            LotteryDetailFragment.showLotteryStateOf(this.fragment, lotteryInfo);
            return;
        }
        LotteryDetailFragment.scheduleCountdownOf(this.fragment);
    }

    @Override
    public void onJoinFailure(BaseError baseError, GuildMemberInfo guildMemberInfo) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        LotteryDetailFragment.setRequestingOf(this.fragment, false);
        // The toast appears only while the fragment is resumed. The countdown is still rescheduled
        // when it is not.
        if (this.fragment.isResumed()) {
            CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
        }
        LotteryDetailFragment.scheduleCountdownOf(this.fragment);
    }
}
