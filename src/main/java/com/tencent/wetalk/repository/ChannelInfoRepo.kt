/*
 * Keeps a process-wide cache of channel records keyed by guild and channel id, and exposes each
 * record as LiveData. The records are filled by list queries, single fetches and server pushes.
 * Each request method awaits a network call, applies the server's result to the cached object only
 * on success, and then writes the object back through the base repository's cache methods. Some
 * changes also go out as EventBus events so that other screens can react to added, deleted or
 * re-ordered channels.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.LiveData
import com.tencent.BroadcastCenter
import com.tencent.gpsproto.roombroadcastmanager_protos.ChannelInfoChangeNotify
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.coroutines.CallAwaiter
import com.tencent.wetalk.httpservice.BatchGetChannelTopMemberReq
import com.tencent.wetalk.httpservice.CreateChannelReq
import com.tencent.wetalk.httpservice.DeleteChannelReq
import com.tencent.wetalk.httpservice.GetChannelReq
import com.tencent.wetalk.httpservice.GuildIdReq
import com.tencent.wetalk.httpservice.ModifyChannelInfoReq
import com.tencent.wetalk.httpservice.QueryChannelListReq
import com.tencent.wetalk.httpservice.SetChnTalkPermissionReq
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.httpservice.model.GroupInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.TopMemberInfo
import com.tencent.wetalk.httpservice.weTalkService
import com.tencent.wetalk.repository.events.ChannelAddedEvent
import com.tencent.wetalk.repository.events.ChannelDeletedEvent
import com.tencent.wetalk.repository.events.ChannelStateChangeEvent
import org.greenrobot.eventbus.EventBus

/**
 * As a Kotlin object, the init block runs once on first access, so the push listener is registered
 * a single time for the life of the process.
 */
object ChannelInfoRepo : BaseRepository<ChannelInfo>() {

    /**
     * Each broadcast is cast to ChannelInfoChangeNotify without a check, so this listener assumes
     * it only receives that message type.
     */
    private val pushHandler = BroadcastCenter.BroadcastListener { _, notify ->
        handleChannelInfoChange(notify as ChannelInfoChangeNotify)
    }

    init {
        // listen for channel info change pushes
        BroadcastCenter.getInstance().registerListener(32, pushHandler)
    }

    /**
     * Every cached channel is stored under the composite key, which lets the push handler and the
     * request methods rebuild the key from bare ids.
     */
    override fun cacheKey(data: ChannelInfo): String {
        return buildChannelKey(data.guildId, data.channelId)
    }

    fun buildChannelKey(guildId: String,
                        channelId: String): String {
        // For example, guild "g1" and channel "c9" give "g1_c9". The two parsers below split on
        // "_", so a key only round-trips when neither id contains an underscore.
        return guildId + "_" +  channelId
    }

    override suspend fun fetchFromNetwork(key: String): ApiResponse<ChannelInfo> {
        // Both halves must be present; a key without "_" yields a null channel id, and the !!
        // throws.
        val guildId = guildIdOf(key)!!
        val channelId = channelIdOf(key)!!
        return CallAwaiter.await(weTalkService.send(GetChannelReq(guildId, channelId))).apply {
            // The server response is patched before it reaches the cache. Type, member count and
            // top members are taken from the currently cached value, so a refresh does not replace
            // them with the values fetched here.
            onSuccess { rsp ->
                getLiveData(key)?.value?.let { old ->
                    rsp.body.data?.channelType = old.channelType
                    rsp.body.data?.memberCount = old.memberCount
                    rsp.body.data?.topMemberList = old.topMemberList
                }
            }
        }.map {
            // A successful response with null data throws NullPointerException here.
            it.data!!
        }
    }

    /**
     * The result pairs the guild id with the cached LiveData list and with a top-member list for
     * each channel, in matching positions.
     */
    suspend fun queryChannelList(guildId: String): Pair<String, Pair<List<LiveData<ChannelInfo>>, ArrayList<ArrayList<TopMemberInfo>>>> = runCatching {
        val response = CallAwaiter.awaitList(weTalkService.send(QueryChannelListReq(guildId,0,1000)))
        val channelList = ArrayList<ChannelInfo>()
        channelList.addAll(response.dataList ?: emptyList())
        val channelTopMembList = ArrayList<ArrayList<TopMemberInfo>>()
        for (item in channelList) {
            val memberList = ArrayList<TopMemberInfo>()
            // Non-voice channels, and voice channels without top members, still get an empty list,
            // which keeps index i of both lists on the same channel.
            if (item.isVoiceChannel && item.topMemberList != null) {
                memberList.addAll(item.topMemberList)
            }
            channelTopMembList.add(memberList)
        }
        // runCatching followed by getOrThrow rethrows any failure, so network errors reach the
        // caller.
        guildId to (channelList.map { updateCache(it) } to channelTopMembList)
    }.getOrThrow()

