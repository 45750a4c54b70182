package com.tencent.wetalk.main.voice.personal

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess

internal suspend fun VoicePersonalActivity.kickOutOfVoice(
    item: VoiceMember
) {
    showProgress()
    val result = viewModel.requestSeat(item.userId)
    result.onSuccess {
        voiceViewChanger.requestSeatSuccess()
    }
    result.onFailure { _, message ->
        voiceViewChanger.requestSeatFailed()
        CommonToast.showToast(message)
    }
    // Runs after either branch, so the progress indicator is hidden on success and on failure.
    hideProgress()
}
