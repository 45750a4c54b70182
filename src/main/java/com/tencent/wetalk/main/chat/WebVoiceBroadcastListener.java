/*
 * Passes video info notifications, broadcast type 33 carrying a ChannelVideoInfoNotify, to the
 * chat fragment's voice panel. While the fragment is not resumed, they are passed on only if the
 * panel exists and its web view is showing; otherwise they are dropped with a log line. Every
 * broadcast type is logged at error level.
 */
package com.tencent.wetalk.main.chat;

import android.util.Log;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.channel_video_protos.ChannelVideoInfoNotify;
import com.tencent.wetalk.main.chat.voicewebview.ChannelVoicePanel;

final class WebVoiceBroadcastListener implements BroadcastCenter.BroadcastListener {
    final ChannelChatFragment owner;

    @Override
    public final void onBroadcast(int type, Object data) {
        Log.e("WebVoiceManager ", "receive broadcast type = " + type);
        if (type == 33) {
            if (data instanceof ChannelVideoInfoNotify) {
                if (!this.owner.isResumed()) {
                    ChannelVoicePanel panel = this.owner.getVoiceWebView();
                    if (panel == null || !panel.isWebViewShowing()) {
                        Log.e("WebVoiceManager ", "this.isResumed != true");
                        return;
                    }
                }

                ChannelVoicePanel panel = this.owner.getVoiceWebView();
                if (panel != null) {
                    panel.onVideoInfoPushed((ChannelVideoInfoNotify) data);
                }
            }

        }
    }

    WebVoiceBroadcastListener(ChannelChatFragment owner) {
        this.owner = owner;
    }
}
