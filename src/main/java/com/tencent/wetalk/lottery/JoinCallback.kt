/*
 * Receives the join-lottery result for a LotteryOpenFragment. Both outcomes clear joinInProgress
 * so another join can be sent. On success it marks the state 2, disables the join button, shows a
 * confirmation and broadcasts JoinLotterySuccessEvent with the lottery id.
 */
package com.tencent.wetalk.lottery

import unnamed.BaseError
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.menu.ErrorViewHelper
import org.greenrobot.eventbus.EventBus

class JoinCallback(private val owner: LotteryOpenFragment) : LotteryModel.JoinLotteryListener {

    override fun onError(error: BaseError) {
        owner.joinInProgress = false
        AlertHelper.show(ErrorViewHelper.describeError(error))
    }

    override fun onSuccess() {
        owner.joinInProgress = false
        owner.lotteryInfo.lotteryState = 2
        owner.updateJoinButton(false)
        AlertHelper.show(owner.context.getString(R.string.lottery_join_success))
        EventBus.getDefault().post(JoinLotterySuccessEvent(owner.lotteryInfo.lotteryId))
    }

}
