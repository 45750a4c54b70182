/*
 * Handles a successful recommended-video request. It logs the response and hands the returned page
 * to the play callback without sending any event.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import unnamed.Logger3;
import kotlin.Unit;

final class RecommendVideoSuccessCallback extends Lambda implements Mapper {

final GetRecommendVideoPlayListCoroutine coroutine;

@Override
public Object invoke(Object o) {
onResponse((ApiSuccessResponse) o);
return Unit.INSTANCE;
}

public final void onResponse(ApiSuccessResponse<ListDataResponse<PlayVideoInfo>> it) {
Logger3.info("GetRecommendVideoPlay", it.toString());




ChannelVoicePanel.PlayCallback callback = this.coroutine.videoEventLister;
if (callback != null) {
// The listener gets the page items, whether more exist and the index for the next request, with a
// null error.
callback.onListLoaded((List<PlayVideoInfo>) it.getBody().dataList, it.getBody().getHasMore(), it.getBody().getNextIndex(), null);
}

}
RecommendVideoSuccessCallback(GetRecommendVideoPlayListCoroutine coroutine) {
super(1);
this.coroutine = coroutine;
}
}
