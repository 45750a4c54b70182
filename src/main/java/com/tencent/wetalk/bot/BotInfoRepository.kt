/*
 * Keeps one observable BotInfo holder per bot id and one per guild-and-bot pair, in two in-memory
 * maps where a holder is created on first use and reused afterwards. getOrInitBotInfo picks the
 * holder, starts a main-thread coroutine for it and seeds it with the caller's info only while it
 * is empty. updateBotInfo writes to the bot-level holder, optionally to one guild holder, and to
 * every guild holder already showing the same bot id. The add and remove calls hit the server,
 * adjust joinedGuildNum locally, go through updateBotInfo, post an EventBus event on success and
 * turn any thrown error into an error response.
 */
package com.tencent.wetalk.bot

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiErrorResponse
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse
import com.tencent.wetalk.httpservice.AddGuildBotReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.RemoveGuildBotReq
import com.tencent.wetalk.httpservice.model.BotInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.asMutableLiveData

object BotInfoRepository {
    private val botInfoCache = HashMap<String, MutableLiveData<BotInfo>>()
    private val guildBotInfoCache = HashMap<String, MutableLiveData<BotInfo>>()

    private fun getGuildBotLiveData(botId: String, guildId: String): MutableLiveData<BotInfo> {
        // Example: guildId "g1" and botId "b7" give the key "g1_b7".
        val key = guildId + "_" + botId
        return guildBotInfoCache.getOrPut(key) { MutableLiveData<BotInfo>() }
    }

    private fun getBotLiveData(botId: String): MutableLiveData<BotInfo> {
        return botInfoCache.getOrPut(botId) { MutableLiveData<BotInfo>() }
    }

    fun getOrInitBotInfo(botId: String, guildId: String?, info: BotInfo?): LiveData<BotInfo> {
        val data = if (guildId != null) {
            fetchGuildBotInfo(botId, guildId)
        } else {
            fetchBotInfo(botId)
        }
        // Seeding only an empty holder keeps a value already cached, possibly newer, from being
        // overwritten by the caller's info.
        if (data.value == null) {
            data.asMutableLiveData()?.value = info
        }
        return data
    }

    fun getBotInfo(botId: String): BotInfo? {
        return getBotLiveData(botId).value
    }

    private fun fetchBotInfo(botId: String): LiveData<BotInfo> {
        val data = getBotLiveData(botId)
        // launch returns at once, so the returned LiveData can still be empty or stale here and
        // observers see later values.
        GlobalScope.launch(Dispatchers.Main) { botIdRequestContinuation(botId) }
        return data
    }

    private fun fetchGuildBotInfo(botId: String, guildId: String): LiveData<BotInfo> {
        val data = getGuildBotLiveData(botId, guildId)
        GlobalScope.launch(Dispatchers.Main) { guildBotRequestContinuation(guildId, botId) }
        return data
    }

    fun updateBotInfo(botInfo: BotInfo, guildId: String? = null) {
        val botLiveData = getBotLiveData(botInfo.botId)
        // A fresh BotInfo is filled through copyBotInfo, so the bot-level holder never holds the
        // caller's instance.
        botLiveData.value = BotInfo().apply {
            botId = botInfo.botId
            copyBotInfo(this, botInfo)
        }
        if (guildId != null) {
            // Unlike the bot-level holder, this guild holder gets the caller's own instance.
            getGuildBotLiveData(botInfo.botId, guildId).value = botInfo
        }
        // Holders with a null value are skipped; matching ones are changed in place and set again
        // so observers fire, including the holder just set above, which is copied onto itself.
        guildBotInfoCache.values
                .filter { it.value?.botId == botInfo.botId }.forEach {
                    it.value = it.value?.apply {
                        copyBotInfo(this, botInfo)
                    }
                }
    }

    /**
     * 添加机器人入群
     */
    suspend fun addBotToGuild(info: BotInfo, guildId: String, reason: String? = null): ApiResponse<BotInfo> {
        // The when below rethrows the error of a failed response, so failures reach getOrElse as
        // exceptions.
        val result = HttpServices.weTalkService.addGuildBot(AddGuildBotReq(info.botId, guildId, reason)).awaitWrapped()
        return runCatching {
            // Rethrows the error of a failed response
            @Suppress("UNUSED_VARIABLE")
            val checked = when (result) {
                is ApiSuccessResponse -> result
                is ApiErrorResponse -> throw result.error
            }
            // The caller's object itself is changed, so its count goes up by one even outside the
            // repository.
            info.apply {
                joinedGuildNum++
            }
            updateBotInfo(info, guildId)
            ApiResponse.successResponse(info)
        }.onSuccess {
            // An exception thrown here is not caught by runCatching and would propagate out of
            // this method.
            EventBus.getDefault().post(AddBotEvent(guildId, (it as ApiSuccessResponse<BotInfo>).body))
        }.getOrElse {
            ApiResponse.errorResponse(it)
        }
    }

    /**
     * 从社区中移出机器人
     */
    suspend fun removeBotFromGuild(botId: String, guildId: String): ApiResponse<BotInfo> {
        val result = HttpServices.weTalkService.removeGuildBot(RemoveGuildBotReq(guildId, botId)).awaitWrapped()
        return runCatching {
            // Rethrows the error of a failed response
            @Suppress("UNUSED_VARIABLE")
            val checked = when (result) {
                is ApiSuccessResponse -> result
                is ApiErrorResponse -> throw result.error
            }
            // The cached bot-level object is decremented in place; if nothing is cached, a blank
            // BotInfo carrying only the id is used and no count changes.
            val info = getBotInfo(botId)?.apply {
                joinedGuildNum--
            } ?: BotInfo().apply {
                this.botId = botId
            }
            // No guildId is passed, so guild holders change only through the bot-id match in
            // updateBotInfo.
            updateBotInfo(info)
            ApiResponse.successResponse(info)
        }.onSuccess {
            EventBus.getDefault().post(RemoveBotEvent(guildId, (it as ApiSuccessResponse<BotInfo>).body))
        }.getOrElse {
            ApiResponse.errorResponse(it)
        }
    }

    /**
     * Copies nothing and returns false when the ids differ; botId itself is never copied, and the
     * callers shown ignore the result.
     */
    private fun copyBotInfo(info: BotInfo, botInfo: BotInfo): Boolean {
        if (info.botId != botInfo.botId) {
            return false
        }
        info.apply {
            botName = botInfo.botName
            headUrl = botInfo.headUrl
            botBrief = botInfo.botBrief
            botType = botInfo.botType
            topicInfoList = botInfo.topicInfoList
            authorName = botInfo.authorName
            authorId = botInfo.authorId
            joinedGuildNum = botInfo.joinedGuildNum
        }
        return true
    }
}