    fun cacheChannel(channelInfo: ChannelInfo) {
        updateCache(channelInfo)
    }

    /**
     * Returns top channels and all other channels as two separately cached LiveData lists. A null
     * list in the response becomes an empty one.
     */
    suspend fun queryChannelListNew(guildId: String): Pair<String, Pair<List<LiveData<ChannelInfo>>, List<LiveData<ChannelInfo>>>> = runCatching {

        val queryChannelResp = CallAwaiter.awaitBody(weTalkService.queryChannelInfo(GuildIdReq(guildId)))
        val topChannels = ArrayList<ChannelInfo>()
        queryChannelResp.topChannelList?.let { topChannels.addAll(it) }
        val otherChannels = ArrayList<ChannelInfo>()
        queryChannelResp.channelList?.let{otherChannels.addAll(it)}

        guildId to (topChannels.map { updateCache(it) } to otherChannels.map { updateCache(it) })
    }.getOrThrow()

    suspend fun queryGangUpChannelList(guildId: String): Pair<String, List<LiveData<ChannelInfo>>> = runCatching {
        val response = CallAwaiter.awaitList(weTalkService.queryGangUpChannels(GuildIdReq(guildId)))
        val channelList = ArrayList<ChannelInfo>()
        channelList.addAll(response.dataList ?: emptyList())
        guildId to (channelList.map { updateCache(it) })
    }.getOrThrow()

    /**
     * The modify methods share one pattern. Only this field's argument slot in
     * ModifyChannelInfoReq is filled. The caller's object is mutated only after success, so a
     * failed request leaves it unchanged, and the false flag is passed through to the base cache
     * update.
     */
    suspend fun modifyChannelName(guildId: String,
                                  channelInfo: ChannelInfo, newChannelName: String): ApiResponse<BaseResp> {
        return CallAwaiter.await(weTalkService.send(
                ModifyChannelInfoReq(guildId, channelInfo.channelId, newChannelName)
        )).apply {
            onSuccess {
                channelInfo.channelName = newChannelName
                updateCache(channelInfo,false)
            }
        }
    }

    suspend fun modifyChannelPassword(guildId: String,
                                  channelInfo: ChannelInfo, newPwd: String): ApiResponse<BaseResp> {
        return CallAwaiter.await(weTalkService.send(
                ModifyChannelInfoReq(guildId, channelInfo.channelId, null,null,newPwd)
        )).apply {
            onSuccess {
                channelInfo.password = newPwd
                updateCache(channelInfo,false)
            }
        }
    }

    suspend fun setChannelUserLimit(guildId: String,
                                    channelInfo: ChannelInfo, newUserLimit: Int): ApiResponse<BaseResp> {
        return CallAwaiter.await(weTalkService.send(
                ModifyChannelInfoReq(guildId, channelInfo.channelId, null, newUserLimit)
        )).apply {
            onSuccess {
                channelInfo.userLimit = newUserLimit
                updateCache(channelInfo,false)
            }
        }
    }

    suspend fun modifyChannelColor(guildId: String,
                                   channelInfo: ChannelInfo, colorInfo: ChannelColorInfo): ApiResponse<BaseResp> {
        // The same JSON string is sent to the server and stored locally, so the local copy matches
        // what was requested.
        val colorValue = colorInfo.toJson()
        return CallAwaiter.await(weTalkService.send(
                ModifyChannelInfoReq(guildId, channelInfo.channelId, null, null,null, colorValue, null)
        )).apply {
            onSuccess {
                channelInfo.colorValue = colorValue
                updateCache(channelInfo,false)
            }
        }
    }

    suspend fun modifyChannelTopping(guildId: String,
                                     channelInfo: ChannelInfo, isTop: Boolean): ApiResponse<BaseResp> {
        // The boolean is encoded as 1 for top and 0 otherwise, and this value is also stored on
        // the object.
        val topping = if (isTop) 1 else 0
        return CallAwaiter.await(weTalkService.send(
                ModifyChannelInfoReq(guildId, channelInfo.channelId, null, null,null, null,topping)
        )).apply {
            onSuccess {
                channelInfo.topping = topping
                updateCache(channelInfo,false)
                // Topping is the only modify call that also broadcasts a state change, so
                // listeners can re-order the channel.
                EventBus.getDefault().post(ChannelStateChangeEvent(guildId,channelInfo))
            }
        }
    }


    suspend fun createChannel(guildInfo: GuildInfo,
                              groupInfo: GroupInfo,
                              name: String,
                              type: Int,
                              colorInfo: ChannelColorInfo?): ApiResponse<ChannelInfo> {
        return CallAwaiter.await(weTalkService.send(
                CreateChannelReq(
                        guildInfo.guildId,
                        groupInfo.groupId,
                        name,
                        type,
                        (colorInfo ?: ChannelColorInfo.DEFAULT).toJson()
                )
        )).map {
            it.data!!
        }.apply {
            // The new channel is cached first, and the event carries the value that updateCache
            // returns for it.
            onSuccess {
                EventBus.getDefault().post(ChannelAddedEvent(
                        guildInfo,
                        updateCache(it.body)))
            }
        }
    }

