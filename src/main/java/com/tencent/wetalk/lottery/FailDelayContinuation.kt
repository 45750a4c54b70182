/*
 * Waits 100 ms for an external launch, otherwise none, then hides progress and loading indicators.
 */
package com.tencent.wetalk.lottery

import kotlinx.coroutines.delay

internal suspend fun failDelayContinuation(activity: LotteryMainActivity, source: LotteryMainActivity.LaunchSource) {
    delay(if (source == LotteryMainActivity.LaunchSource.FROM_OUT) 100L else 0L)
    activity.hideProgress()
    activity.showLoading(false)
}
