package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

/**
 * Switches the camera on click.
 */
final class SaveClickListener implements View.OnClickListener {
    final VideoRecordActivity this_run;

    @Override
    public final void onClick(View view) {
        this.this_run.switchCamera();
    }

    SaveClickListener(VideoRecordActivity videoRecordActivity) {
        this.this_run = videoRecordActivity;
    }
}