    suspend fun setChannelTalkPermission(guildId: String,
                                         channelId: String,
                                         permissionType: Int,
                                         roleIdList: List<String>): ApiResponse<BaseResp> {
        val key = buildChannelKey(guildId, channelId)
        return CallAwaiter.await(weTalkService.send(
                SetChnTalkPermissionReq(
                        channelId,
                        permissionType,
                        roleIdList
                )
        )).apply {
            onSuccess {
                val data = getLiveData(key)?.value
                // If the channel is not cached, there is nothing to patch, so a full fetch is
                // started instead.
                if (data == null) {
                    fetchAsync(key)
                    return@onSuccess
                }
                data.allowedMessages = permissionType
                // The role list is replaced rather than merged, so roles missing from roleIdList
                // lose talk permission locally.
                data.canTalkRoleList.clear()
                data.canTalkRoleList.addAll(roleIdList)
                updateCache(data, false)
            }
        }
    }

    fun updateMemberCount(channelInfo: ChannelInfo, count: Int) {
        // Negative counts are clamped, for example -3 is stored as 0.
        channelInfo.memberCount = if (count < 0) 0 else count
        updateCache(channelInfo,false)
    }

    suspend fun deleteChannel(guildId: String,
                              channelId: String): ApiResponse<BaseResp> {
        return CallAwaiter.await(weTalkService.send(
                DeleteChannelReq(
                        guildId,
                        channelId
                )
        )).apply {
            onSuccess {
                // The deletion event is posted only if the channel was cached; removing an unknown
                // key sends nothing.
                removeLiveData(buildChannelKey(guildId, channelId))?.value?.let {
                    EventBus.getDefault().post(ChannelDeletedEvent(
                            it.guildId, it))
                }
            }
        }
    }

    suspend fun updateChannelTopMember(guildId: String, list: List<ChannelInfo>) {
        val channelIds = list.map { it.channelId }
        val response = CallAwaiter.await(weTalkService.send(BatchGetChannelTopMemberReq(guildId, channelIds)))
        // On failure the method does nothing, and the caller gets no signal.
        response.onSuccess {
            val channelList = it.body.dataList
            channelList?.forEach { rspChannelInfo ->
                getLiveData(buildChannelKey(guildId, rspChannelInfo.channelId))?.value?.let { channelInfo ->
                    channelInfo.memberCount = rspChannelInfo.memberCount
                    channelInfo.topMemberList = rspChannelInfo.topMemberList
                    updateCache(channelInfo)
                }
            }
        }
    }

    override fun onBeforeUpdate(newData: ChannelInfo, forceUpdate: Boolean) {
        super.onBeforeUpdate(newData, forceUpdate)
        // Runs on every cache update, so no cached channel holds more than five top members. For
        // example, a list of 8 keeps its first 5.
        if ((newData.topMemberList?.size ?: 0) > 5) {
            // Copying into a new ArrayList detaches the result from the original list, which
            // subList alone would only give a view of.
            newData.topMemberList = ArrayList(newData.topMemberList.subList(0, 5))
        }
    }

    private fun channelIdOf(key: String) : String? {
        val keys = key.split("_")
        // For "g1_c9" this returns "c9"; a key without "_" returns null.
        return keys.getOrNull(1)
    }

    private fun guildIdOf(key: String) : String? {
        val keys = key.split("_")
        return keys.getOrNull(0)
    }

    private fun handleChannelInfoChange(notify: ChannelInfoChangeNotify) {
        val key = buildChannelKey(notify.guild_id, notify.channel_id)
        // Each op_type handled below leads to a re-fetch, a removal, or an in-place permission
        // patch. Any other value is ignored.
        when(notify.op_type) {
            1 -> {
                fetchAsync(key)
            }
            0 -> {
                // Removes the cached entry and posts a deletion event only when an entry existed.
                removeLiveData(key)?.value?.let { cached ->
                    EventBus.getDefault().post(ChannelDeletedEvent(
                            cached.guildId,
                            cached
                    ))
                }
            }
            2 -> {
                val data = getLiveData(key)?.value
                // As in setChannelTalkPermission, an uncached channel is fetched instead of
                // patched.
                if (data == null) {
                    fetchAsync(key)
                    return
                }
                data.allowedMessages = notify.channel_allowed_messages
                data.canTalkRoleList.clear()
                data.canTalkRoleList.addAll(notify.msg_role_id_list)
                updateCache(data, false)
            }
        }
    }
}
