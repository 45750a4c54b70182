/*
 * Keeps a cache of guild member records keyed by guild and user id, filled by batched HTTP lookups
 * and kept current by server broadcasts. Reads from fetchRemote and getMembersCached go through
 * batchGetMembers, which hands fetched members to GuildMemberCacheCallback. Voice-state, text-mute
 * and name-card writes send a request and pass the same values to a success callback. Broadcast
 * handlers mutate the cached record in place and push it back with updateCache; most drop notices
 * for members not cached. The current user's record is also bound to profile and guild-role data
 * when its LiveData is first created.
 */
package com.tencent.wetalk.repository

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import com.google.gson.JsonParser
import com.tencent.BroadcastCenter
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRoleChange
import com.tencent.gpsproto.roombroadcastmanager_protos.ModefyMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.MuteMemberNotify
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.core.httpservice.isSuccess
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.BatchGetMemberInfoReq
import com.tencent.wetalk.httpservice.GetVoiceMembersReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.ModifyPlacardReq
import com.tencent.wetalk.httpservice.ModifyUserInfoReq
import com.tencent.wetalk.httpservice.ModifyVoiceStateReq
import com.tencent.wetalk.httpservice.MuteGuildMemberReq
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object GuildMemberRepository : CachedRepository<GuildMemberInfo>() {
    /**
     * Runs on first access of the object, so no broadcasts reach the repository before something
     * touches it; one dispatcher serves all four ids.
     */
    init {
        BroadcastCenter.getInstance().registerListener(17, RoomBroadcastDispatcher)
        BroadcastCenter.getInstance().registerListener(25, RoomBroadcastDispatcher)
        BroadcastCenter.getInstance().registerListener(7, RoomBroadcastDispatcher)
        BroadcastCenter.getInstance().registerListener(22, RoomBroadcastDispatcher)
    }

    /**
     * Example: makeKey("g1", "u9") gives "g1_u9", which getGuildId and getUserId split back into
     * "g1" and "u9".
     */
    fun makeKey(guildId: String, userId: String) = "${guildId}_$userId"

    private fun getGuildId(key: String) = key.split("_").getOrNull(0)
    private fun getUserId(key: String) = key.split("_").getOrNull(1)

    override fun keyOf(data: GuildMemberInfo): String {
        return makeKey(data.guildId, data.userId)
    }

    override suspend fun fetchRemote(key: String): ApiResponse<GuildMemberInfo> {
        // The key must come from makeKey; these !! checks sit outside the try, so a key without
        // "_" throws rather than returning an error response.
        val guildId = getGuildId(key)!!
        val userId = getUserId(key)!!
        return try {
            // Asks for a one-user batch; if the reply lacks that user, map[userId]!! throws and
            // the catch turns it into an error response.
            batchGetMembers(guildId, listOf(userId)).map { map ->
                map[userId]!!
            }
        } catch (e: Throwable) {
            ApiResponse.errorResponse(e)
        }
    }

    /**
     * Returns members keyed by userId; refresh skips the cache, otherwise only misses and expired
     * entries go to the server.
     */
    suspend fun getMembersCached(
            guildId: String,
            userIdList: List<String>,
            refresh: Boolean
    ): ApiResponse<Map<String, GuildMemberInfo>> {
        if (refresh) return batchGetMembers(guildId, userIdList)

        // A copy, so removing cache hits leaves the caller's list untouched.
        val needFetchIdList = userIdList.toMutableList()
        val membersMap = mutableMapOf<String, GuildMemberInfo>()
        userIdList.forEach { userId ->
            val key = makeKey(guildId, userId)
            // cached members that are expired are fetched again
            val member = findLiveData(key)?.value?.takeUnless { it.needFetch }
            if (member != null) {
                membersMap[member.userId] = member
                needFetchIdList.remove(userId)
            }
        }

        // Example: for [a, b, c] with a cached and fresh, b expired and c absent, only [b, c] are
        // fetched and merged with a.
        if (needFetchIdList.isEmpty()) return ApiResponse.successResponse(membersMap)

        val fetchResp = batchGetMembers(guildId, needFetchIdList)
        // A failed fetch returns the failure as is, discarding the members already found in the
        // cache.
        if (!fetchResp.isSuccess()) return fetchResp
        membersMap.putAll(fetchResp.getOrNull()!!)

        return ApiResponse.successResponse(membersMap)
    }

    suspend fun getVoiceMembers(
            guildId: String,
            channelId: String
    ): ApiResponse<ListDataResponse<GuildMemberInfo>> {
        // Success replies are passed to GuildMembersCacheUpdater built for this guild.
        val getVoiceMembersReq = GetVoiceMembersReq(guildId, channelId, 0)
        return HttpServices.weTalkService.getMicMembers(getVoiceMembersReq)
                .awaitWrapped()
                .onSuccess(GuildMembersCacheUpdater(guildId))
    }

    suspend fun modifyVoiceState(
            guildId: String,
            channelId: String,
            forbid: Boolean
    ): ApiResponse<BaseResp> {
        // The same 1/0 value goes both to the server and to ForbidMicStateAction, so the local
        // change matches what was requested.
        val forbidMicState = if (forbid) 1 else 0
        val modifyVoiceStateReq = ModifyVoiceStateReq(guildId, channelId, forbidMicState)
        return HttpServices.weTalkService.modifyVoiceState(modifyVoiceStateReq)
                .awaitWrapped()
                .onSuccess(ForbidMicStateAction(guildId, channelId, forbidMicState))
    }

    suspend fun muteGuildMember(guildId: String, userId: String, mute: Boolean): ApiResponse<BaseResp> {
        // forbidType is encoded like forbidMicState above: 1 to mute, 0 to unmute.
        val forbidType = if (mute) 1 else 0
        val req = MuteGuildMemberReq(guildId, userId, forbidType)
        return HttpServices.weTalkService.muteGuildMember(req)
                .awaitWrapped()
                .onSuccess(MuteTextStateAction(guildId, userId, forbidType))
    }

    private suspend fun batchGetMembers(
            guildId: String,
            userIdList: List<String>
    ): ApiResponse<Map<String, GuildMemberInfo>> {
        val batchGetMemberReq = BatchGetMemberInfoReq(guildId, userIdList)
        // map runs before onSuccess, so GuildMemberCacheCallback receives the userId map produced
        // by GuildMemberMapper rather than the raw reply.
        return HttpServices.weTalkService.batchGetMember(batchGetMemberReq)
                .awaitWrapped()
                .map(GuildMemberMapper.INSTANCE)
                .onSuccess(GuildMemberCacheCallback.INSTANCE)
    }

    /**
     * userId is not sent to the server; it only tells NameCardUpdateCallback which cached member
     * to change.
     */
    suspend fun modifyPlacard(guildId: String, userId: String, nameCard: String): ApiResponse<BaseResp> {
        val req = ModifyPlacardReq(guildId, ModifyUserInfoReq(nameCard))
        return HttpServices.weTalkService.modifyPlacard(req).awaitWrapped()
                .onSuccess(NameCardUpdateCallback(guildId, userId, nameCard))
    }

    override fun onLiveDataCreated(key: String, data: MutableLiveData<GuildMemberInfo>) {
        super.onLiveDataCreated(key, data)

        val userId = getUserId(key)!!
        // Only the signed-in user's record is bound; the observers use observeForever, so they
        // have no lifecycle owner to end them.
        if (userId == com.tencent.wetalk.app.getUserId()) {
            // SuperAdminRepo holds the user profiles: the member takes its nick, icon and KOL value.
            val superAdminLiveData = SuperAdminRepo.INSTANCE.loadLiveData(userId)
            val superAdminObserver = MemberInfoObserver<Any>(data, key)
            superAdminLiveData.observeForever(superAdminObserver)
            val guildId = getGuildId(key)!!
            val permissionLiveData = GuildRoleRepository.loadLiveData(guildId)
            // Its permissions follow the guild's roles (the OR of those it holds); the owner's stay as the server sent them.
            val permissionObserver = MemberPermissionObserver<Any>(data, key, guildId, userId)
            permissionLiveData.observeForever(permissionObserver)
        }
    }

    /**
     * These public entry points only delegate to the private apply methods below.
     */
    fun onBroadcastMsg(msg: MiddleRoomBroadcastMsg) {
        applyBroadcastNotify(msg)
    }

    fun onMemberRoleChange(roleChange: MemberRoleChange) {
        applyRoleChange(roleChange)
    }

    fun onModefyMemberNotify(notify: ModefyMemberNotify) {
        applyNameCard(notify)
    }

    fun onMuteMemberNotify(notify: MuteMemberNotify) {
        applyMuteNotify(notify)
    }

    private fun applyBroadcastNotify(notify: MiddleRoomBroadcastMsg) {
        // A room id of "0" marks a notice for the account across guilds, handled by scanning
        // cached entries rather than one key.
        if (notify.str_room_id == "0") {
            applyGlobalForbid(notify)
            return
        }
        val key = makeKey(notify.str_room_id, notify.str_account)
        val member = findLiveData(key)?.value ?: return
        // broadcast_subtype is copied as the mic state; updateTime = false keeps the entry's
        // timestamp.
        member.forbidMicState = notify.broadcast_subtype
        updateCache(member, updateTime = false)
    }

    private fun applyRoleChange(notify: MemberRoleChange) {
        // Notices about other users are ignored, since only the signed-in user's permissions are
        // derived from roles here.
        if (notify.user_id != com.tencent.wetalk.app.getUserId()) {
            return
        }
        val key = makeKey(notify.guild_id, notify.user_id)
        val member = findLiveData(key)?.value
        // With no cached record to patch, the member is fetched again.
        if (member == null) {
            fetchAsync(key)
            return
        }
        val roleIdList = notify.msg_role_id_list.toList()
        // An empty role list clears permissions at once without loading guild roles.
        if (roleIdList.isEmpty()) {
            member.roleIdList = roleIdList
            member.permissions = 0
            updateCache(member, updateTime = false)
        } else {
            // Loading guild roles suspends, so the rest runs in a coroutine on the main thread; if
            // role data is missing the member is refetched.
            GlobalScope.launch(Dispatchers.Main) {
                val guildRoles = GuildRoleRepository.awaitOrCreate(notify.guild_id).getOrNull()?.roles
                if (guildRoles == null) {
                    fetchAsync(key)
                } else {
                    // Permissions are the OR of held roles' bits, e.g. held roles with 0b0011 and
                    // 0b0100 give 0b0111; roles not found in the guild contribute nothing.
                    var permissions = 0L
                    guildRoles.forEach { guildRole ->
                        if (guildRole.roleId in roleIdList) {
                            permissions = permissions or guildRole.permissions
                        }
                    }
                    member.roleIdList = roleIdList
                    member.permissions = permissions
                    // Unlike the other notice paths, no updateTime argument is passed, so the
                    // default applies.
                    updateCache(member)
                }
            }
        }

    }

    private fun applyNameCard(notify: ModefyMemberNotify) {
        // user_info is read as JSON and its name_card field taken; a parse failure or absent field
        // ends the method with no change.
        val name = runCatching { JsonParser().parse(notify.user_info).asJsonObject }.getOrNull()?.get("name_card")?.asString ?: return
        val key = makeKey(notify.guild_id, notify.user_id)
        val member = findLiveData(key)?.value ?: return
        member.nameCard = name
        updateCache(member, updateTime = false)
    }

    private fun applyMuteNotify(notify: MuteMemberNotify) {
        // Guild id "0" marks a mute across guilds for target_id, handled like the room-wide forbid
        // above.
        if (notify.guild_id == "0") {
            applyGlobalMute(notify)
            return
        }
        val key = makeKey(notify.guild_id, notify.target_id)
        val member = findLiveData(key)?.value ?: return
        member.muteTextState = notify.forbid_type
        updateCache(member, updateTime = false)
    }

    private fun applyGlobalForbid(msg: MiddleRoomBroadcastMsg) {
        // "_" plus the account is the tail of every key makeKey builds for that user; each cached
        // entry returned with a value gets the global state.
        getCachedData("_${msg.str_account}")
                ?.forEach { data ->
                    val value = data.value
                    if (value != null) {
                        value.globalForbidState = msg.broadcast_subtype
                        updateCache(value, updateTime = false)
                    }
                }
    }

    private fun applyGlobalMute(notify: MuteMemberNotify) {
        // Same scan as applyGlobalForbid, setting globalMuteState from forbid_type on each cached
        // member of that user.
        getCachedData("_${notify.target_id}")
                ?.forEach { data ->
                    val value = data.value
                    if (value != null) {
                        value.globalMuteState = notify.forbid_type
                        updateCache(value, updateTime = false)
                    }
                }
    }
}
