/*
 * Links the seek bar to the controller. While the user drags, seeking is true, so playback
 * position updates in onSeek no longer move the bar, and the controls are locked visible. On
 * release, the controller seeks to the chosen point and the hide timer restarts.
 */
package com.tencent.wetalk.main.chat.video;

import android.widget.SeekBar;

class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VideoPlayViewController owner;

    ProgressSeekListener(VideoPlayViewController videoPlayViewController) {
        owner = videoPlayViewController;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps bar progress to milliseconds. Progress 250 out of max 1000 on a 60000 ms video
        // gives 15000 ms. The value is clamped to the duration before the time labels update.
        long positionMs = progress * owner.getDurationMs() / owner.seekBar.getMax();
        VideoPlayViewController controller = owner;
        VideoPlayViewController.accessUpdateTimeText(controller, Math.min(positionMs, controller.getDurationMs()));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.seeking = true;
        owner.player.lockControls();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        owner.seeking = false;
        owner.player.unlockAndScheduleHide();
        VideoPlayViewController.accessSeekToProgress(owner, seekBar.getProgress());
    }
}
