/*
 * Logs the code of each native invoke callback under the VideoView tag and returns false for every
 * call, doing nothing else with the bundle.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import android.os.Bundle;

import com.tencent.qt.media.player.IjkMediaPlayer;

import unnamed.Logger3;

class NativeInvokeListener implements IjkMediaPlayer.OnNativeInvokeListener {

    final WetalkQTVideoView videoView;

    NativeInvokeListener(WetalkQTVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onNativeInvoke(int i, Bundle bundle) {
        Logger3.info("VideoView", "i == " + i);
        return false;
    }
}
