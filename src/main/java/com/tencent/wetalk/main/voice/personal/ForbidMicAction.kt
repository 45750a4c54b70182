/*
 * Flips one member's forbidden-mic state: it shows progress, sends the opposite of the member's
 * current flag to the view model, routes the reply to a success or failure handler, then hides
 * progress.
 */
package com.tencent.wetalk.main.voice.personal

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess

internal class ForbidMicAction(private val activity: com.tencent.wetalk.main.voice.personal.VoicePersonalActivity, private val member: com.tencent.wetalk.main.voice.base.VoiceMember) {
    suspend operator fun invoke() {
        activity.showProgress()
        val curDisableMic = !member.isForbiddenMic
        val response = activity.viewModel.requestSeatWithMic(member.userId, curDisableMic)
        response.onSuccess(ForbidMicResultHandler(activity, curDisableMic))
        response.onFailure(ShowResultToastHandler(activity))
        activity.hideProgress()
    }
}
