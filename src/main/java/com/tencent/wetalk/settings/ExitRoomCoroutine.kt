package com.tencent.wetalk.settings

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildInfoRepository

/** 退出房间 */
suspend fun RoomSettingModel.exitRoom() {
    val response = GuildInfoRepository.leaveGuild(guildId)
    // Both handlers receive this model to update the screen after leaving.
    response.onSuccess(ExitRoomSuccessHandler(this))
    response.onFailure(ExitRoomErrorHandler(this))
}
