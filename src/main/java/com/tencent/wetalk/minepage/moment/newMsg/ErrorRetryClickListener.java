/*
 * Tapping the full-screen error layout retries the first page from the latest stamp, the same
 * request onCreate makes.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import android.view.View;

final class ErrorRetryClickListener implements View.OnClickListener {
    final MomentMsgActivity activity;

    ErrorRetryClickListener(MomentMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.requestMsg(this.activity.getLatestStamp());
    }
}
