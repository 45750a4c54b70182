/*
 * Handles a failed play-list fetch. It logs the error detail, reports a get-play-list event with
 * the guild, channel, start position, count and error, and tells the play callback that loading
 * failed.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import unnamed.BaseEvent2;
import unnamed.GetVideoPlayListEvent;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import unnamed.Logger3;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.Unit;

final class PlayListErrorCallback extends Lambda implements Mapper {

/**
 * Shared mutable holder for the requested count. Its element is read when the callback runs, so
 * the event reports the value current at that moment.
 */
final IntRef count;
final GetVideoPlayListCoroutine coroutine;

@Override
public Object invoke(Object o) {
onError((ApiErrorResponse) o);
return Unit.INSTANCE;
}

public final void onError(ApiErrorResponse<ListDataResponse<PlayVideoInfo>> it) {
// The error is converted first and only its detail is logged. A null detail becomes the empty
// string.
String detail = ErrorConverterKt.toBaseError(it.getError()).getDetail();
Logger3.info("GetVideoPlayList", detail == null ? "" : detail);


BaseEvent2 event = new GetVideoPlayListEvent(this.coroutine.panel.getGuildInfo().getGuildId(), this.coroutine.panel.getChannelInfo().channelId, this.coroutine.startPos, this.count.element);
event.setError(it.getError());
event.send();
ChannelVoicePanel.PlayCallback callback = this.coroutine.videoEventLister;
if (callback != null) {
// Failure is reported as no list, no more pages and next index 0, with the throwable for the
// listener to display.
callback.onListLoaded(null, false, 0, it.getError());
}

}
PlayListErrorCallback(GetVideoPlayListCoroutine coroutine, IntRef count) {
super(1);
this.coroutine = coroutine;
this.count = count;
}
}
