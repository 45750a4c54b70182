/*
 * Runnable that refreshes the session's playback when it runs, so the refresh can be posted to run
 * later.
 */
package com.tencent.wetalk.main.chat.voicewebview;

public final class VoicePlaybackRefreshTask implements Runnable {
    final VoiceBaseSession presenter;

    VoicePlaybackRefreshTask(VoiceBaseSession voiceBaseSession) {
        this.presenter = voiceBaseSession;
    }

    @Override
    public void run() {
        VoiceBaseSession.refreshPlayback(this.presenter, null, 1, null);
    }
}
