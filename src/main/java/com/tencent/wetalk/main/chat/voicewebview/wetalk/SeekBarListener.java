/*
 * Maps seek bar drags onto the fragment. While the thumb moves it updates the time labels. Touch
 * start and stop raise and clear the fragment's drag flag and tell the callback. On release it
 * seeks the player and reports action code 5 with the new position.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import android.widget.SeekBar;

import unnamed.Logger3;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final WebVideoFragment fragment;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
        if (fromUser) {
            // Progress is scaled to seconds as progress / max × duration and capped at duration;
            // for example, progress 25 of max 100 with a 200 s duration gives 50.
            int newSeconds = Math.min((int) (((float) progress / (float) seekBar.getMax()) * (float) WebVideoFragment.getDuration(this.fragment)), WebVideoFragment.getDuration(this.fragment));
            WebVideoFragment.updateTimeLabelsDefault(this.fragment, newSeconds, null, 2, null);
            Logger3.info(WebVideoFragment.getTag(), "progress = " + seekBar.getProgress() + "  newPosition = " + newSeconds);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
        // While raised, this flag stops the once-a-second progress tick from syncing the position
        // during the drag; onPlayingChanged receives its negation, which is false while dragging.
        WebVideoFragment.setPrepared(this.fragment, true);
        WebVideoFragment.PlayerCallback callback = WebVideoFragment.getCallback(this.fragment);
        if (callback != null) {
            callback.onPlayingChanged(!WebVideoFragment.isPrepared(this.fragment));
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
        WebVideoFragment.setPrepared(this.fragment, false);
        WebVideoFragment.PlayerCallback callback = WebVideoFragment.getCallback(this.fragment);
        if (callback != null) {
            callback.onPlayingChanged(!WebVideoFragment.isPrepared(this.fragment));
        }

        // Uses the same scaling as onProgressChanged, so the seek target matches the label shown
        // at release.
        int newPosition = Math.min((int) (((float) seekBar.getProgress() / (float) seekBar.getMax()) * (float) WebVideoFragment.getDuration(this.fragment)), WebVideoFragment.getDuration(this.fragment));
        this.fragment.seekTo(newPosition, WebVideoFragment.getDuration(this.fragment), 0);
        callback = WebVideoFragment.getCallback(this.fragment);
        if (callback != null) {
            callback.onSecondaryProgress(5, newPosition);
        }

        Logger3.info(WebVideoFragment.getTag(), "progress = " + seekBar.getProgress() + "  newPosition = " + newPosition);
    }

    SeekBarListener(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
