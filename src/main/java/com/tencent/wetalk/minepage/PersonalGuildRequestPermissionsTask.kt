/*
 * Loads what the settings screen needs before acting on a member: the caller's own member info,
 * the target's member info and the target's role list. It then reports all three together or a
 * single error to the MemberInfoListener. The member lookup branches on who the caller is, and the
 * role list comes from the model's callback-based fetchUserRoles. Any failure along the way,
 * including a target that is no longer a member, is caught into throwable and converted with
 * toBaseError.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.httpservice.getOrThrow
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.httpservice.model.RoleInfo
import com.tencent.wetalk.repository.GuildMemberRepository
import unnamed.BaseError
import unnamed.ErrorResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.ListDataResponse

internal class PersonalGuildRequestPermissionsTask(@JvmField val thiz: PersonalGuildSettingModel, @JvmField val userId: String, @JvmField val listener: PersonalGuildSettingModel.MemberInfoListener) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val guildInfo = PersonalGuildSettingModel.getGuildInfo(thiz)
        var selfInfo: GuildMemberInfo? = null
        var userInfo: GuildMemberInfo? = null
        var friendsList: List<RoleInfo>? = null
        var throwable: Throwable? = null
        try {
            val selfUserId = getUserId()
            // When the caller is the target, one cached lookup fills both slots. When the caller
            // owns the guild, a locally built owner record stands in for the caller's own info.
            // Otherwise both ids are fetched in one request.
            when (selfUserId) {
                userId -> {
                    selfInfo = GuildMemberRepository.getMembersCached(guildId = guildInfo.guildId, userIdList = arrayListOf(userId), refresh = false).getOrThrow()[userId]
                    userInfo = selfInfo
                }
                guildInfo.ownerId -> {
                    selfInfo = PersonalGuildSettingModel.OwnerGuildMemberInfo()
                    userInfo = GuildMemberRepository.getMembersCached(guildId = guildInfo.guildId, userIdList = arrayListOf(userId), refresh = false).getOrThrow()[userId]
                }
                else -> {
                    // The `!!` throws if getUserId() returns null, and the catch below turns that
                    // into an error.
                    val result = GuildMemberRepository.getMembersCached(guildId = guildInfo.guildId, userIdList = arrayListOf(userId, getUserId()!!), refresh = false)
                            .getOrThrow()
                    selfInfo = result[getUserId()]
                    userInfo = result[userId]
                }
            }
            // The continuation is handed to fetchUserRoles, so this suspends until it resumes.
            // getOrThrow sends a failed response into the catch.
            friendsList = suspendCoroutineUninterceptedOrReturn<ApiResponse<ListDataResponse<RoleInfo>>> { thiz.fetchUserRoles(userId, it) }.getOrThrow().dataList
            // A null target means the lookup had no entry for userId. That case is reported with
            // code -100 and a localized message that the user has left.
            if (userInfo == null) {
                throw ErrorResult(BaseError(-100, CoreApplication.get().getString(R.string.personal_setting_user_has_exit)))
            }
            if (selfInfo == null || friendsList == null) {
                throw IllegalStateException()
            }
        } catch (e: Throwable) {
            throwable = e
        }
        // A null throwable means every check above passed, so the non-null assertions hold.
        if (throwable == null) {
            listener.onMemberInfoLoaded(selfInfo!!, userInfo!!, friendsList!!)
        } else {
            listener.onError(throwable.toBaseError())
        }
    }
}
