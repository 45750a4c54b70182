/*
 * Keeps an in-memory cache of guild records keyed by guild id, using the inherited repository, and
 * keeps it in step with server calls and broadcast notifications. Each modify call sends one
 * changed field to the server and writes it into the passed GuildInfo and the cache only after a
 * successful response. Create, join and invite acceptance cache the returned guild and post a
 * GuildEnterEvent on EventBus. Exit, removal and ban post a GuildExitEvent and then drop the
 * cached entry.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import com.tencent.BroadcastCenter
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify
import com.tencent.wetalk.app.clientType
import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.AppCore
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BatchGetGuildInfoReq
import com.tencent.wetalk.httpservice.CreateGuildReq
import com.tencent.wetalk.httpservice.GuildOperateReq
import com.tencent.wetalk.httpservice.ModifyGuildInfoReq
import com.tencent.wetalk.httpservice.QueryGuildListReq
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.TopicInfo
import com.tencent.wetalk.httpservice.weTalkService
import com.tencent.wetalk.repository.events.GuildEnterEvent
import com.tencent.wetalk.repository.events.GuildExitEvent
import com.tencent.wetalk.repository.events.GuildJoinType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object GuildInfoRepo : BaseRepository<GuildInfo>() {
    private val guildEventListener = RoomMemberNotifyListener

    /**
     * Runs once, on first access to the object. The same listener is registered for two broadcast
     * types.
     */
    init {
        BroadcastCenter.getInstance()
            .registerListener(8, guildEventListener)
        BroadcastCenter.getInstance()
            .registerListener(16, guildEventListener)

        // Attaches the auth listener to a newly created auth holder; the holder is not kept in a
        // field.
        val taskFactory = AppCore.newAuthHolder()
        taskFactory.setListener(AuthEventListener.INSTANCE)
    }

    /**
     * Only the icon field is set in the request. guildInfo is changed only inside onSuccess, so
     * after a failed call the caller's object keeps its old icon.
     */
    suspend fun modifyGuildIcon(guildInfo: GuildInfo, newGuildIcon: String?): ApiResponse<BaseResp> {
        return weTalkService.modifyGuildInfo(
            ModifyGuildInfoReq(
                guildId = guildInfo.guildId,
                name = null,
                icon = newGuildIcon
            )
        ).awaitWrapped().onSuccess {
            guildInfo.guildIcon = newGuildIcon
            updateCache(guildInfo, false)
        }
    }

    /**
     * Same flow as modifyGuildIcon, but only the name is set in the request.
     */
    suspend fun modifyGuildName(guildInfo: GuildInfo, newGuildName: String?): ApiResponse<BaseResp> {
        return weTalkService.modifyGuildInfo(
            ModifyGuildInfoReq(
                guildId = guildInfo.guildId,
                name = newGuildName
            )
        ).awaitWrapped().onSuccess {
            guildInfo.guildName = newGuildName
            updateCache(guildInfo, false)
        }
    }

    /**
     * Sends only the channel id, with name and icon explicitly null, and updates systemChannelId
     * after success.
     */
    suspend fun modifyGuildSystemChannelId(
        guildInfo: GuildInfo,
        newSystemChannelId: String?
    ): ApiResponse<BaseResp> {
        return weTalkService.modifyGuildInfo(
            ModifyGuildInfoReq(
                guildId = guildInfo.guildId,
                name = null,
                icon = null,
                channelId = newSystemChannelId
            )
        ).awaitWrapped().onSuccess {
            guildInfo.systemChannelId = newSystemChannelId
            updateCache(guildInfo, false)
        }
    }

    /**
     * The guild id is the cache key, so fetchFromNetwork, getLiveData and removeLiveData must all
     * be given guild ids.
     */
    override fun cacheKey(data: GuildInfo): String {
        return data.guildId
    }

    /**
     * Asks the batch endpoint for a single id and reads the first result. If a cached value
     * exists, the server fields are copied into that same instance and it is returned, so anything
     * already holding it sees the new values. hasNewMsg is not in the copied list, so its local
     * value survives a refresh. With no cached value, the fresh server object is returned.
     */
    override suspend fun fetchFromNetwork(key: String): ApiResponse<GuildInfo> {
        return weTalkService.batchGetGuildInfo(
            BatchGetGuildInfoReq(
                guildIdList = listOf(key)
            )
        ).awaitWrapped().map {
            // Throws if dataList is null, and throws on index 0 if the list is empty.
            it.dataList!![0].let { info ->
                getLiveData(key)?.value?.apply {
                    guildName = info.guildName
                    guildIcon = info.guildIcon
                    ownerId = info.ownerId
                    systemChannelId = info.systemChannelId
                    joinType = info.joinType
                    notice = info.notice
                    guildType = info.guildType
                    kolValue = info.kolValue
                    topicInfoList = info.topicInfoList
                    onlineCount = info.onlineCount
                    memberCount = info.memberCount
                    joined = info.joined
                } ?: info
            }
        }
    }

    /**
     * updateCache returns the cached LiveData, and its current value is posted. The event is
     * marked as a GANG_UP_MATCH join.
     */
    fun postEnterGuild(guildInfo: GuildInfo, enterChannelId: String) {
        val data = updateCache(guildInfo).value
        EventBus.getDefault().post(
            GuildEnterEvent(
                guild = data,
                targetChannel = enterChannelId,
                joinType = GuildJoinType.GANG_UP_MATCH
            )
        )
    }

    /**
     * Asks the server to leave the guild. Local cleanup happens only when the call succeeds.
     */
    suspend fun exitGuild(guildId: String): ApiResponse<BaseResp> {
        return weTalkService.exitGuild(
            GuildOperateReq(
                guildId = guildId
            )
        ).awaitWrapped().onSuccess {
            // The event is posted before removeLiveData so that the guild name can still be read
            // from the cache.
            EventBus.getDefault().post(
                GuildExitEvent(
                    guildId = guildId,
                    guildName = getLiveData(guildId)?.value?.guildName,
                    exitType = GuildExitEvent.ExitType.NONE
                )
            )
            removeLiveData(guildId)
        }
    }

    /**
     * Unlike the other calls, this uses await rather than awaitWrapped, so failures surface as
     * exceptions. runCatching followed by getOrThrow rethrows them to the caller.
     */
    suspend fun queryGuildList(
        startIndex: Int,
        count: Int,
        pageCallback: (Boolean, Int) -> Unit
    ): List<LiveData<GuildInfo>>? {
        val req = QueryGuildListReq(
            startIndex = startIndex,
            count = count
        )
        return runCatching {
            weTalkService.queryGuildList(req).await().let {
                // pageCallback receives hasMore and nextIndex before the items are mapped. It is
                // called even when dataList is null, in which case the method returns null.
                pageCallback(it.hasMore, it.nextIndex)
                // Each guild goes through updateCache, so the returned LiveData objects are the
                // cached ones.
                it.dataList?.map { info ->
                    updateCache(info)
                }
            }
        }.getOrThrow()
    }

    /**
     * Does nothing when the guild is not cached or its LiveData has no value.
     */
    fun updateHasNewMsg(guildId: String, hasNewMsg: Boolean) {
        getLiveData(guildId)?.value?.run {
            this.hasNewMsg = hasNewMsg
            updateCache(this)
        }
    }

    /**
     * Sets only joinType, passing null for the fields before it, and stores newJoinType locally
     * after success.
     */
    suspend fun modifyGuildJoinType(guildInfo: GuildInfo, newJoinType: Int): ApiResponse<BaseResp> {
        return weTalkService.modifyGuildInfo(
            ModifyGuildInfoReq(
                guildId = guildInfo.guildId,
                name = null,
                icon = null,
                channelId = null,
                joinType = newJoinType
            )
        ).awaitWrapped().onSuccess {
            guildInfo.joinType = newJoinType
            updateCache(guildInfo, false)
        }
    }

    /**
     * The announcement goes out as newAnnounce and is stored locally in notice.
     */
    suspend fun modifyGuildAnnouncement(
        guildInfo: GuildInfo,
        newAnnouncement: String
    ): ApiResponse<BaseResp> {
        return weTalkService.modifyGuildInfo(
            ModifyGuildInfoReq(
                guildId = guildInfo.guildId,
                name = null,
                icon = null,
                channelId = null,
                joinType = null,
                newAnnounce = newAnnouncement
            )
        ).awaitWrapped().onSuccess {
            guildInfo.notice = newAnnouncement
            updateCache(guildInfo, false)
        }
    }

    /**
     * Only topic ids are sent to the server, but the full TopicInfo list is stored locally after
     * success.
     */
    suspend fun modifyGuildTopic(
        guildInfo: GuildInfo,
        newTopicList: List<TopicInfo>
    ): ApiResponse<BaseResp> {
        return weTalkService.modifyGuildInfo(
            ModifyGuildInfoReq(
                guildId = guildInfo.guildId,
                name = null,
                icon = null,
                channelId = null,
                joinType = null,
                newAnnounce = null,
                topicIds = newTopicList.map { it.topicId }
            )
        ).awaitWrapped().onSuccess {
            guildInfo.topicInfoList = newTopicList
            updateCache(guildInfo, false)
        }
    }

    /**
     * data!! throws if a successful response carries no guild. On success, the new guild is cached
     * and entered through its system channel.
     */
    suspend fun createGuild(
        guildName: String,
        guildIcon: String,
        topicIdList: List<Int>
    ): ApiResponse<GuildInfo> {
        return weTalkService.createGuild(
            CreateGuildReq(
                name = guildName,
                icon = guildIcon,
                topicIds = topicIdList
            )
        ).awaitWrapped().map {
            it.data!!
        }.onSuccess {
            postGuildEvent(it.body, it.body.systemChannelId)
        }
    }

    /**
     * If enterChannelId is null, the event targets the guild's system channel instead.
     */
    suspend fun joinGuild(guild: String, enterChannelId: String? = null): ApiResponse<GuildInfo> {
        return weTalkService.joinGuild(
            GuildOperateReq(guild)
        ).awaitWrapped().map {
            it.data!!
        }.onSuccess {
            postGuildEvent(it.body, enterChannelId ?: it.body.systemChannelId)
        }
    }

    /**
     * Joins through an invite code. The event targets the invite's channel, not the system
     * channel.
     */
    suspend fun acceptInvite(
        guild: String,
        code: String,
        inviteChannelId: String
    ): ApiResponse<GuildInfo> {
        return weTalkService.joinGuild(
            GuildOperateReq(
                guildId = guild,
                inviteId = code,
                channelId = inviteChannelId
            )
        ).awaitWrapped().map {
            it.data!!
        }.onSuccess {
            postGuildEvent(
                guildInfo = it.body,
                enterChannelId = inviteChannelId
            )
        }
    }

    /**
     * Caches the guild first, then posts the cached value with the given target channel, which may
     * be null.
     */
    fun postGuildEvent(guildInfo: GuildInfo, enterChannelId: String?) {
        val data = updateCache(guildInfo).value
        EventBus.getDefault().post(
            GuildEnterEvent(
                guild = data,
                targetChannel = enterChannelId
            )
        )
    }

    /**
     * Acts only when the current user is the target. isMe is true when the change came from this
     * same user on this same client type, and such changes are ignored in both branches.
     */
    fun onRoomMemberChange(notify: RoomMemberChangeNotify) {
        if (notify.target_id == userId) {
            val isMe = notify.user_id == userId
                    && notify.client_type == clientType.toString()
            // A null change_type becomes -1 and falls into the else branch. Change type 0 is
            // handled as leaving the guild.
            when (notify.change_type ?: -1) {
                0 -> {
                    if (isMe) return
                    // For example, if user_id is another member and target_id is the current user,
                    // isExit is false and the exit type is REMOVE. If both ids match, the exit
                    // type is EXIT.
                    val isExit = notify.user_id == notify.target_id
                    EventBus.getDefault().post(
                        GuildExitEvent(
                            guildId = notify.guild_id,
                            guildName = getLiveData(notify.guild_id)?.value?.guildName,
                            exitType = if (isExit) GuildExitEvent.ExitType.EXIT else GuildExitEvent.ExitType.REMOVE
                        )
                    )
                    removeLiveData(notify.guild_id)
                }
                else -> {
                    if (isMe) return
                    // Fetches the guild on the main dispatcher through awaitData and then posts an
                    // enter event with no target channel and gangUp false.
                    GlobalScope.launch(Dispatchers.Main) {
                        val guild = awaitData(notify.guild_id, true)
                        EventBus.getDefault().post(
                            GuildEnterEvent(
                                guild = guild,
                                targetChannel = null,
                                gangUp = false
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Acts only for bans that target the current user. Only ban_type 1 is handled; other values
     * and null (mapped to -1) are ignored.
     */
    fun handleBanMember(notify: BanMemberNotify) {
        if (notify.target_id == userId) {
            when (notify.ban_type ?: -1) {
                1 -> {
                    EventBus.getDefault().post(
                        GuildExitEvent(
                            guildId = notify.guild_id,
                            guildName = getLiveData(notify.guild_id)?.value?.guildName,
                            exitType = GuildExitEvent.ExitType.BAN
                        )
                    )
                    // As in exitGuild, the cached entry is removed only after the event has read
                    // the guild name.
                    removeLiveData(notify.guild_id)
                }
                else -> {
                }
            }
        }
    }
}
