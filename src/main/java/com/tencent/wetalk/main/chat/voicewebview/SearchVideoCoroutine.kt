/*
 * Searches videos by keyWord for the manager's channel, one page of getMaxListSize results from
 * startPos, and passes the awaited reply to success and failure handlers bound to the caller's
 * listener.
 */
package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.SearchVideoReq
import unnamed.Logger3

internal suspend fun WebVoiceManager.searchVideo(
    keyWord: String,
    startPos: Int,
    videoEventLister: WebVoiceManager.PlayCallback
) {
    val size = getMaxListSize()
    // keyWord is sent exactly as given, with no trimming or empty check.
    val searchVideoReq = SearchVideoReq(keyWord, startPos, size, channelInfo.channelId)
    Logger3.info("SearchVideo", searchVideoReq.toString())
    val response = HttpServices.weTalkService.searchVideo(searchVideoReq)
        .awaitWrapped()
    response.onSuccess(SearchVideoSuccessCallback(this@searchVideo, videoEventLister))
    response.onFailure(SearchVideoErrorCallback(this@searchVideo, videoEventLister))
}
