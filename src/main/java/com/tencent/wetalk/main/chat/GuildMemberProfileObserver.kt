/*
 * Fills a profile LiveData from a guild member lookup. On error it falls back to the general user
 * profile repository; otherwise it builds the profile from member data and gives the guild owner
 * the Owner badge.
 */
package com.tencent.wetalk.main.chat

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.model.Resource
import com.tencent.wetalk.core.model.Status
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.httpservice.model.GuildMemberInfo
import com.tencent.wetalk.repository.UserProfileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class GuildMemberProfileObserver(
    private val userId: String,
    private val profileLiveData: MediatorLiveData<UserProfile>,
    private val guildInfo: GuildInfo
) : Observer<Resource<GuildMemberInfo>> {
    override fun onChanged(resource: Resource<GuildMemberInfo>?) {
        if (resource?.status == Status.ERROR) {
            // Runs on the main thread so the LiveData value can be set directly; a failed load is
            // swallowed and keeps the current value.
            GlobalScope.launch(Dispatchers.Main) {
                runCatching {
                    UserProfileRepository.awaitData(userId)
                }.onSuccess {
                    profileLiveData.value = UserProfile(userId, it.nickName, it.headUrl, it.kolValue)
                }
            }
        } else if (resource != null) {
            // A resource without data, such as one still loading, leaves the value untouched.
            resource.data?.run {
                val profile = UserProfile(userId, displayName(), userIcon, kolValue)
                if (guildInfo.ownerId == userId) {
                    profile.badge = UserProfile.BadgeType.Owner
                }
                profileLiveData.value = profile
            }
        }
    }
}
