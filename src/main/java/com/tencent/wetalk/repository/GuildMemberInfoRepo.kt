/*
 * Caches member info per guild and user under "guildId_userId" keys, using BaseRepository's
 * LiveData cache and network loading. Server calls for mic mute, text mute and name card go
 * through CallAwaiter; on success they change the cached object in place and push it back with
 * updateCache(..., false). Room broadcasts reach the on* handlers through RoomBroadcastDispatcher
 * and apply the same in-place patches. Batch reads return fresh cached entries and request only
 * the rest. For the current user, onLiveDataCreated makes the entry also follow profile and role
 * changes.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.tencent.BroadcastCenter
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRoleChange
import com.tencent.gpsproto.roombroadcastmanager_protos.ModefyMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.MuteMemberNotify
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.coroutines.CallAwaiter
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.getOrThrow
import com.tencent.wetalk.core.httpservice.isSuccess
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BatchGetMemberInfoReq
import com.tencent.wetalk.httpservice.ModifyPlacardReq
import com.tencent.wetalk.httpservice.ModifyUserInfoReq
import com.tencent.wetalk.httpservice.ModifyVoiceStateReq
import com.tencent.wetalk.httpservice.MuteGuildMemberReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 获取频道个人信息
 */
internal object GuildMemberInfoRepo : BaseRepository<GuildMemberInfo>() {

    /**
     * The dispatcher object is the listener, registered in init; a Kotlin object runs init on
     * first access, so no broadcasts arrive until something touches this repository.
     */
    private val broadcastListener = RoomBroadcastDispatcher

    init {
        // Subscribe to the room broadcast message types that affect member info
        BroadcastCenter.getInstance().registerListener(17, broadcastListener)
        BroadcastCenter.getInstance().registerListener(25, broadcastListener)
        BroadcastCenter.getInstance().registerListener(7, broadcastListener)
        BroadcastCenter.getInstance().registerListener(22, broadcastListener)
    }

    suspend fun forbidUserVoice(
        guildId: String,
        userId: String,
        forbidMic: Boolean
    ): ApiResponse<BaseResp> {
        // The same 1/0 value goes in the request and into forbidMicState, so the cache matches
        // what the server accepted.
        val type = if (forbidMic) 1 else 0
        val req = ModifyVoiceStateReq(guildId, userId, type)
        val response = CallAwaiter.await(getWeTalkService().modifyVoiceState(req))
        response.onSuccess {
            // Only an entry that already has LiveData with a value is patched; if there is none,
            // nothing is cached here and a later load goes to the network.
            val cached = getLiveData(getKey(guildId, userId))?.value
            if (cached != null) {
                cached.forbidMicState = type

                // The false marks the change as local, named fromServer in the calls further down.
                updateCache(cached, false)
            }
        }
        return response
    }

    suspend fun forbidUserText(
        guildId: String,
        userId: String,
        forbidLogin: Boolean
    ): ApiResponse<BaseResp> {
        val muteState = if (forbidLogin) 1 else 0
        val req = MuteGuildMemberReq(guildId, userId, muteState)
        val response = CallAwaiter.await(getWeTalkService().muteGuildMember(req))
        response.onSuccess {
            val cached = getLiveData(getKey(guildId, userId))?.value
            if (cached != null) {
                cached.muteTextState = muteState

                updateCache(cached, false)
            }
        }
        return response
    }

    suspend fun modifyNameCard(
        guildId: String,
        userId: String,
        nameCard: String
    ): ApiResponse<BaseResp> {
        // userId is not part of the request; it only locates the cache entry to patch.
        val req = ModifyPlacardReq(guildId, ModifyUserInfoReq(nameCard))
        val response = CallAwaiter.await(getWeTalkService().modifyPlacard(req))
        response.onSuccess {
            val cached = getLiveData(getKey(guildId, userId))?.value
            if (cached != null) {
                cached.nameCard = nameCard

                updateCache(cached, false)
            }
        }
        return response
    }

