/*
 * Closes the given GangUpMainActivity by calling finish() on each click of the bound view.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

final class GangUpFinishClickListener implements View.OnClickListener {
    final GangUpMainActivity activity;

    GangUpFinishClickListener(GangUpMainActivity this_) {
        activity = this_;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
