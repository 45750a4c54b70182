/*
 * Exposes the bot-related HTTP calls for one lifecycle owner. Each list fetch becomes a suspend
 * call: it observes the service's LiveData with an observer that resumes the suspended
 * continuation. requestBotListAsync runs the guild bot fetch alongside the paged list fetch and
 * pairs the two results. Adding and removing bots run in launchLifecycle and report through
 * BotActionListener, while setBotPushChannel observes its response directly. Every LiveData
 * observation is tied to lifeOwner, so responses are delivered only while that owner is active.
 */
package com.tencent.wetalk.bot

import android.arch.lifecycle.LifecycleOwner
import com.tencent.wetalk.core.coroutines.asyncLifecycle
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetBotListReq
import com.tencent.wetalk.httpservice.GetGuildBotListReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.SetGuildBotInfoReq
import com.tencent.wetalk.httpservice.model.BotInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.suspendCoroutine
import com.tencent.wetalk.core.toBaseError
import unnamed.BaseError

/**
 * lifeOwner serves both as the scope for asyncLifecycle/launchLifecycle and as the LiveData
 * observer owner.
 */
class BotDiscoveryModel(internal val lifeOwner: LifecycleOwner) {

    interface BotActionListener {
        fun onError(error: BaseError)

        fun onSuccess()
    }

    /**
     * Neither sub-interface adds members; they only separate the callers' listener types.
     */
    interface BotResultListener: BotActionListener

    interface PushChannelListener: BotActionListener

    /**
     * The deferred's value is whatever userCanManageBotContinuation returns.
     */
    fun requestBotStatusAsync(guildId: String, isAdministrator: Boolean): Deferred<Boolean> {
        return lifeOwner.asyncLifecycle {
            userCanManageBotContinuation(guildId, isAdministrator)
        }
    }

    fun requestBotListAsync(currentPage: Int, pageSize: Int, guildId: String?): Deferred<Pair<ListDataResponse<BotInfo>, List<BotInfo>>> =  lifeOwner.asyncLifecycle {
        // The guild fetch starts first so the two requests overlap; guildId must be non-null here
        // or the async block throws.
        val guildBots = async { fetchGuildBots(guildId!!) }
        Pair(fetchBotList(currentPage, pageSize), guildBots.await())
    }

    /**
     * Suspends until BotListObserver resumes the continuation; currentPage is sent as
     * startPosition and pageSize as count.
     */
    internal suspend fun fetchBotList(currentPage: Int, pageSize: Int) = suspendCoroutine<ListDataResponse<BotInfo>> {
            continuation ->
            val request = GetBotListReq(startPosition = currentPage, count = pageSize)
            HttpServices.getWeTalkService().getBotListService(request).asLiveData().observe(lifeOwner, BotListObserver(continuation))
    }

    internal suspend fun fetchGuildBots(guildId: String) = suspendCoroutine<List<BotInfo>> {
        continuation ->
        HttpServices.getWeTalkService().getGuildBotListService(GetGuildBotListReq(guildId)).asLiveData().observe(lifeOwner, ChannelListObserver(continuation))
    }

    fun requestAddBotAsync(guildId: String, botInfo: BotInfo, pushChannelId: String?, addListener: BotActionListener) {
        lifeOwner.launchLifecycle {
            val result =  BotInfoRepository.addBotToGuild(botInfo, guildId, pushChannelId)
            result.onSuccess { addListener.onSuccess() }
            // Both handlers are registered, and only the one that matches the result calls the
            // listener.
            result.onFailure { addListener.onError(it.error.toBaseError()) }
        }
    }

    fun requestRemoveBotAsync(guildId: String, botId: String, listener: BotActionListener) {
        lifeOwner.launchLifecycle {
            removeBotContinuation(botId, guildId, listener)
        }
    }

    /**
     * Not suspending: the call returns at once and BaseRespObserver reports the outcome to the
     * listener.
     */
    fun setBotPushChannel(guildId: String, botId: String, pushChannelId: String, listener: PushChannelListener) {
        HttpServices.getWeTalkService().setGuildBotInfoService(
                SetGuildBotInfoReq(botId, guildId, pushChannelId))
                .asLiveData().observe(lifeOwner, BaseRespObserver<Any>(listener))
    }
}
