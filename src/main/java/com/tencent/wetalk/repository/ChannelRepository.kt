/*
 * Keeps an in-memory cache of channel records keyed by guild and channel id, fills it from HTTP
 * calls and keeps it current from server push notices. A broadcast listener registered when the
 * object starts handles those notices by removing, refetching or patching cached entries. The load
 * methods fetch channel lists and run every item through updateCache. The modify methods send a
 * request and hand a successful response to a callback object. Every cache write goes through the
 * updateCache override and then onBeforeUpdate.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import com.tencent.BroadcastCenter
import com.tencent.gpsproto.roombroadcastmanager_protos.ChannelInfoChangeNotify
import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BatchGetChannelTopMemberReq
import com.tencent.wetalk.httpservice.CreateChannelReq
import com.tencent.wetalk.httpservice.DeleteChannelReq
import com.tencent.wetalk.httpservice.GetChannelReq
import com.tencent.wetalk.httpservice.GuildIdReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.ModifyChannelInfoReq
import com.tencent.wetalk.httpservice.QueryChannelListReq
import com.tencent.wetalk.httpservice.SetChnTalkPermissionReq
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GroupInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.TopMemberInfo
import org.greenrobot.eventbus.EventBus
import com.tencent.wetalk.repository.events.ChannelDeletedEvent

object ChannelRepository : CachedRepository<ChannelInfo>() {

    /**
     * The unchecked cast throws ClassCastException if a broadcast of another type reaches this
     * listener.
     */
    private val pushListener = BroadcastCenter.BroadcastListener { _, notify ->
        handleChannelChange(notify as ChannelInfoChangeNotify)
    }

    init {
        // Kotlin runs an object's init block on first access, so push notices are handled only
        // after something has touched ChannelRepository.
        BroadcastCenter.getInstance().registerListener(32, pushListener)
    }

    private fun handleChannelChange(notify: ChannelInfoChangeNotify) {
        // A blank guild id would produce a key starting with "_", so such notices are dropped.
        if (notify.guild_id.isBlank()) {
            return
        }
        val key = makeKey(notify.guild_id, notify.channel_id)
        val opType = notify.op_type
        // Any op_type other than 0, 1 or 2 falls through and changes nothing.
        when (opType) {
            // Only a channel that is already cached is removed and announced with
            // ChannelDeletedEvent; an uncached one is ignored.
            0 -> {
                val cached = removeFromCache(key)?.value
                if (cached != null) {
                    EventBus.getDefault().post(ChannelDeletedEvent(cached.guildId, cached))
                }
            }
            1 -> {
                fetchAsync(key)
            }
            2 -> {
                // When the channel is cached, the cached object is changed in place and written
                // back, with no network call.
                val old = findLiveData(key)?.value
                if (old == null) { // 本地没有 重新获取
                    fetchAsync(key)
                    return
                }
                old.allowedMessages = notify.channel_allowed_messages
                // Clearing before addAll replaces the role list with the notice's list rather than
                // merging the two.
                old.canTalkRoleList.clear()
                old.canTalkRoleList.addAll(notify.msg_role_id_list)
                updateCache(old, false)
            }
        }
    }

    /**
     * Assumes neither id contains "_": for "g1_c9" this gives "g1", but "g_1_c9" would give "g".
     */
    private fun parseGuildId(key: String) : String? {
        return key.split("_").getOrNull(0)
    }

    private fun parseChannelId(key: String) : String? {
        return key.split("_").getOrNull(1)
    }

    /**
     * 获取频道列表
     */
    suspend fun loadGuildChannels(guildId: String) = runCatching {
        val response = HttpServices.weTalkService.queryChannelList(QueryChannelListReq(guildId, 0, 1000)).await()
        val list = mutableListOf<ChannelInfo>()
        list.addAll(response.dataList ?: listOf())
        // Holds one list per channel, in the same order as list, so index i matches channel i.
        // Non-voice channels and channels with a null topMemberList get an empty list.
        val top10 = ArrayList<ArrayList<TopMemberInfo>>()
        for (it in list) {
            val topMebers = ArrayList<TopMemberInfo>()
            if (it.isVoiceChannel && it.topMemberList != null) {
                topMebers.addAll(it.topMemberList)
            }
            top10.add(topMebers)
        }
        // Result is Pair(guildId, Pair(LiveData of each cached channel, top-member lists)).
        // getOrThrow rethrows any request failure to the caller.
        guildId to ((list.map { updateCache(it) }) to top10)
    }.getOrThrow()

    /**
     * 获取频道列表(分置顶和普通)
     */
    suspend fun loadGuildChannelsWithTop(guildId: String) = runCatching {
        val response = HttpServices.weTalkService.queryChannels(GuildIdReq(guildId = guildId)).await()
        val _tops = mutableListOf<ChannelInfo>()
        // A null pinned or normal list becomes empty, and both lists are cached separately.
        response.topChannelList?.forEach { _tops.add(it) }
        val _normals = mutableListOf<ChannelInfo>()
        response.channelList?.forEach { _normals.add(it) }
        guildId to ((_tops.map { updateCache(it) }) to (_normals.map { updateCache(it) }))
    }.getOrThrow()

    /**
     * For example, makeKey("g1", "c9") gives "g1_c9", the form that parseGuildId and
     * parseChannelId split back apart.
     */
    fun makeKey(guildId: String, channelId: String): String = "${guildId}_${channelId}"

    override fun keyOf(data: ChannelInfo): String = makeKey(data.guildId, data.channelId)

    override fun updateCache(newData: ChannelInfo, fromDB: Boolean, sync: Boolean): LiveData<ChannelInfo> {
        // The caller's sync argument is ignored, and every channel update is made with sync =
        // true.
        return super.updateCache(newData, fromDB, true)
    }

    override suspend fun fetchRemote(key: String): ApiResponse<ChannelInfo> {
        // A key without "_" makes parseChannelId return null, so the second !! throws
        // NullPointerException.
        val guildId = parseGuildId(key)!!
        val channelId = parseChannelId(key)!!
        val resp = HttpServices.weTalkService.getChannel(GetChannelReq(guildId, channelId)).awaitWrapped()
        // The callback receives the raw response before it is mapped to a ChannelInfo for the
        // caller.
        resp.onSuccess(ChannelInfoUpdateCallback(key))
        return resp.map(ChannelInfoExtractor.INSTANCE)
    }

    fun saveChannel(channelInfo: ChannelInfo) {
        updateCache(channelInfo)
    }

    suspend fun updateChannelInfo(key: String, channelInfo: ChannelInfo, name: String?,
                                  memberCount: Int, desc: String?,
                                  channelColor: ChannelColorInfo, bindCode: Boolean): ApiResponse<BaseResp> {
        val channelColorString = channelColor.toJson()
        // bindCode is sent as 1 or 0, and the same value goes to the success callback.
        val visitorNum = if (bindCode) 1 else 0
        val resp = HttpServices.weTalkService.modifyChannelInfo(ModifyChannelInfoReq(key, channelInfo.channelId,
            name, memberCount, desc, channelColorString, visitorNum)).awaitWrapped()
        resp.onSuccess(ChannelInfoUpdateBlock(channelInfo, name, desc,
            memberCount, channelColorString, visitorNum, key))
        return resp
    }

    suspend fun updatePassword(key: String, channelInfo: ChannelInfo, password: String): ApiResponse<BaseResp> {
        // Only the password is supplied. The name and member-count slots are passed as null.
        val resp = HttpServices.weTalkService.modifyChannelInfo(ModifyChannelInfoReq(key, channelInfo.channelId,null,null,password)).awaitWrapped()
        resp.onSuccess(ModifyPasswordCallback(channelInfo, password))
        return resp
    }

    suspend fun updateAllowedMessages(key: String, channelInfo: ChannelInfo, allowedMessages: Boolean): ApiResponse<BaseResp> {
        // The flag is encoded as 1 or 0 and sent in the seventh slot. Every earlier optional slot
        // is null.
        val allowed = if (allowedMessages) 1 else 0
        val resp = HttpServices.weTalkService.modifyChannelInfo(ModifyChannelInfoReq(key, channelInfo.channelId,null,null,null,null,allowed)).awaitWrapped()
        resp.onSuccess(ChannelToppingCallback(channelInfo, allowed, key))
        return resp
    }

    suspend fun createChannel(guild: GuildInfo, groupInfo: GroupInfo, name: String, type: Int, colorInfo: ChannelColorInfo?): ApiResponse<ChannelInfo> {
        // A null colour falls back to ChannelColorInfo.DEFAULT before being sent as JSON.
        val channelColorInfo = colorInfo ?: ChannelColorInfo.DEFAULT
        val response = HttpServices.weTalkService.createChannel(
            CreateChannelReq(
                guild.guildId, groupInfo.groupId, name, type, channelColorInfo.toJson())
        ).awaitWrapped().map(ChannelInfoExtractor.INSTANCE)
        response.onSuccess(CreateChannelCallback(guild))
        response.onFailure(ChannelInfoSaveCallback.INSTANCE)
        return response
    }

    suspend fun setTalkPermission(guildId: String, channelId: String, permissionType: Int, rids: MutableList<String>): ApiResponse<BaseResp> {
        // The request carries no guild id. guildId is used only to build the cache key for the
        // success action.
        val resp = HttpServices.weTalkService.setChannelTalkPermission(
            SetChnTalkPermissionReq(
                channelId, permissionType, rids
            )
        ).awaitWrapped()
        resp.onSuccess(
            ChannelPermissionAction(
                makeKey(guildId, channelId),
                permissionType,
                rids
            )
        )
        return resp
    }

    fun setMemberCount(channelInfo: ChannelInfo, memberCount: Int) {
        // Negative counts clamp to zero, so -3 is stored as 0. The object is changed in place and
        // then re-cached.
        channelInfo.memberCount = if (memberCount < 0) 0 else memberCount
        updateCache(channelInfo, false)
    }

    suspend fun deleteChannel(key: String, guildId: String): ApiResponse<BaseResp> {
        val resp = HttpServices.weTalkService.deleteChannel(DeleteChannelReq(key, guildId)).awaitWrapped()
        resp.onSuccess(DeleteChannelCallback(guildId, key))
        // Success and failure each get their own callback, both bound to guildId.
        resp.onFailure(DeleteChannelTaskCallback(guildId))
        return resp
    }

    suspend fun fetchTopMembers(guildId: String, channels: List<ChannelInfo>) {
        val channelIds = ArrayList<String>()
        // Ids keep the input order. An empty channel list still sends a request with no ids.
        channels.forEach { channelIds.add(it.channelId) }
        val response = HttpServices.weTalkService.batchGetChannelTopMember(
            BatchGetChannelTopMemberReq(
                guildId, channelIds
            )
        ).awaitWrapped()
        // Returns nothing. The response reaches the app only through the success action.
        response.onSuccess(ChannelListUpdateAction(guildId))
    }

    override fun onBeforeUpdate(newData: ChannelInfo, isInit: Boolean) {
        super.onBeforeUpdate(newData, isInit)
        // Keeps only the first five top members, so 8 become the first 5. Copying into a new
        // ArrayList stores a separate list instead of a subList view over the original.
        if ((newData.topMemberList?.size ?: 0) > 5) {
            newData.topMemberList =  ArrayList(newData.topMemberList.subList(0, 5))
        }
    }
}
