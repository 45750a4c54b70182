/*
 * Calls switchCamera on the VideoRecordActivity when the bound view is tapped. The view argument
 * is not used.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

final class SaveClickListener implements View.OnClickListener {
    final VideoRecordActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.switchCamera();
    }

    SaveClickListener(VideoRecordActivity videoRecordActivity) {
        this.activity = videoRecordActivity;
    }
}
