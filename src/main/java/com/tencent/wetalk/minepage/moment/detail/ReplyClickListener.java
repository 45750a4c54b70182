/*
 * Click listener that opens the activity's comment input dialog with null as the first argument
 * and the localized reply hint as the second.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import com.tencent.wetalk.R;

final class ReplyClickListener implements View.OnClickListener {
    final MomentDetailActivity activity;

    @Override
    public final void onClick(View view) {
        MomentDetailActivity momentDetailActivity = this.activity;
        // The hint is resolved from resources on each click.
        momentDetailActivity.showCommentInputDialog(null, momentDetailActivity.getString(R.string.moment_reply_hint));
    }

    ReplyClickListener(MomentDetailActivity momentDetailActivity) {
        this.activity = momentDetailActivity;
    }
}
