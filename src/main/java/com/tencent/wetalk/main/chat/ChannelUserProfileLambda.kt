/*
 * Fetches super-admin data for the observer's user and posts a UserProfile into memberLiveData
 * only on success; failures are silently dropped.
 */
package com.tencent.wetalk.main.chat

import com.tencent.wetalk.repository.SuperAdminRepo
import com.tencent.wetalk.repository.awaitData

internal class ChannelUserProfileLambda(private val observer: GuildMemberObserver) {
    suspend fun execute() {
        runCatching { SuperAdminRepo.awaitData(observer.userId) }.onSuccess {
            observer.memberLiveData.value = UserProfile(observer.userId, it.nickName, it.headUrl, it.age)
        }
    }
}
