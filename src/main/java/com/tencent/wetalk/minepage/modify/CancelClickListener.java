/*
 * Click handler that delegates to the base modify screen's cancel, so every subclass screen shares
 * one cancel path.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    CancelClickListener(BaseModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.cancel();
    }

    final BaseModifyActivity activity;
}
