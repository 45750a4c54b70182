/*
 * Forwards the player's completion event to the fragment: it logs the player and, when the
 * fragment has a callback, reports onResetChanged(false).
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import com.tencent.qt.media.player.IMediaPlayer;

import unnamed.Logger3;

public final class CompletionListener implements IMediaPlayer.OnCompletionListener {

    final WebVideoFragment fragment;

    @Override
    public final void onCompletion(IMediaPlayer p0) {
        Logger3.info(WebVideoFragment.getTag(), "onCompletion - p0 == " + (p0 != null ? p0 : "null"));
        // The fragment may have no callback, so it is null-checked before use.
        WebVideoFragment.PlayerCallback callback = WebVideoFragment.getCallback(this.fragment);
        if (callback != null) {
            callback.onResetChanged(false);
        }

    }

    CompletionListener(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
