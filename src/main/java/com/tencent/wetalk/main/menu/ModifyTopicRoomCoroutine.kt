/*
 * Sends the activity's selected topics for its guild and reports the result to the user.
 */
package com.tencent.wetalk.main.menu

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.R
import com.tencent.wetalk.repository.GuildInfoRepository
import unnamed.CommonToast

suspend fun ModifyTopicActivity.modifyTopicRoomCoroutineFunc() {

    val response = GuildInfoRepository.updateGuildTopics(guildInfo, selectedTopic)
    // On success, shows a confirmation and returns a result through finishWithResult. On failure,
    // the error is turned into a message by ErrorViews.
    response.onSuccess {
        CommonToast.showToast(getString(R.string.modifySuccess))
        finishWithResult()
    }
    response.onFailure { CommonToast.showToast(ErrorViews.errorMessage(this, it.error)) }

    // Called after both result handlers are registered, whether the update succeeded or failed.
    hideProgress()
}
