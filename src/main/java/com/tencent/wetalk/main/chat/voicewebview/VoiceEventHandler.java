/*
 * Play callback that reacts only to operation responses. On success it closes the session's voice
 * list and drops the session's reference to it; on failure it toasts the server's message or a
 * network-error fallback. Results and list loads are ignored.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.chat.voicewebview.adapter.PlayVideoInfo;

import java.util.List;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceEventHandler implements VoiceBaseSession.PlayCallback {
    final VoiceBaseSession presenter;

    @Override
    public void onResult(int errorCode, Throwable throwable) {
    }

    @Override
    public void onListLoaded(List<PlayVideoInfo> videos, boolean hasMore, int videoCount, Throwable errorObj) {
    }

    VoiceEventHandler(VoiceBaseSession voiceBaseSession) {
        this.presenter = voiceBaseSession;
    }

    @Override
    public void onResponse(BaseResp resp, Throwable throwable) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        if (resp.isSuccessful()) {
            VoiceListView voiceListView = VoiceBaseSession.getVoiceListView(this.presenter);
            if (voiceListView != null) {
                // The list is released while the session still holds it, and only then is the
                // field cleared.
                voiceListView.release(false);
            }
            VoiceBaseSession.setVoiceListView(this.presenter, null);
            return;
        }
        // No toast is shown when both the server message and the context are missing.
        String it = resp.errmsg;
        if (it == null) {
            Context context = VoiceBaseSession.getContext(this.presenter);
            it = context != null ? context.getString(R.string.require_mic_network_error) : null;
        }
        if (it != null) {
            CommonToast.showToast(it);
        }
    }
}
