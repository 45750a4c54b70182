package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

/**
 * Asks the user to confirm before leaving the recorder.
 */
final class ShutterClickListener implements View.OnClickListener {
    final VideoRecordActivity this_run;

    @Override
    public final void onClick(View view) {
        this.this_run.confirmExit();
    }

    ShutterClickListener(VideoRecordActivity videoRecordActivity) {
        this.this_run = videoRecordActivity;
    }
}
