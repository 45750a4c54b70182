package com.tencent.wetalk.minepage

import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.httpservice.getOrThrow
import com.tencent.wetalk.core.toBaseError
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.repository.GuildMemberRepository
import unnamed.BaseError
import unnamed.ErrorResult

internal suspend fun personalGuildRequestPermissionsTask(thiz: PersonalGuildSettingModel, userId: String, listener: PersonalGuildSettingModel.MemberInfoListener) {
        var selfInfo: GuildMemberInfo? = null
        var userInfo: GuildMemberInfo? = null
        var friendsList: List<NearbyUser>? = null
        var throwable: Throwable? = null
        try {
            val selfUserId = getUserId()
            // Viewing yourself needs one fetch that serves both roles. The owner gets a local
            // OwnerGuildMemberInfo without a fetch. Anyone else fetches both ids in a single
            // request.
            when (selfUserId) {
                userId -> {
                    selfInfo = GuildMemberRepository.getMembersCached(guildId = thiz.guildInfo.guildId, userIdList = arrayListOf(userId), catchResult = true).getOrThrow()[userId]
                    userInfo = selfInfo
                }
                thiz.guildInfo.ownerId -> {
                    selfInfo = PersonalGuildSettingModel.OwnerGuildMemberInfo()
                    userInfo = GuildMemberRepository.getMembersCached(guildId = thiz.guildInfo.guildId, userIdList = arrayListOf(userId), catchResult = true).getOrThrow()[userId]
                }
                else -> {
                    val result = GuildMemberRepository.getMembersCached(guildId = thiz.guildInfo.guildId, userIdList = arrayListOf(userId, getUserId()), catchResult = true)
                            .getOrThrow()
                    selfInfo = result[getUserId()]
                    userInfo = result[userId]
                }
            }
            friendsList = thiz.loadMemberList(userId).getOrThrow().dataList
            if (userInfo == null) {
                // A missing target record means the user has left the guild. It is reported with
                // code -100 and a localized message.
                throw ErrorResult(BaseError(code = -100, message = CoreApplication.get().getString(R.string.personal_setting_user_has_exit)))
            }
            if (selfInfo == null || friendsList == null) {
                throw IllegalStateException()
            }
        } catch (e: Throwable) {
            // Every failure, including those raised by getOrThrow, is turned into an onError call
            // instead of being thrown.
            throwable = e
        }
        if (throwable == null) {
            // Reached only after the checks above passed, so none of the three values is null.
            listener.onMemberInfoLoaded(selfInfo!!, userInfo!!, friendsList!!)
        } else {
            listener.onError(throwable.toBaseError())
        }
    }
