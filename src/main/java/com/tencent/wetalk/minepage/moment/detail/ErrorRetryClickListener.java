/*
 * Retries after an error. A tap calls loadInitial on the MomentCommentController, which restarts
 * the controller's initial load.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.view.View;

import com.tencent.gpframework.error.ErrorInfo;

final class ErrorRetryClickListener implements View.OnClickListener {
    final MomentCommentController this_run;
    final ErrorInfo $error;

    @Override
    public final void onClick(View view) {
        this.this_run.loadInitial();
    }

    ErrorRetryClickListener(MomentCommentController momentCommentController, ErrorInfo errorInfo) {
        this.this_run = momentCommentController;
        this.$error = errorInfo;
    }
}
