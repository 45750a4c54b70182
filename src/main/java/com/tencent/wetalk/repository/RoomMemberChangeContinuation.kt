/*
 * For a room member change notice, gets the guild's LiveData by guild_id from GuildInfoRepository
 * with true and posts it in a GuildJoinRequest via the default EventBus.
 */
package com.tencent.wetalk.repository

import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify
import unnamed.GuildJoinRequest
import org.greenrobot.eventbus.EventBus

private class RoomMemberChangeContinuation(private val notify: RoomMemberChangeNotify) {

    fun run() {
        val guildId = notify.guild_id
        val liveData = GuildInfoRepository.instance.getGuildLiveData(guildId, true)
        EventBus.getDefault().b(GuildJoinRequest(liveData, null, false))
    }
}
