/*
 * Keeps each guild's bot list in the shared per-key cache and fetches it by guild id when it is
 * missing or stale. EventBus events change the cached list locally: add and remove events edit a
 * copy of a list that is already cached, and a sync event replaces the list outright. Events are
 * only received once the object has been touched, because its init block is what registers it with
 * EventBus.
 */
package com.tencent.wetalk.repository

import com.tencent.wetalk.bot.AddBotEvent
import com.tencent.wetalk.bot.RemoveBotEvent
import com.tencent.wetalk.bot.SyncBotListEvent
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.httpservice.GetGuildBotListReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.BotInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

object BotRepository: CachedRepository<GuildBotList>() {
    init {
        EventBus.getDefault().register(BotRepository)
    }

    @Subscribe
    fun onAddBot(addBotEvent: AddBotEvent) {
        // Guilds with no cached value are skipped, so an add event never creates an entry.
        val cached = findLiveData(addBotEvent.guildId)?.value ?: return
        // Copying into a new list gives updateCache a new instance, so the old cached object is
        // never mutated.
        val refBotList: ArrayList<BotInfo> = ArrayList()
        cached.botList?.apply {
            refBotList.addAll(this)
        }
        refBotList.add(addBotEvent.bot)
        val newGuildBotList = GuildBotList(cached.guildId, refBotList)
        // Passing false keeps the last fetch time, so a local edit does not delay the next remote
        // refresh.
        updateCache(newGuildBotList, false)
    }

    @Subscribe
    fun onRemoveBot(removeBotEvent: RemoveBotEvent) {
        val cached = findLiveData(removeBotEvent.guildId)?.value ?: return
        // A null botList stays null after a removal.
        val refBotList: List<BotInfo>? = cached.botList?.filter {
            it.botId != removeBotEvent.bot.botId
        }
        val newGuildBotList = GuildBotList(cached.guildId, refBotList)
        updateCache(newGuildBotList, false)
    }

    @Subscribe
    fun onSyncBotList(syncBotListEvent: SyncBotListEvent) {
        // A sync is treated like a fetch: it creates the entry if needed and resets the staleness
        // clock.
        updateCache(GuildBotList(syncBotListEvent.guildId, syncBotListEvent.botList))
    }

    override fun keyOf(data: GuildBotList): String = data.guildId

    override suspend fun fetchRemote(key: String): ApiResponse<GuildBotList> {
        val getGuildBotListReq = GetGuildBotListReq(key)
        val response = HttpServices.weTalkService.getBotListFromGuild(getGuildBotListReq).awaitWrapped()
        // The list is filed under the requested key so that keyOf matches the cache key.
        return response.map(GuildBotListMapper(key))
    }
}
