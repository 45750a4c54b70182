/*
 * Handles the result of a join request for the pre-open controller. On success it updates local
 * state and the button, shows a toast and posts an event. On failure it shows the error message.
 * Both paths clear the controller's requested flag.
 */
package com.tencent.wetalk.lottery;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class LotteryJoinCallback implements LotteryModel.LotteryActionListener {
    final LotteryOpenBeforeController controller;

    LotteryJoinCallback(LotteryOpenBeforeController lotteryOpenBeforeController) {
        this.controller = lotteryOpenBeforeController;
    }

    @Override
    public void onSuccess() {
        LotteryOpenBeforeController.setRequestedOf(this.controller, false);
        // Sets the local lottery state to 2 before the button update so the button reflects the
        // joined state. The history adapter shows state 2 as lottery_to_open.
        LotteryOpenBeforeController.lotteryInfoOf(this.controller).setLotteryState(2);
        LotteryOpenBeforeController.updateJoinButtonOf(this.controller, false);
        CommonToast.showToast(this.controller.getHostContext().getString(R.string.lottery_join_success));
        // Hands a JoinLotterySuccessEvent carrying this lottery's id to the greenrobot EventBus.
        org.greenrobot.eventbus.e.a().b(new JoinLotterySuccessEvent(LotteryOpenBeforeController.lotteryInfoOf(this.controller).getLotteryId()));
    }

    @Override
    public void onFailure(BaseError baseError) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        LotteryOpenBeforeController.setRequestedOf(this.controller, false);
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
    }
}
