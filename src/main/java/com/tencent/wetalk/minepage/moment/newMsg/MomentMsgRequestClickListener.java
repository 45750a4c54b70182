/*
 * On a tap, passes the activity's getLatestStamp result straight to its requestMsg, so each
 * request uses the latest stamp at the moment of the click.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import android.view.View;

final class MomentMsgRequestClickListener implements View.OnClickListener {
    final MomentMsgActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.requestMsg(this.activity.getLatestStamp());
    }

    MomentMsgRequestClickListener(MomentMsgActivity momentMsgActivity) {
        this.activity = momentMsgActivity;
    }
}
