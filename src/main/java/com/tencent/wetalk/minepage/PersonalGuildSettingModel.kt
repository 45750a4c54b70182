/*
 * Runs guild member-management actions (voice forbid and unforbid, text mute, ban, removal,
 * leaving the guild) and a permission lookup, each in a coroutine started from the given lifecycle
 * owner. Each action reports back through exactly one listener callback: onSuccess, or onError
 * with the failure converted by toBaseError. The permission lookup loads member info for the
 * current user and the target, then the role list, and hands all three to the listener together.
 * Calls are independent and share no mutable state beyond the guild info passed to the
 * constructor.
 */
package com.tencent.wetalk.minepage

import android.arch.lifecycle.LifecycleOwner
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.coroutines.CallAwaiter
import com.tencent.wetalk.core.coroutines.launch
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse
import com.tencent.wetalk.core.httpservice.getOrThrow
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.BanGuildMemberReq
import com.tencent.wetalk.httpservice.DeleteGuildMemberReq
import com.tencent.wetalk.httpservice.GetUserRoleReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.RoleInfo
import com.tencent.wetalk.repository.GuildInfoRepo
import com.tencent.wetalk.repository.GuildMemberInfoRepo

/**
 * The guild info supplies the guildId sent with every request, and ownerId, which decides the
 * owner branch in requestPermissions.
 */
class PersonalGuildSettingModel(private val guildInfo: GuildInfo,
                                private val lifecycleOwner: LifecycleOwner) {

    /**
     * Each requestPermissions call ends in exactly one of these two callbacks.
     */
    interface PermissionListener {
        fun onPermissionsLoaded(self: GuildMemberInfo, target: GuildMemberInfo, selfRoles: List<RoleInfo>)
        fun onError(error: ErrorInfo)
    }

    interface ActionListener {
        fun onSuccess()
        fun onError(error: ErrorInfo)
    }

    /**
     * Marker subtype with no members of its own, taken by the voice and text actions.
     */
    interface UserActionListener : ActionListener

    /**
     * Passing false to forbidUserVoice reverses what forbidUser sets with true.
     */
    fun unForbidUser(userId: String, listener: UserActionListener) {
        lifecycleOwner.launch {
            val response = GuildMemberInfoRepo.forbidUserVoice(guildInfo.guildId, userId, false)
            response.onSuccess {
                listener.onSuccess()
            }
            response.onFailure {
                listener.onError(it.error.toBaseError())
            }
        }
    }

    /**
     * The three local results are filled inside runCatching, so any exception thrown while
     * loading, including a failed getOrThrow, is reported through onError instead of escaping the
     * coroutine.
     */
    fun requestPermissions(userId: String, listener: PermissionListener) {
        lifecycleOwner.launch {
            var selfInfo: GuildMemberInfo? = null
            var targetInfo: GuildMemberInfo? = null
            var selfRoles: List<RoleInfo>? = null
            runCatching {
                val currentUserId = getUserId()
                when {
                    // Self-selection needs one fetch, and the same object serves as both self and
                    // target.
                    currentUserId == userId -> {
                        // 选中自己
                        val infos = GuildMemberInfoRepo.awaitGuildMemberInfos(guildInfo.guildId, arrayListOf(userId), true).getOrThrow()
                        selfInfo = infos[userId]
                        targetInfo = selfInfo
                    }
                    currentUserId == guildInfo.ownerId -> {
                        // 我是群主，我的权限肯定最高
                        selfInfo = OwnerGuildMemberInfo()
                        val infos = GuildMemberInfoRepo.awaitGuildMemberInfos(guildInfo.guildId, arrayListOf(userId), true).getOrThrow()
                        targetInfo = infos[userId]
                    }
                    else -> {
                        val mySelfUserId = getUserId()!!
                        // Both ids go in one request, and the returned map is read by user id for
                        // each side.
                        val infos = GuildMemberInfoRepo.awaitGuildMemberInfos(guildInfo.guildId, arrayListOf(userId, mySelfUserId), true).getOrThrow()
                        selfInfo = infos[getUserId()]
                        targetInfo = infos[userId]
                    }
                }
                // A failed role response throws here, so a member fetch that succeeded is still
                // reported as an error.
                selfRoles = fetchUserRole(userId).getOrThrow().dataList
                // A user id missing from the returned map or a null role list is turned into an
                // exception here, which is what lets the success branch below use !!.
                if (selfInfo == null || targetInfo == null || selfRoles == null) {
                    throw IllegalStateException()
                }
            }.onSuccess {
                // Reached only when the check above did not throw, so all three values are
                // non-null.
                listener.onPermissionsLoaded(selfInfo!!, targetInfo!!, selfRoles!!)
            }.onFailure { tr ->
                listener.onError(tr.toBaseError())
            }
        }
    }

    fun exitRoom(listener: ActionListener) {
        lifecycleOwner.launch {
            val response = GuildInfoRepo.exitGuild(guildInfo.guildId)
            response.onSuccess {
                listener.onSuccess()
            }
            response.onFailure {
                listener.onError(it.error.toBaseError())
            }
        }
    }

    fun deleteGuildMember(userId: String, listener: ActionListener) {
        lifecycleOwner.launch {
            val req = DeleteGuildMemberReq(guildInfo.guildId, userId)
            val response = CallAwaiter.await(getWeTalkService().deleteGuildMember(req))
            response.onSuccess {
                listener.onSuccess()
            }
            response.onFailure {
                listener.onError(it.error.toBaseError())
            }
        }
    }

    fun banGuildMember(userId: String, ban: Boolean, listener: ActionListener) {
        lifecycleOwner.launch {
            // The server takes the ban flag as an integer: 1 to ban, 0 to lift it.
            val req = BanGuildMemberReq(guildInfo.guildId, userId, if (ban) 1 else 0)
            val response = CallAwaiter.await(getWeTalkService().banGuildMember(req))
            response.onSuccess {
                listener.onSuccess()
            }
            response.onFailure {
                listener.onError(it.error.toBaseError())
            }
        }
    }

    fun forbidUser(userId: String, listener: UserActionListener) {
        lifecycleOwner.launch {
            val response = GuildMemberInfoRepo.forbidUserVoice(guildInfo.guildId, userId, true)
            response.onSuccess {
                listener.onSuccess()
            }
            response.onFailure {
                listener.onError(it.error.toBaseError())
            }
        }
    }

    /**
     * Text muting goes in both directions through one flag, unlike voice, which has forbidUser and
     * unForbidUser.
     */
    fun muteUser(userId: String, mute: Boolean, listener: UserActionListener) {
        lifecycleOwner.launch {
            val response = GuildMemberInfoRepo.forbidUserText(guildInfo.guildId, userId, mute)
            response.onSuccess {
                listener.onSuccess()
            }
            response.onFailure {
                listener.onError(it.error.toBaseError())
            }
        }
    }

    /**
     * Returns the raw response and leaves it to the caller to unwrap, here with getOrThrow.
     */
    suspend private fun fetchUserRole(userId: String): ApiResponse<ListDataResponse<RoleInfo>> = CallAwaiter.await(getWeTalkService().getUserRole(GetUserRoleReq(guildInfo.guildId, userId)))

    /**
     * Empty subclass used only as the self value in the owner branch, so a receiver can tell it
     * apart by its type.
     */
    class OwnerGuildMemberInfo: GuildMemberInfo()
}
