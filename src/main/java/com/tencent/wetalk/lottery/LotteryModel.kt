/*
 * Sends one guild's lottery requests and reports each result through a callback listener. Each
 * request method starts a coroutine through CoroutineUtils with the given lifecycle owner, builds
 * a request from the stored guild id, sends it through weTalkService and calls the matching
 * listener interface. Four of the calls read the outcome with awaitWrapped and its onSuccess and
 * onFailure branches. The lottery info call instead runs guild info, the current user's member
 * info and the lottery lookup in order inside one runCatching block. The only state the calls
 * share is the guild id and lifecycle owner, so they can be called in any order.
 */
package com.tencent.wetalk.lottery

import android.arch.lifecycle.LifecycleOwner
import unnamed.BaseError
import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.core.toNetworkError
import com.tencent.wetalk.httpservice.CreateLotteryReq
import com.tencent.wetalk.httpservice.GetGuildLotteryListReq
import com.tencent.wetalk.httpservice.GetLotteryInfoReq
import com.tencent.wetalk.httpservice.GetLotteryUserWinListReq
import com.tencent.wetalk.httpservice.JoinLotteryReq
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.LotteryInfo
import com.tencent.wetalk.httpservice.model.LotteryPrizeInfo
import com.tencent.wetalk.httpservice.weTalkService
import com.tencent.wetalk.repository.GuildInfoRepo
import com.tencent.wetalk.repository.GuildMemberInfoRepo

/**
 * The guild id fills the guild field of every request built here, and the lifecycle owner is
 * passed to every coroutine launch.
 */
class LotteryModel(
    private val guildId: String,
    private val lifecycleOwner: LifecycleOwner
) {
    interface LotteryInfoListener {
        fun onSuccess(lotteryInfo: LotteryInfo, memberInfo: GuildMemberInfo, guildInfo: GuildInfo?)
        /**
         * Member info is passed along when it was loaded before the failure, and is null
         * otherwise.
         */
        fun onError(error: BaseError, memberInfo: GuildMemberInfo?)
    }

    interface PrizeListListener {
        fun onSuccess(response: ListDataResponse<LotteryPrizeInfo>)
        fun onError(error: BaseError)
    }

    interface JoinLotteryListener {
        fun onSuccess()
        fun onError(error: BaseError)
    }

    interface CreateLotteryListener {
        fun onSuccess(lotteryInfo: LotteryInfo)
        fun onError(error: BaseError)
    }

    interface GuildLotteryListListener {
        fun onSuccess(response: ListDataResponse<LotteryInfo>)
        fun onError(error: BaseError)
    }

    fun requestCreateLottery(
        prizeList: List<LotteryPrizeInfo>,
        endTime: Int,
        channelId: String?,
        listener: CreateLotteryListener
    ) {
        CoroutineUtils.launch(lifecycleOwner) {
            weTalkService.request(
                CreateLotteryReq(
                    guildId = guildId,
                    prizeList = prizeList,
                    endTime = endTime,
                    channelId = channelId
                )
            ).awaitWrapped().apply {
                onSuccess {
                    // A successful response is expected to carry the created lottery in data.
                    listener.onSuccess(it.body.data!!)
                }
                onFailure {
                    listener.onError(it.error.toBaseError())
                }
            }
        }
    }

    fun requestGetLotteryInfo(
        lotteryId: String?,
        showNum: Int,
        listener: LotteryInfoListener,
        loadGuildInfo: Boolean? = false
    ) {
        CoroutineUtils.launch(lifecycleOwner) {
            var lotteryInfo: LotteryInfo? = null
            var memberInfo: GuildMemberInfo? = null
            var guildInfo: GuildInfo? = null
            // Steps run in order, so an exception in one skips the ones after it. Because of the
            // non-null assertion on data, a response without data also lands in onFailure.
            runCatching {
                // The flag is nullable, and both null and false skip the guild lookup.
                if (loadGuildInfo == true) {
                    guildInfo = GuildInfoRepo.awaitData(guildId, true)
                }
                memberInfo = GuildMemberInfoRepo.awaitData(
                    GuildMemberInfoRepo.buildKey(guildId, CoreContext.getWGAuthManager().userId),
                    true
                )
                lotteryInfo = weTalkService.request(
                    GetLotteryInfoReq(
                        lotteryId = lotteryId,
                        guildId = guildId,
                        showNum = showNum
                    )
                ).await().data!!
            }.onSuccess {
                // Reaching here means every step finished, so lotteryInfo and memberInfo are set.
                // guildInfo stays null when loadGuildInfo was not true.
                listener.onSuccess(lotteryInfo!!, memberInfo!!, guildInfo)
            }.onFailure {
                // Member info stays null when the failure happened before it was loaded
                if (memberInfo == null) {
                    // No member info was loaded, so the error goes through toNetworkError.
                    // Otherwise the else branch uses toBaseError and passes the loaded member info
                    // along.
                    listener.onError(it.toNetworkError(), null)
                } else {
                    listener.onError(it.toBaseError(), memberInfo)
                }
            }
        }
    }

    fun requestGetLotteryUserWinList(
        lotteryId: String,
        prizeId: String,
        startPosition: Int,
        count: Int,
        listener: PrizeListListener
    ) {
        CoroutineUtils.launch(lifecycleOwner) {
            weTalkService.request(
                GetLotteryUserWinListReq(
                    guildId,
                    lotteryId,
                    prizeId,
                    startPosition,
                    count
                )
            ).awaitWrapped().apply {
                onSuccess {
                    // A missing list becomes an empty list, so the listener always gets a non-null
                    // dataList. For example, a page past the last winner reports zero items
                    // instead of null.
                    if (it.body.dataList == null){
                        it.body.dataList = arrayListOf()
                    }
                    listener.onSuccess(it.body)
                }
                onFailure {
                    listener.onError(it.error.toBaseError())
                }
            }
        }
    }

    fun requestJoinLottery(
        lotteryId: String,
        listener: JoinLotteryListener
    ) {
        CoroutineUtils.launch(lifecycleOwner) {
            // The constructor arguments are positional, with the lottery id before the guild id,
            // unlike the other requests here.
            weTalkService.request(JoinLotteryReq(lotteryId, guildId)).awaitWrapped().apply {
                onSuccess {
                    listener.onSuccess()
                }
                onFailure {
                    listener.onError(it.error.toBaseError())
                }
            }
        }
    }

    fun requestGetGuildLotteryList(
        startPosition: Int,
        count: Int,
        listener: GuildLotteryListListener
    ) {
        CoroutineUtils.launch(lifecycleOwner) {
            weTalkService.request(GetGuildLotteryListReq(guildId, startPosition, count)).awaitWrapped().apply {
                onSuccess {
                    // The body goes through unchanged, so unlike the win list its dataList is not
                    // replaced when null.
                    listener.onSuccess(it.body)
                }
                onFailure {
                    listener.onError(it.error.toBaseError())
                }
            }
        }
    }
}
