package com.tencent.wetalk.gangup

import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GameIdReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.GameInfo
import com.tencent.wetalk.main.voice.VoiceChannels
import unnamed.GangUpMatchRequest
import unnamed.ServiceErrorException

suspend fun GangUpGameOptionDialog.selectGameCoroutine(gameInfo: GameInfo) {
    val qoSEvent = GangUpMatchRequest(gameInfo.gameId.toString())
    // Started before the request, so the measured span includes the round trip.
    qoSEvent.markStart()
    val req = GameIdReq(gameInfo.gameId)
    val result = HttpServices.weTalkService.matchGangUp(req).awaitWrapped()
    result.onSuccess {
        dismiss()
        qoSEvent.markEnd()
        qoSEvent.send()
        // When data is null, the dialog is still dismissed and the QoS event reported, but no
        // channel opens.
        it.body.data?.let { data ->
            val showId = data.showId
            VoiceChannels.Navigator.openPersonalChannelById(activity as BaseActivity, showId)

            // 记录用户游戏偏好，游戏ID
            val editor = CoreContext.getStorageManager().getStorage("gang_up_match").edit()
            editor.putInt("game_id", gameInfo.gameId)
            editor.commit()

        }
    }
    // The same qoSEvent is passed to the failure handler.
    result.onFailure(MatchResponseHandler(this, qoSEvent))
    ServiceErrorException(gameInfo.gameId).send()
}
