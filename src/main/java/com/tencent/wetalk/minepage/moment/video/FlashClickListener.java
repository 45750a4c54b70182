package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

/**
 * Ends the current recording on click.
 */
final class FlashClickListener implements View.OnClickListener {
    final VideoRecordActivity this_run;

    @Override
    public final void onClick(View view) {
        this.this_run.returnVideoResult();
    }

    FlashClickListener(VideoRecordActivity videoRecordActivity) {
        this.this_run = videoRecordActivity;
    }
}
