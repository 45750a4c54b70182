/*
 * Receives the reply to a lottery state query for the detail screen and decides whether polling
 * continues. Either outcome clears hasRequested. A drawn lottery stops the countdown and shows its
 * result, while any other state or an error restarts the countdown.
 */
package com.tencent.wetalk.lottery

import unnamed.BaseError
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.LotteryInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper

class LotteryStateListener(private val fragment: LotteryDetailFragment)
    : LotteryModel.LotteryInfoListener {

    override fun onSuccess(lotteryInfo: LotteryInfo,
                           memberInfo: GuildMemberInfo,
                           guildInfo: GuildInfo?) {
        fragment.hasRequested = false
        when (lotteryInfo.lotteryState) {
            // drawn: 3 with a prize, 4 without one
            3, 4 -> {
                fragment.countdownProducer.stop()
                fragment.showLotteryState(lotteryInfo)
            }
            else -> {
                fragment.startCountdown()
            }
        }
    }

    override fun onError(error: BaseError, memberInfo: GuildMemberInfo?) {
        fragment.hasRequested = false
        // The error alert appears only while the screen is resumed, but the countdown restarts
        // either way.
        if (fragment.isResumed) {
            AlertHelper.show(ErrorViewHelper.describeError(error))
        }
        fragment.startCountdown()
    }
}
