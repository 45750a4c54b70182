/*
 * Lazily builds a LotteryModel from the host's guild id and its activity, which must be a
 * LifecycleOwner or the cast throws.
 */
package com.tencent.wetalk.lottery

import android.arch.lifecycle.LifecycleOwner

internal class LotteryModelInitializer(private val host: LotteryOpenBeforeController) : () -> LotteryModel {

    override fun invoke(): LotteryModel {
        val guildId = guildInfoOf(host).guildId
        val owner = activityOf(host) as LifecycleOwner
        return LotteryModel(guildId, owner)
    }
}
