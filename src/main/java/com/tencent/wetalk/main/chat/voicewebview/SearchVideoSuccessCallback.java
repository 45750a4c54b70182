/*
 * Handles a successful video search. It logs the response and forwards the page of results to the
 * play callback, if one is registered.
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

final class SearchVideoSuccessCallback extends Lambda implements Mapper {

final SearchVideoCoroutine coroutine;

@Override
public Object invoke(Object o) {
onResponse((ApiSuccessResponse) o);
return Unit.INSTANCE;
}

public final void onResponse(ApiSuccessResponse<ListDataResponse<PlayVideoInfo>> it) {
Logger3.info("SearchVideo", it.toString());




ChannelVoicePanel.PlayCallback callback = this.coroutine.videoEventLister;
if (callback != null) {
// Paging data comes straight from the response body. The next index lets the listener request the
// following page.
callback.onListLoaded((List<PlayVideoInfo>) it.getBody().dataList, it.getBody().getHasMore(), it.getBody().getNextIndex(), null);
}

}
SearchVideoSuccessCallback(SearchVideoCoroutine coroutine) {
super(1);
this.coroutine = coroutine;
}
}
