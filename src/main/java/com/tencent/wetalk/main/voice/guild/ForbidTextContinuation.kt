/*
 * Toggles a member's text ban by sending the inverse of isForbidden to setUserMic, then passes the
 * response to ForbidResultHandler or ForbidErrorHandler while progress shows.
 */
package com.tencent.wetalk.main.voice.guild

import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.main.voice.base.VoiceMember

suspend fun VoiceGuildActivity.forbidTextContinuation(member: VoiceMember) {
    showProgress()
    // If the member is forbidden now, false is sent, which lifts the ban.
    val forbidText = member.isForbidden().not()
    val response = viewModel.setUserMic(member.userId, forbidText)
    response.onSuccess(ForbidResultHandler(this, forbidText))
    response.onFailure(ForbidErrorHandler(this))
    hideProgress()
}
