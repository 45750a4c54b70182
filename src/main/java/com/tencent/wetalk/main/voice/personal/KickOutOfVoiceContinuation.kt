/*
 * Shows progress, sends viewModel.requestSeat with the member's user id, passes the result to the
 * remove-user success and error handlers, then hides progress.
 */
package com.tencent.wetalk.main.voice.personal

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.main.voice.base.VoiceMember

suspend fun VoicePersonalActivity.kickOutOfVoice(
    item: VoiceMember
) {
    showProgress()
    val result = viewModel.requestSeat(item.userId)
    result.onSuccess(RemoveUserResultHandler(this))
    result.onFailure(RemoveUserErrorHandler(this))
    hideProgress()
}
