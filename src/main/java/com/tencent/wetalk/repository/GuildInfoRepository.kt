/*
 * Keeps a cache of guild records keyed by guild id, filled and refreshed through HTTP calls and
 * kept in step with server broadcasts. On first use the object subscribes to two broadcast
 * channels. Ban and member-change notices aimed at the current user post a GuildEvent on EventBus
 * and drop that guild from the cache. Most suspend methods send one request, await a wrapped
 * result, and on success pass it to a callback object or lambda that writes the change back into
 * the cache. queryGuilds reports paging through its own callback and announces completion or error
 * with GuildListQueryEvent.
 */
package com.tencent.wetalk.repository

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify
import com.tencent.wetalk.app.clientType
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.AppCore
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BatchGetGuildInfoReq
import com.tencent.wetalk.httpservice.CreateGuildReq
import com.tencent.wetalk.httpservice.GuildOperateReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.ModifyGuildInfoReq
import com.tencent.wetalk.httpservice.QueryGuildListReq
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.TopicInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.GuildEvent
import unnamed.GuildJoinRequest
import unnamed.GuildListQueryEvent
import unnamed.Logger
import unnamed.MatchType

object GuildInfoRepository : CachedRepository<GuildInfo>() {

    /**
     * One listener serves both channel registrations; any message type other than the two handled
     * here is ignored.
     */
    private val eventListener = BroadcastCenter.BroadcastListener { _, message ->
        when (message) {
            is BanMemberNotify -> handleMemberBan(message)
            is RoomMemberChangeNotify -> handleRoomMemberChange(message)
        }
    }

    /**
     * A Kotlin object initialises on first access, so these registrations happen the first time
     * anything in the repository is touched.
     */
    init {
        BroadcastCenter.getInstance().registerListener(8, eventListener)
        BroadcastCenter.getInstance().registerListener(16, eventListener)
        AppCore.newAuthHolder().setListener(AuthClearedListener.INSTANCE)
    }

    /**
     * 处理群成员变动通知
     */
    private fun handleRoomMemberChange(notify: RoomMemberChangeNotify) {
        // Only notices whose target is the current user are handled; all others return at once.
        if (notify.target_id != userId) return
        // Both the user id and the client type must match, so a change the same user made from a
        // different client type still gets processed below.
        val isMyself = notify.user_id == userId && notify.client_type == clientType.toString()
        when (notify.change_type) {
            //退群或被移出群
            0 -> {
                // The notice is dropped when it comes from this user on this same client type.
                if (isMyself) return
                // target_id already equals userId here, so this is true when the user left from
                // another client type, giving EXIT; a different user_id means someone removed us,
                // giving REMOVE.
                val isMySelf: Boolean = notify.user_id == notify.target_id
                // The name is read before removeFromCache below; after removal the lookup would
                // find nothing and the event would carry a null name.
                val roomName = findLiveData(notify.guild_id)?.value?.guildName
                val eventType = if (isMySelf) {
                    GuildEvent.GuildEventType.EXIT
                } else {
                    GuildEvent.GuildEventType.REMOVE
                }
                EventBus.getDefault().post(GuildEvent(notify.guild_id, roomName, eventType))
                removeFromCache(notify.guild_id)
            }
            else -> {
                if (isMyself) return
                GlobalScope.launch(Dispatchers.Main) { }
            }
        }
    }

    private fun handleMemberBan(notify: BanMemberNotify) {
        if (notify.target_id != userId) return
        // Only ban_type 1 posts BAN and evicts the guild; any other value does nothing.
        when (notify.ban_type) {
            1 -> {
                val roomName = findLiveData(notify.guild_id)?.value?.guildName
                EventBus.getDefault().post(GuildEvent(notify.guild_id, roomName, GuildEvent.GuildEventType.BAN))
                removeFromCache(notify.guild_id)
            }
        }
    }

    /**
     * Cache key; the same guild id string is what findLiveData, removeFromCache and fetchRemote
     * receive.
     */
    override fun keyOf(data: GuildInfo): String = data.guildId

    /**
     * 请求远程接口-同步群资料
     */
    override suspend fun fetchRemote(key: String) =
        HttpServices.getWeTalkService().createCall(BatchGetGuildInfoReq(listOf(key)))
            .awaitWrapped().map(GuildInfoListMapper(key))

    /**
     * 请求服务器执行群操作
     */
    suspend fun operateGuild(
        strIntentParam: String,
        invitorId: String? = null,
        clickSource: String? = null
    ) = HttpServices.getWeTalkService().createCall(
        GuildOperateReq(strIntentParam, clickSource, invitorId)).awaitWrapped().map(GuildInfoDataMapper.INSTANCE
    ).apply {
        // apply returns the mapped result itself, so callers get the same wrapped value after both
        // callbacks are attached.
        onSuccess(JoinGuildSuccessCallback(strIntentParam, clickSource, invitorId))
        onFailure(JoinGuildErrorCallback(strIntentParam, clickSource))
    }

    /**
     * 请求服务器主动退出群
     */
    suspend fun leaveGuild(guildId: String) = HttpServices.getWeTalkService().createLeaveCall(
        GuildOperateReq(guildId)).awaitWrapped().apply {
        onSuccess(DeleteGuildCallback(guildId))
    }

