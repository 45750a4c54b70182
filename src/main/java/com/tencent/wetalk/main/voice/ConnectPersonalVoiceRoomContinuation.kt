/*
 * Looks up a personal voice channel by id, connects a session for it, then opens the channel
 * screen or shows an error toast. A failed lookup is passed to ChannelInfoHandler with the
 * activity and trace, and the connect step is skipped. A ConnectTrace begins before the lookup and
 * is stopped and released after the connect attempt.
 */
package com.tencent.wetalk.main.voice

import com.tencent.ServerException
import com.tencent.wetalk.R
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.coroutines.awaitResult
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.httpservice.GetPersonalVoiceChannelReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.main.menu.ErrorViews
import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo
import com.tencent.wetalk.main.voice.personal.VoicePersonalSessionFactory
import unnamed.CommonToast
import unnamed.ConnectTrace

suspend fun connectPersonalVoiceRoom(userChannelId: Long, activity: BaseActivity) {
    val trace = ConnectTrace("$userChannelId", isPersonal = true)
    trace.begin()
    activity.showProgress()
    val infoCall = HttpServices.getWeTalkService().getPersonalVoiceChannel(GetPersonalVoiceChannelReq(userChannelId, 1))
    val infoResult = infoCall.awaitResult()
    infoResult.onFailure(ChannelInfoHandler(activity, trace))
    // A failed lookup yields null here, so the function returns early, with no session or connect
    // attempt.
    val channelInfo: UserVoiceChannelInfo = infoResult.getOrNull() ?: return
    val personalVoiceSession = VoicePersonalSessionFactory.INSTANCE.obtainSession(channelInfo)
    val job = personalVoiceSession.connect()
    job.join()
    activity.hideProgress()
    val lastError = personalVoiceSession.getLastError()
    if (lastError == null) {
        VoiceNavigator.openPersonalChannel(VoiceNavigator.INSTANCE, activity, channelInfo)
        trace.stop()
        trace.release()
    } else {
        // Code 11 maps to the member-limit string and code 201 to its own personal-channel string.
        // Other errors use ErrorViews with a generic fallback.
        val msg = if (lastError is ServerException && lastError.code == 11) {
            CoreApplication.get().getString(R.string.voice_member_reach_maximum_limit)
        } else if (lastError is ServerException && lastError.code == 201) {
            CoreApplication.get().getString(R.string.personal_channel_can_not_join_201)
        } else {
            ErrorViews.errorMessage(CoreApplication.get(), lastError, CoreApplication.get().getString(R.string.connect_voice_server_failed))
        }
        CommonToast.showToast(msg)
        trace.setError(lastError)
        trace.stop()
        trace.release()
    }
}
