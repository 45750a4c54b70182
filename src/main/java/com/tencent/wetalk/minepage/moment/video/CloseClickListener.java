package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

/**
 * Resets the recorder state on click.
 */
final class CloseClickListener implements View.OnClickListener {
    final VideoRecordActivity this_run;

    @Override
    public final void onClick(View view) {
        this.this_run.resetState();
    }

    CloseClickListener(VideoRecordActivity videoRecordActivity) {
        this.this_run = videoRecordActivity;
    }
}
