/*
 * Receives the result of a lottery info request made for one lottery id and launch source on a
 * LotteryMainActivity. On success it copies the guild name and icon into the activity's GuildInfo,
 * shows the lottery detail and launches a lifecycle-bound coroutine running
 * successDelayContinuation. On failure a destroyed or finishing activity is left alone; an
 * empty-result error shows an empty lottery and runs failDelayContinuation, and any other error
 * hides progress and loading and shows an error whose form depends on the source.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.core.coroutines.LifecycleCoroutinesKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.httpservice.model.LotteryInfo;

import unnamed.BaseError;
import unnamed.CommonErrors;
import kotlin.jvm.internal.Intrinsics;

public final class LotteryInfoCallback implements LotteryRepository.JoinLotteryListener {

    @Override
    public void onJoinSuccess(LotteryInfo lotteryInfo, GuildMemberInfo memberInfo, GuildInfo guildInfo) {
        Intrinsics.checkParameterIsNotNull(lotteryInfo, "lotteryInfo");
        Intrinsics.checkParameterIsNotNull(memberInfo, "memberInfo");
        // guildInfo may be null; the activity then keeps the guild name and icon it already had.
        if (guildInfo != null) {
            this.activity.getGuildInfo().setGuildName(guildInfo.getGuildName());
            this.activity.getGuildInfo().setGuildIcon(guildInfo.getGuildIcon());
        }
        this.activity.showLotteryDetail(lotteryInfo, memberInfo, this.source);
        LifecycleCoroutinesKt.launchLifecycle(this.activity, (scope, cont) -> SuccessDelayContinuationKt.successDelayContinuation(this.activity, this.source, cont));
    }

    @Override
    public void onJoinFailure(BaseError error, GuildMemberInfo memberInfo) {
        BaseError baseError = error;
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        if (!this.activity.isDestroyed() && !this.activity.isFinishing()) {
            // EMPTY_RESULT is shown as an empty lottery rather than an error, always with source
            // FROM_OUT whatever this callback holds; memberInfo must be non-null here or a
            // NullPointerException is thrown.
            if (Intrinsics.areEqual(baseError, CommonErrors.EMPTY_RESULT)) {
                LotteryMainActivity activity = this.activity;
                LotteryInfo emptyInfo = LotteryInfo.Companion.createEmpty();
                if (memberInfo == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                activity.showLotteryDetail(emptyInfo, memberInfo, LotteryMainActivity.LaunchSource.FROM_OUT);
                LifecycleCoroutinesKt.launchLifecycle(this.activity, (scope, cont) -> FailDelayContinuationKt.failDelayContinuation(this.activity, this.source, cont));
                return;
            }
            this.activity.hideProgress();
            this.activity.showLoading(false);
            // Only FROM_OUT launches get a retry action, which repeats the request with the same
            // lotteryId and source; other sources show the plain error view.
            if (this.source == LotteryMainActivity.LaunchSource.FROM_OUT) {
                this.activity.showError(baseError, new RetryRequestAction(this));
            } else {
                this.activity.showErrorView(baseError);
            }
        }
    }

    final LotteryMainActivity activity;

    /**
     * Read by RetryRequestAction to reissue the same request.
     */
    final String lotteryId;

    final LotteryMainActivity.LaunchSource source;

    LotteryInfoCallback(LotteryMainActivity lotteryMainActivity, LotteryMainActivity.LaunchSource launchSource, String str) {
        this.activity = lotteryMainActivity;
        this.source = launchSource;
        this.lotteryId = str;
    }
}
