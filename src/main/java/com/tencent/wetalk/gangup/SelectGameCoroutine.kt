/*
 * Asks the server to match the chosen game while a GangUpMatchRequest event times the request. On
 * success, the dialog closes and the event is stopped and sent. If the response has data, the user
 * is taken to the returned personal channel and the game id is saved under "game_id" in the
 * "gang_up_match" preferences.
 */
package com.tencent.wetalk.gangup

import com.tencent.wetalk.core.CoreContext
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GameIdReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.GameInfo
import com.tencent.wetalk.main.voice.VoiceNavigator
import unnamed.GangUpMatchRequest
import unnamed.ServiceErrorException

suspend fun GangUpGameOptionDialog.selectGameCoroutine(gameInfo: GameInfo) {
    val qoSEvent = GangUpMatchRequest(gameInfo.gameId.toString())
    qoSEvent.start()
    val req = GameIdReq(gameInfo.gameId)
    val result = HttpServices.weTalkService.matchGangUp(req).awaitWrapped()
    var matched = false
    result.onSuccess {
        matched = true
        dismiss()
        qoSEvent.stop()
        qoSEvent.send()
        it.body.data?.let { data ->
            val showId = data.showId
            VoiceNavigator.PersonalNavigator.INSTANCE.openPersonalChannelById(activity as BaseActivity, showId)

            // 记录用户游戏偏好，游戏ID
            val editor = CoreContext.getPreferenceManager().getPreferences("gang_up_match").editor()
            editor.putInt("game_id", gameInfo.gameId)
            editor.commit()

        }
    }
    // Failure handling gets the same event so it can finish the timing.
    result.onFailure(MatchResponseHandler(this, qoSEvent))
    // matched becomes true only inside the success block, so a ServiceErrorException with the game
    // id is sent for every result that did not succeed.
    if (!matched) {
        ServiceErrorException(gameInfo.gameId).send()
    }
}
