/*
 * Removes a member from the voice channel through requestSeat, then passes the response to the
 * user-removal success callback or the error callback while progress shows.
 */
package com.tencent.wetalk.main.voice.guild

import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.main.voice.base.VoiceMember

suspend fun VoiceGuildActivity.kickOutOfVoiceContinuation(member: VoiceMember) {
    showProgress()
    // With VoiceGuildViewModel, requestSeat also runs its own success action before this code sees
    // the response.
    val response = viewModel.requestSeat(member.userId)
    response.onSuccess(RemoveUserSuccessCallback(this@kickOutOfVoiceContinuation))
    response.onFailure(RemoveUserErrorCallback(this@kickOutOfVoiceContinuation))
    hideProgress()
}
