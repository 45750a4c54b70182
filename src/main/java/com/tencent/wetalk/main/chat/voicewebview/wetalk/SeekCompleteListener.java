/*
 * Handles the end of a seek by clearing the seeking flag, cancelling the timeout and launching a
 * coroutine on the main dispatcher.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import com.tencent.qt.media.player.IMediaPlayer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.Logger3;

public final class SeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {

    final WebVideoFragment fragment;

    @Override
    public final void onSeekComplete(IMediaPlayer p0) {
        // The flag is cleared first, so a seek timeout runnable that still fires finds no seek in
        // progress and does not reset the player.
        WebVideoFragment.setSeeking(this.fragment, false);
        Logger3.info(WebVideoFragment.getTag(), "onSeekComplete - p0 == " + p0 + "   mIsSeeding == " + WebVideoFragment.isSeeking(this.fragment));
        WebVideoFragment.cancelTimeout(this.fragment);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OnSeekCompleteCoroutine(this, null));
    }

    SeekCompleteListener(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
