/*
 * Click handler that passes the activity's own isForce() result to handleCancel, so the activity
 * chooses the cancel behaviour according to its force flag.
 */
package com.tencent.wetalk.update;

import android.view.View;

final class UpdateCancelClickListener implements View.OnClickListener {
    final UpdateActivity activity;

    UpdateCancelClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.handleCancel(this.activity.isForce());
    }
}
