/*
 * Click handler that forwards any click to the area screen's cancel method, ignoring which view
 * was clicked.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

final class AreaCancelClickListener implements View.OnClickListener {
    AreaCancelClickListener(ModifyAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.cancel();
    }

    final ModifyAreaActivity activity;
}
