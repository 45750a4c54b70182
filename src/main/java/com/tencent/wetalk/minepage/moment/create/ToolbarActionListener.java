/*
 * On click, calls startUploadJob on the activity; the clicked view is not used.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

final class ToolbarActionListener implements View.OnClickListener {
    final CreateMomentActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.startUploadJob();
    }

    ToolbarActionListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
