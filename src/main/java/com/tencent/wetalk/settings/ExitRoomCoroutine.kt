/*
 * Asks the repository to leave the model's guild, then hands a success result to
 * ExitRoomSuccessHandler and a failure to ExitRoomErrorHandler.
 */
package com.tencent.wetalk.settings

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildInfoRepository

/** 退出房间 */
internal class ExitRoomCoroutine(@JvmField val model: RoomSettingModel) {
    suspend fun run() {
        val response = GuildInfoRepository.leaveGuild(model.guildId)
        response.onSuccess { ExitRoomSuccessHandler(this).invoke(it) }
        response.onFailure { ExitRoomErrorHandler(this).invoke(it) }
    }
}
