/*
 * Sends a close click to the activity's confirmExit, which decides whether to leave; the clicked
 * view is not used.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final CreateMomentActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.confirmExit();
    }

    CloseClickListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
