/*
 * Removes a member from the guild while a progress indicator shows, then passes the response to
 * the removal success callback or the error callback.
 */
package com.tencent.wetalk.main.voice.guild

import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.main.voice.base.VoiceMember

suspend fun VoiceGuildActivity.kickOutOfGuildContinuation(member: VoiceMember) {
    showProgress()
    // The cast throws if the activity's viewModel is not a VoiceGuildViewModel, because
    // removeGuildMember is declared on that class.
    val response = (viewModel as VoiceGuildViewModel).removeGuildMember(member.userId)
    response.onSuccess(RemoveMemberSuccessCallback(this@kickOutOfGuildContinuation))
    response.onFailure(RemoveMemberErrorCallback(this@kickOutOfGuildContinuation))
    hideProgress()
}
