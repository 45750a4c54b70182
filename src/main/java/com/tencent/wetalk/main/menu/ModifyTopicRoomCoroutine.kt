package com.tencent.wetalk.main.menu

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.GuildInfoRepository

suspend fun ModifyTopicActivity.modifyTopicRoomCoroutineFunc() {

    val response = GuildInfoRepository.instance.updateGuildTopics(guildInfo, srcSelectedTopic)
    // Exactly one of the two handlers runs, depending on the response.
    response.onSuccess(ModifyTopicSuccessHandler(this))
    response.onFailure(ModifyTopicFailHandler(this))

    // Hidden after either outcome, so a failure never leaves the progress showing.
    hideProgress()
}