    suspend fun awaitGuildMemberInfos(
        guildId: String,
        userIdList: List<String>,
        forceUpdate: Boolean
    ): ApiResponse<Map<String, GuildMemberInfo>> {
        // forceUpdate skips the cache and requests every id.
        return if (forceUpdate) {
            batchGetGuildMemberInfo(guildId, userIdList)
        } else {
            val restUserIds = userIdList.toMutableList()
            val memberInfoMap = mutableMapOf<String, GuildMemberInfo>()
            for (userId in userIdList) {
                val cacheKey = getKey(guildId, userId)
                val cached =
                    getLiveData(cacheKey)?.value?.takeUnless { needsRefresh(it) }
                if (cached != null) {
                    memberInfoMap[cached.userId] = cached

                    // remove drops one occurrence per loop step, so an id listed twice and cached
                    // is removed both times.
                    restUserIds.remove(userId)
                }
            }
            if (restUserIds.isEmpty()) {
                ApiResponse.successResponse(memberInfoMap)
            } else {
                val response = batchGetGuildMemberInfo(guildId, restUserIds)
                // On failure the error is returned as is, and the cache hits gathered above are
                // dropped.
                if (!response.isSuccess()) {
                    response
                } else {
                    // toMap adds the network results into the same map, overwriting any hit with
                    // the same key. Example: ids [a, b] with a fresh in cache sends [b] and
                    // returns {a, b}.
                    response.getOrThrow().toMap(memberInfoMap)
                    ApiResponse.successResponse(memberInfoMap)
                }
            }
        }
    }

    private suspend fun batchGetGuildMemberInfo(
        guildId: String,
        userIds: List<String>
    ): ApiResponse<Map<String, GuildMemberInfo>> {
        val req = BatchGetMemberInfoReq(guildId, userIds)
        // associateBy turns the list into a userId map; if two members share a userId, the later
        // one wins.
        val response = CallAwaiter.await(getWeTalkService().batchGetMemberInfo(req))
            .map { listDataBody ->
                listDataBody.dataList!!.associateBy { member -> member.userId }
            }
        // Every member returned is written to the cache with updateCache's default arguments, so
        // batch reads also fill single-entry LiveData.
        response.onSuccess {
            it.body.values.forEach { member ->
                updateCache(member)
            }
        }
        return response
    }

    fun onModifyMemberNotify(notify: ModefyMemberNotify) {
        updateNameCard(notify)
    }

    fun onMemberRoleChange(notify: MemberRoleChange) {
        updateMemberRole(notify)
    }

    fun onMuteMemberNotify(notify: MuteMemberNotify) {
        updateMuteState(notify)
    }

    fun onMiddleRoomBroadcast(notify: MiddleRoomBroadcastMsg) {
        updateForbidMicState(notify)
    }

    override fun cacheKey(data: GuildMemberInfo): String {
        return getKey(data.guildId, data.userId)
    }

    override suspend fun fetchFromNetwork(key: String): ApiResponse<GuildMemberInfo> {
        // The key is split the way getKey builds it: "g1_u2" gives guildId g1 and userId u2.
        val guildId = parseGuildId(key)!!
        val userId = parseUserId(key)!!
        return try {
            val result =
                batchGetGuildMemberInfo(guildId, listOf(userId))
                    .map {
                        // The ids from the key are written onto the result so cacheKey(info) gives
                        // back the same key. If the response lacks this user, the exception
                        // becomes an error response.
                        it[userId]?.also { info ->
                            info.guildId = guildId
                            info.userId = userId
                        } ?: throw IllegalStateException("Invalid response")
                    }
            result
        } catch (e: Throwable) {
            ApiResponse.errorResponse(e)
        }
    }

