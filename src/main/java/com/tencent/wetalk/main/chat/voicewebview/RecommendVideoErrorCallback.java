/*
 * Handles a failed recommended-video request. It logs the response and tells the play callback
 * that loading failed; no analytics event is sent.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import unnamed.Logger3;
import kotlin.Unit;

final class RecommendVideoErrorCallback extends Lambda implements Mapper {

final GetRecommendVideoPlayListCoroutine coroutine;

@Override
public Object invoke(Object o) {
onError((ApiErrorResponse) o);
return Unit.INSTANCE;
}

public final void onError(ApiErrorResponse<ListDataResponse<PlayVideoInfo>> it) {
Logger3.info("GetRecommendVideoPlay", it.toString());


ChannelVoicePanel.PlayCallback callback = this.coroutine.videoEventLister;
if (callback != null) {
// Same failure shape as the other list loaders: null list, no more pages, next index 0, plus the
// error.
callback.onListLoaded(null, false, 0, it.getError());
}

}
RecommendVideoErrorCallback(GetRecommendVideoPlayListCoroutine coroutine) {
super(1);
this.coroutine = coroutine;
}
}
