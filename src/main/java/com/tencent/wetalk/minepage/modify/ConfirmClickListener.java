/*
 * Click handler that saves the edit first and then runs the screen's positive-click step, in that
 * order.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    ConfirmClickListener(BaseModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.save();
        activity.onPositiveClick();
    }

    final BaseModifyActivity activity;
}
