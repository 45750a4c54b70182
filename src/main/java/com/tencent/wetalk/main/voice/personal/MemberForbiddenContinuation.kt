package com.tencent.wetalk.main.voice.personal

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.main.voice.base.VoiceMember

suspend fun VoicePersonalActivity.forbidMemberSpeech(
    item: VoiceMember
) {
    showProgress()
    // Toggles the current state: a forbidden member is allowed again, and an allowed one is
    // forbidden.
    val forbid = !item.isForbidden
    val result = viewModel.setUserMic(item.userId, forbid)
    result.onSuccess(ForbidSpeechResultHandler(this, forbid))
    result.onFailure(ForbidSpeechErrorHandler(this))
    hideProgress()
}
