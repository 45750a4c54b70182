/*
 * Handles a successful play-list fetch. It logs the response, reports a get-play-list event for
 * the panel's guild and channel with the start position and count, and passes the page to the play
 * callback.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.util.List;

import unnamed.GetVideoPlayListEvent;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import unnamed.Logger3;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.Unit;

final class PlayListSuccessCallback extends Lambda implements Mapper {

final IntRef count;
final GetVideoPlayListCoroutine coroutine;

@Override
public Object invoke(Object o) {
onResponse((ApiSuccessResponse) o);
return Unit.INSTANCE;
}

public final void onResponse(ApiSuccessResponse<ListDataResponse<PlayVideoInfo>> it) {
Logger3.info("GetVideoPlayList", it.toString());




// The same event type as the error path, sent without an error, so it records a success.
GetVideoPlayListEvent event = new GetVideoPlayListEvent(this.coroutine.panel.getGuildInfo().getGuildId(), this.coroutine.panel.getChannelInfo().channelId, this.coroutine.startPos, this.count.element);
event.send();
ChannelVoicePanel.PlayCallback callback = this.coroutine.videoEventLister;
if (callback != null) {
// The body's list, has-more flag and next index go to the listener unchanged. The error argument
// is null to mark success.
callback.onListLoaded((List<PlayVideoInfo>) it.getBody().dataList, it.getBody().getHasMore(), it.getBody().getNextIndex(), null);
}

}
PlayListSuccessCallback(GetVideoPlayListCoroutine coroutine, IntRef count) {
super(1);
this.coroutine = coroutine;
this.count = count;
}
}
