/*
 * Handles a successful add-to-play-list response. It logs the response, reports the add event for
 * the panel's guild and channel with the added items, and passes the server's result code to the
 * play callback.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.AddVideoPlayListEvent;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import unnamed.Logger3;
import kotlin.Unit;

final class AddVideoPlayListSuccessCallback extends Lambda implements Mapper {

final AddVideoPlayListCoroutine coroutine;

@Override
public Object invoke(Object o) {
onResponse((ApiSuccessResponse) o);
return Unit.INSTANCE;
}

public final void onResponse(ApiSuccessResponse<BaseResp> it) {
Logger3.info("addVideoPlayList", it.toString());


// Unlike the error path, no error is set, so the event is sent as a success.
AddVideoPlayListEvent event = new AddVideoPlayListEvent(this.coroutine.panel.getGuildInfo().getGuildId(), this.coroutine.panel.getChannelInfo().channelId, this.coroutine.addList);
event.send();
ChannelVoicePanel.PlayCallback callback = this.coroutine.videoEventLister;
if (callback != null) {
// The success path reuses onResponseError. It passes the body's result code with a null error, so
// the listener decides by the code.
callback.onResponseError(it.getBody().result, null);
}

}

AddVideoPlayListSuccessCallback(AddVideoPlayListCoroutine coroutine) {
super(1);
this.coroutine = coroutine;
}
}
