/*
 * Calls confirmExit on the VideoRecordActivity when the bound view is tapped, and does no other
 * work.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

final class ShutterClickListener implements View.OnClickListener {
    final VideoRecordActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.confirmExit();
    }

    ShutterClickListener(VideoRecordActivity videoRecordActivity) {
        this.activity = videoRecordActivity;
    }
}
