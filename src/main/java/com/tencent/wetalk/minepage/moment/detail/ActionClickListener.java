/*
 * Click listener that reloads the moment by calling the owning activity's loadMoment, whichever
 * view was clicked.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final MomentDetailActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.loadMoment();
    }

    ActionClickListener(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }
}
