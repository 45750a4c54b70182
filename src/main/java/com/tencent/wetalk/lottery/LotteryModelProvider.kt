/*
 * Serves as a no-argument factory. Each call builds a new LotteryRepository from the controller's
 * current guild id and host activity. The activity is cast to LifecycleOwner, so an activity of
 * any other type throws ClassCastException.
 */
package com.tencent.wetalk.lottery

import android.arch.lifecycle.LifecycleOwner

class LotteryModelProvider(
    private val controller: LotteryOpenAfterController
) : Function0<LotteryRepository> {

    override fun invoke(): LotteryRepository {
        return LotteryRepository(
            controller.getGuildInfo().guildId,
            controller.getHostActivity() as LifecycleOwner
        )
    }
}
