/*
 * Reacts to the player becoming prepared by marking the fragment started and retryable, cancelling
 * the pending load check, activating and toggling playback, refreshing the play button and then
 * launching a coroutine on the main dispatcher.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import com.tencent.qt.media.player.IMediaPlayer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.Logger3;

public final class PreparedListener implements IMediaPlayer.OnPreparedListener {

    final WebVideoFragment fragment;

    @Override
    public final void onPrepared(IMediaPlayer p0) {
        Logger3.info(WebVideoFragment.getTag(), "onPrepared - p0 == " + p0);
        // Started is set before the check is cancelled, so a timeout runnable that still fires
        // finds the fragment started and shows no error.
        WebVideoFragment.setStarted(this.fragment, true);
        WebVideoFragment.setCanRetry(this.fragment, true);
        WebVideoFragment.cancelPreparedCheck(this.fragment);
        WebVideoFragment.setActiveState(this.fragment, true);
        WebVideoFragment.togglePlayPause(this.fragment);
        WebVideoFragment.updatePlayButton(this.fragment);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OnPreparedCoroutine(this, null));
    }

    PreparedListener(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