    /**
     * LiveData加载时，读取UserProfile，监听个人信息变化修改GuildMemberInfo对应的字段
     */
    override fun onLiveDataCreated(key: String, liveData: MutableLiveData<GuildMemberInfo>) {
        super.onLiveDataCreated(key, liveData)
        val userId = parseUserId(key)!!
        // Only the current user's entry gets the extra observers; other members change only
        // through fetches, API calls and broadcasts.
        if (userId == getUserId()) {
            // Changes in the user's profile and in the guild's role info are passed into this
            // LiveData by the two observers.
            UserProfileRepository.loadData(userId).observeForever(GuildMemberObserver(liveData, key))
            val guildId = parseGuildId(key)!!
            GuildRoleInfoRepo.loadData(guildId)
                .observeForever(GuildPermissionObserver(liveData, key, guildId, userId))
        }
    }

    private fun parseUserId(key: String): String? {
        return key.split("_").getOrNull(1)
    }

    private fun parseGuildId(key: String): String? {
        return key.split("_").getOrNull(0)
    }

    fun getKey(guildId: String, userId: String): String {
        return "${guildId}_${userId}"
    }

    /** getKey under the name other screens use. */
    fun buildKey(guildId: String, userId: String): String = getKey(guildId, userId)

    private fun updateNameCard(notify: ModefyMemberNotify) {
        val jsonObject = runCatching {
            // A payload that does not parse, or is not a JSON object, yields null and the
            // notification is ignored.
            JsonParser().parse(notify.user_info).asJsonObject
        }.getOrNull()
        if (jsonObject != null) {
            // A payload without name_card leaves the cache untouched.
            val nameCard: String? = jsonObject["name_card"]?.asString
            if (nameCard != null) {
                val cached = getLiveData(getKey(notify.guild_id, notify.user_id))?.value
                if (cached != null) {
                    cached.nameCard = nameCard

                    updateCache(cached, fromServer = false)
                }
            }
        }
    }

    private fun updateMemberRole(notify: MemberRoleChange) {
        // Role changes are applied only for the signed-in user; the !! throws if no user id is
        // available.
        if (notify.user_id != getUserId()!!) {
            return
        }
        val key = getKey(notify.guild_id, notify.user_id)
        val cached = getLiveData(key)?.value
        if (cached == null) {
            // With no cached value, the member is loaded again in full rather than patched.
            fetchAsync(key)

            return
        }

        val roleIdList = notify.msg_role_id_list.toList()
        // An empty role list sets permissions to 0 without asking the role repository.
        if (roleIdList.isEmpty()) {
            cached.roleIdList = roleIdList
            cached.permissions = 0L

            updateCache(cached, fromServer = false)
            return
        }

        // Otherwise permissions are computed from the guild's role info on the main dispatcher, so
        // the cached object changes later, after this function has returned. If that lookup fails,
        // the whole member entry is fetched again.
        GlobalScope.launch(Dispatchers.Main) {
            val response = GuildRoleInfoRepo.awaitDataResponse(notify.guild_id)
            response.onSuccess {
                cached.roleIdList = roleIdList
                cached.permissions = it.body.computePermissions(roleIdList)

                updateCache(cached, fromServer = false)
            }
            response.onFailure {
                fetchAsync(key)
            }
        }
    }

    private fun updateMuteState(notify: MuteMemberNotify) {
        val key = getKey(notify.guild_id, notify.target_id)
        val cached = getLiveData(key)?.value
        if (cached != null) {
            // forbid_type is copied without conversion into muteTextState.
            cached.muteTextState = notify.forbid_type

            updateCache(cached, fromServer = false)
        }
    }

    private fun updateForbidMicState(notify: MiddleRoomBroadcastMsg) {
        // The room id is used as the guild id and the account as the user id to find the cache
        // entry.
        val key = getKey(notify.str_room_id, notify.str_account)
        val cached = getLiveData(key)?.value
        if (cached != null) {
            // The broadcast subtype is stored directly as the mic state.
            cached.forbidMicState = notify.broadcast_subtype

            updateCache(cached, fromServer = false)
        }
    }
}
