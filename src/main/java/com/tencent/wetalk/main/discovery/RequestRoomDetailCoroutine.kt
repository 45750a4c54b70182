/*
 * Loads LiveData for the activity's current room guild and observes it with a GuildInfoObserver,
 * tied to the activity's lifecycle.
 */
package com.tencent.wetalk.main.discovery

import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.repository.GuildInfoRepository

internal class RequestRoomDetailCoroutine(@JvmField val activity: RoomDetailActivity) {

    operator fun invoke() {
        GuildInfoRepository.loadLiveData(activity.roomInfo.guildId, true)
            .observe(activity, GuildInfoObserver<Any>(this))
    }
}
