/*
 * Handles the play button: it keeps the controls shown and restarts their hide timer, records a
 * user pause when playback was running at the moment of the click, then toggles playback.
 */
package com.tencent.wetalk.main.chat.video;

import android.view.View;

class PlayClickListener implements View.OnClickListener {
    final VideoPlayViewController owner;

    PlayClickListener(VideoPlayViewController videoPlayViewController) {
        owner = videoPlayViewController;
    }

    @Override
    public void onClick(View view) {
        this.owner.player.unlockAndScheduleHide();
        this.owner.playerController.setPausedByUser(this.owner.isPlaying());
        this.owner.togglePlayback();
    }
}
