/*
 * Toggles a member's mic ban by sending the inverse of its current state, then passes the response
 * to a result handler or an error handler while a progress indicator shows.
 */
package com.tencent.wetalk.main.voice.guild

import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.main.voice.base.VoiceMember

suspend fun VoiceGuildActivity.forbidMicContinuation(member: VoiceMember) {
    showProgress()
    val forbidMic = member.isForbiddenMic().not()
    val response = viewModel.requestSeatWithMic(member.userId, forbidMic)
    response.onSuccess(ForbidMicResultHandler(this, forbidMic))
    response.onFailure(GuildActionErrorHandler(this))
    // The request call suspends until it completes, so progress stays visible until both handlers
    // have been attached.
    hideProgress()
}
