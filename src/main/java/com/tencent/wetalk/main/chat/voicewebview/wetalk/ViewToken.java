/*
 * Token that a WetalkFullQTVideoView hands to its URL interceptor, holding a reference to that
 * view.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

class ViewToken implements WetalkFullQTVideoView.InterceptToken {

    final WetalkFullQTVideoView videoView;

    ViewToken(WetalkFullQTVideoView videoView) {
        this.videoView = videoView;
    }
}
