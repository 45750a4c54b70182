/*
 * Click listener that starts the upload job on CreateMomentActivity whichever view was clicked.
 * Each click calls startUploadJob again.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

final class SecondaryActionClickListener implements View.OnClickListener {
    final CreateMomentActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startUploadJob();
    }

    SecondaryActionClickListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
