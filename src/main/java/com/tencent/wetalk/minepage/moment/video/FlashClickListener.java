/*
 * Calls returnVideoResult on the VideoRecordActivity when the bound view is tapped. The view
 * itself is not used.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

final class FlashClickListener implements View.OnClickListener {
    final VideoRecordActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.returnVideoResult();
    }

    FlashClickListener(VideoRecordActivity videoRecordActivity) {
        this.activity = videoRecordActivity;
    }
}
