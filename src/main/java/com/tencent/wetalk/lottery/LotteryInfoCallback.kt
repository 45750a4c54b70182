/*
 * Turns the result of a lottery state query into updates on LotteryMainActivity. On success it
 * copies the guild name and icon into the activity, shows the result, then hides loading on the
 * activity's UI coroutine. On failure, a not-a-member error still shows a result, built from a
 * dummy lottery, while other errors hide loading and show either a retryable error or an error
 * view. The query type and lottery id are kept so a retry repeats the same request.
 */
package com.tencent.wetalk.lottery

import com.tencent.gpframework.error.CommonErrorInfo
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.LotteryInfo
import kotlinx.coroutines.delay

class LotteryInfoCallback(private val activity: LotteryMainActivity,
                          private val queryType: LotteryMainActivity.QueryLotteryType,
                          private val lotteryId: String?
) : LotteryModel.LotteryStateCallback {

    override fun onSuccess(lotteryInfo: LotteryInfo, memberInfo: GuildMemberInfo, info: GuildInfo?) {
        info?.let {
            activity.guildInfo.guildName = info.guildName
            activity.guildInfo.guildIcon = info.guildIcon
        }
        activity.showLotteryResult(lotteryInfo, memberInfo, queryType)

        // Loading is hidden a bit later when the page was opened from outside
        CoroutineUtils.launchUi(activity) {
            // The delay is 100 ms for FROM_OUT and 0 ms for any other type.
            val delayTime = if (queryType == LotteryMainActivity.QueryLotteryType.FROM_OUT) 100L else 0L
            delay(delayTime)
            activity.hideProgress()
            activity.setLoadingVisible(false)
        }

    }

    override fun onFail(error: ErrorInfo, info: GuildMemberInfo?) {
        // A destroyed or finishing activity gets no UI changes.
        if (!activity.isDestroyed && !activity.isFinishing) {
            if (error == CommonErrorInfo.GUILD_USER_IS_NOT_GUILD_MEMBER) {
                val lotteryInfo = LotteryInfo.dummyValue()
                // This throws if this error arrives with null member info.
                activity.showLotteryResult(lotteryInfo, info!!)
                CoroutineUtils.launchUi(activity) {
                    val delayTime = if (queryType == LotteryMainActivity.QueryLotteryType.FROM_OUT) 100L else 0L
                    delay(delayTime)
                    activity.hideProgress()
                    activity.setLoadingVisible(false)
                }
            } else {
                activity.hideProgress()
                activity.setLoadingVisible(false)
                if (queryType == LotteryMainActivity.QueryLotteryType.FROM_OUT) {
                    activity.showError(error) {
                        // The retry calls the same request with the same id and type, then hides
                        // the error layout.
                        activity.requestGetLotteryInfo(lotteryId, queryType)
                        activity.hideErrorLayout()
                    }
                } else {
                    activity.showErrorView(error)
                }
            }
        }
    }
}
