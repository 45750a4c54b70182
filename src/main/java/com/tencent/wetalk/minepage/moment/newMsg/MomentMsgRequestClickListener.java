package com.tencent.wetalk.minepage.moment.newMsg;

import android.view.View;

/**
 * Requests messages starting from the activity's latest stamp.
 */
final class MomentMsgRequestClickListener implements View.OnClickListener {
    final MomentMsgActivity this_run;

    @Override
    public final void onClick(View view) {
        this.this_run.requestMsg(this.this_run.getLatestStamp());
    }

    MomentMsgRequestClickListener(MomentMsgActivity momentMsgActivity) {
        this.this_run = momentMsgActivity;
    }
}
