/*
 * Calls resetState on the VideoRecordActivity when the bound view is tapped.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final VideoRecordActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.resetState();
    }

    CloseClickListener(VideoRecordActivity videoRecordActivity) {
        this.activity = videoRecordActivity;
    }
}
