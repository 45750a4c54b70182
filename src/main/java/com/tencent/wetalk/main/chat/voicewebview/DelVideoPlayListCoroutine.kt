/*
 * Builds a delete request from the manager's current channel and guild ids plus the given entries,
 * logs it, and sends it. Then it suspends until the call finishes and passes the outcome to
 * handlers that receive the manager and the callback.
 */
package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.DelPlayListReq
import com.tencent.wetalk.httpservice.HttpServices
import unnamed.Logger3

suspend fun WebVoiceManager.delVideoPlayListCoroutine(delList: List<String>,videoEventLister: WebVoiceManager.PlayCallback?) {
    val delPlayList = DelPlayListReq(channelInfo.channelId, guildInfo.guildId, delList)
    Logger3.info("delVideoPlayList", "$delPlayList")
    HttpServices.weTalkService.delVideoPlayList(delPlayList).awaitWrapped()
        .onSuccess(PlayListDeleteSuccessHandler(this, videoEventLister))
        .onFailure (PlayListDeleteErrorHandler(this, videoEventLister))
}
