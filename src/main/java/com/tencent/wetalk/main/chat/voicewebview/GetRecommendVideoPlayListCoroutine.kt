/*
 * Fetches one page of recommended videos for the manager's channel, starting at startPos, with the
 * page size taken from getMaxListSize; it then routes the awaited reply to success and failure
 * handlers bound to the caller's listener.
 */
package com.tencent.wetalk.main.chat.voicewebview

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetRecommendVideoReq
import com.tencent.wetalk.httpservice.HttpServices
import unnamed.Logger3

internal suspend fun WebVoiceManager.getRecommendVideoPlayList(
    startPos: Int,
    videoEventLister: WebVoiceManager.PlayCallback
) {
    val size = getMaxListSize()
    // No guild id is sent, unlike the play list calls, and the page size stays the same for every
    // startPos.
    val getRecommendVideoReq = GetRecommendVideoReq("", startPos, size, channelInfo.channelId)

    Logger3.info("GetRecommendVideoPlayList", getRecommendVideoReq.toString())
    val response = HttpServices.weTalkService.getRecommendVideoPlayList(getRecommendVideoReq)
        .awaitWrapped()
    response.onSuccess(RecommendVideoSuccessCallback(this@getRecommendVideoPlayList, videoEventLister))
    response.onFailure(RecommendVideoErrorCallback(this@getRecommendVideoPlayList, videoEventLister))
}