    /**
     * 拉取群列表
     */
    suspend fun queryGuilds(topicId: Int, offset: Int, onComplete: (hasMore: Boolean, nextIndex: Int) -> Unit) = run {
        // offset is the paging position; onComplete hands back nextIndex for the following call.
        val req = QueryGuildListReq(topicId, offset)
        // onComplete runs before dataList is written into the cache; a null dataList makes the
        // whole result null without failing.
        val result = runCatching {
            HttpServices.getWeTalkService().createCall(req).await().apply {
                onComplete(hasMore, nextIndex)
            }.dataList?.map { updateCache(it) }
        }
        // Exactly one GuildListQueryEvent is sent per call: without an error on success, with the
        // caught error on failure.
        if (result.isSuccess) {
            GuildListQueryEvent().send()
        }
        result.exceptionOrNull()?.let {
            GuildListQueryEvent().apply { setError(it) }.send()
        }
        // On failure the caught exception is rethrown here after the error event, so callers still
        // see it.
        result.getOrThrow()
    }

    fun markNewMessage(guildId: String, isNew: Boolean) {
        // No-op unless the guild is cached with a value; the cached object is changed in place and
        // then re-put to notify observers.
        findLiveData(guildId)?.value?.let {
            it.hasNewMsg = isNew
            updateCache(it)
        }
    }

    /**
     * 更新群成员加入方式
     */
    suspend fun updateGuildMode(guildInfo: GuildInfo, joinType: Int) = HttpServices.getWeTalkService().createCall(
        ModifyGuildInfoReq(guildInfo.guildId, null, null, null, joinType)
    ).awaitWrapped().apply {
        // The cache is touched only after the server confirms the change, through
        // GuildJoinTypeUpdater.
        onSuccess(GuildJoinTypeUpdater(guildInfo, joinType))
    }

    /**
     * 群换头像
     */
    suspend fun updateGuildIcon(guildInfo: GuildInfo, iconUrl: String) =
        HttpServices.getWeTalkService().createCall(
        ModifyGuildInfoReq(guildInfo.guildId, null, iconUrl)).awaitWrapped().apply {
        onSuccess(UpdateGuildIconCallback(guildInfo, iconUrl))
    }

    /**
     * 群描述
     */
    suspend fun updateGuildDescription(guildInfo: GuildInfo, description: String) =
        HttpServices.getWeTalkService().createCall(
            ModifyGuildInfoReq(guildInfo.guildId, null, null, description)).awaitWrapped().apply {
            onSuccess {
                // The passed guildInfo is mutated directly, so the caller's instance reflects the
                // new description as well as the cache.
                guildInfo.guildDescription = description
                updateCache(guildInfo, false, false)
            }
        }

    /**
     * 群名称
     */
    suspend fun updateGuildName(guildInfo: GuildInfo, guildName: String) =
        HttpServices.getWeTalkService().createCall(
            ModifyGuildInfoReq(guildInfo.guildId, guildName)).awaitWrapped().apply {
            onSuccess(ModifyGuildNameCallback(guildInfo, guildName))
        }

    /**
     * 群公告
     */
    suspend fun updateGuildNotice(guildInfo: GuildInfo, newNotice: String) =
        HttpServices.getWeTalkService().createCall(
            ModifyGuildInfoReq(guildInfo.guildId, null, null, null, null, newNotice)).awaitWrapped().apply {
            onSuccess(UpdateGuildNoticeCallback(guildInfo, newNotice))
        }

    /**
     * 默认频道
     */
    suspend fun modifyGuildSystemChannelId(guildInfo: GuildInfo, channelId: String) =
        HttpServices.getWeTalkService().createCall(
            ModifyGuildInfoReq(guildInfo.guildId, null, null, channelId)).awaitWrapped().apply {
            onSuccess(ModifyGuildSystemChannelIdCallback(guildInfo, channelId))
        }

    /**
     * 群标签
     */
    suspend fun updateGuildTopics(guildInfo: GuildInfo, newTopics: List<TopicInfo>) =
        HttpServices.getWeTalkService().createCall(
            ModifyGuildInfoReq(guildInfo.guildId, null, null, null, null, null, newTopics.map { it.topicId })
        ).awaitWrapped().apply {
            onSuccess(ModifyGuildTopicCallback(guildInfo, newTopics))
        }

    /**
     * 创建群
     */
    suspend fun createGuild(guildName: String, guildIcon: String, topics: List<Int>) =
        HttpServices.getWeTalkService().createCall(CreateGuildReq(guildName, guildIcon, topics)
        ).awaitWrapped().map(
            GuildInfoMapper.INSTANCE
        ).apply {
            // On success the created guild goes to GuildCreatedHandler; on failure
            // GuildInfoSaveHandler receives it.
            onSuccess(GuildCreatedHandler.INSTANCE)
            onFailure(GuildInfoSaveHandler.INSTANCE)
        }


    /**
     * 加入群
     */
    suspend fun joinGuild(strIntentParam: String, clickSource: String, invitorId: String) =
        operateGuild(strIntentParam, invitorId, clickSource)

    /**
     * 推送群资料更新
     */
    fun pushGuildEvent(guild: GuildInfo? = null, sidToken: String? = null, invitorId: Long? = null, joinType: MatchType = MatchType.NONE){
        // A null guild returns without touching the cache or posting anything.
        guild ?: return
        // updateCache returns the cache entry; the join request carries that entry, not a copy of
        // guild.
        val guildData = updateCache(guild)
        guildData.value?.let {
            EventBus.getDefault().post(GuildJoinRequest(guildData, sidToken, joinType = joinType, invitorId = invitorId))
        } ?: run {
            // Reached only when the entry returned by updateCache holds no value.
            Logger.error("push", "can not find target guildInfo")
        }
    }

    /**
     * Same pattern as markNewMessage: a missing or empty cache entry leaves the notice unchanged.
     */
    fun updateNotice(guildId: String, newNotice: String){
        findLiveData(guildId)?.value?.let {
            it.notice = newNotice
            updateCache(it)
        }
    }
}
