package com.tencent.wetalk.main.voice.personal

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess

internal suspend fun VoicePersonalActivity.forbidMemberSpeech(
    item: VoiceMember
) {
    showProgress()
    // Toggles the current state: a muted member is unmuted, and an unmuted one is muted.
    val mute = !item.isMuted()
    val result = viewModel.setUserMic(item.userId, mute)
    result.onSuccess {
        voicePersonalPresenter.updateForbiddenStatus(userId, mute)
        // With a single member, the local voice view also follows the new state.
        if (singleMember) {
            if (mute) {
                voiceViewChanger.muteMyself()
            } else {
                voiceViewChanger.cancelMuteMyself()
            }
        }
    }
    result.onFailure { _, message ->
        CommonToast.showToast(message)
    }
    hideProgress()
}
