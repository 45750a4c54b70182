/*
 * Loads, one step after another, the guild info (only if asked), the current user's guild member
 * record, and then the lottery's info. It reports the outcome through the listener. The first
 * failure at any step ends the sequence and calls onJoinFailure once, and which error conversion
 * is used depends on whether the member record had loaded.
 */
package com.tencent.wetalk.lottery

import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.core.toNetworkError
import com.tencent.wetalk.httpservice.GetLotteryInfoReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.LotteryInfo
import com.tencent.wetalk.repository.GuildInfoRepository
import com.tencent.wetalk.repository.GuildMemberRepository

internal suspend fun LotteryRepository.requestGetLotteryInfo(
    loadGuildInfo: Boolean?,
    lotteryId: String?,
    showNum: Int,
    listener: LotteryRepository.JoinLotteryListener
) {
    // Declared outside the try so the catch can tell how far loading got.
    var lottery: LotteryInfo? = null
    var guildMember: GuildMemberInfo? = null
    var guildInfo: GuildInfo? = null
    try {
        // Runs only when loadGuildInfo is exactly true; null or false skips it, so onJoinSuccess
        // may receive a null guildInfo.
        if (loadGuildInfo == true) {
            val guildInstance = GuildInfoRepository
            val guildID = LotteryRepository.getGuildId(this)
            guildInfo = guildInstance.awaitData(guildID, true)
        }
        val guildMemberInstance = GuildMemberRepository
        val guildID = LotteryRepository.getGuildId(this)
        val userId = CoreContext.getWGAuthManager().userId
        val key = guildMemberInstance.makeKey(guildID, userId)
        guildMember = guildMemberInstance.awaitData(key, true)

        val body = GetLotteryInfoReq(lotteryId, LotteryRepository.getGuildId(this), showNum)
        // A response with null data throws here and is reported through onJoinFailure.
        lottery = HttpServices.getWeTalkService().getLotteryInfo(body).await().data!!
    } catch (ex: Throwable) {
        // Before the member loads, the error goes through toNetworkError with no member. After it
        // loads, it goes through toBaseError and the member is passed along.
        if (guildMember == null) {
            listener.onJoinFailure(ex.toNetworkError(), null)
        } else {
            listener.onJoinFailure(ex.toBaseError(), guildMember)
        }
        return
    }
    // Reached only when every step succeeded, so lottery and guildMember are set.
    listener.onJoinSuccess(lottery!!, guildMember!!, guildInfo)
}
