/*
 * Handles a failed request to add videos to a channel play list. It logs the error response and
 * reports an add-play-list event carrying the guild, channel, added items and error. It then tells
 * the registered play callback, if any, that the request failed.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.AddVideoPlayListEvent;
import unnamed.BaseEvent2;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import unnamed.Logger3;
import kotlin.Unit;

final class AddVideoPlayListErrorCallback extends Lambda implements Mapper {

    final AddVideoPlayListCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        onError((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void onError(ApiErrorResponse<BaseResp> it) {
        Logger3.info("addVideoPlayList", it.toString());


        // Guild and channel are read from the coroutine's panel when the callback runs, not when
        // the request started.
        BaseEvent2 event = new AddVideoPlayListEvent(this.coroutine.panel.getGuildInfo().getGuildId(), this.coroutine.panel.getChannelInfo().channelId, this.coroutine.addList);
        event.setError(it.getError());
        event.send();
        ChannelVoicePanel.PlayCallback callback = this.coroutine.videoEventLister;
        if (callback != null) {
            // -1 stands in for a result code, because a transport error carries no server result.
            callback.onResponseError(-1, it.getError());
        }

    }

    AddVideoPlayListErrorCallback(AddVideoPlayListCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
